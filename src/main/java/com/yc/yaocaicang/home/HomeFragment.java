/*
 * Drives the home screen. It binds the layout's views, hooks two RecyclerViews to their adapters,
 * and fills five areas from Retrofit calls: the top ad banner, the middle banner, the scrolling
 * headline marquee, the pharmacy strip and a paged product grid. initData starts each of these
 * loads once. After that the SmartRefreshLayout drives the product grid: refresh resets the shared
 * field page to 1, load-more advances it, and getdata reads it. Item taps come back from the
 * adapters through onItemIdClick, and taps on the fixed tiles go through onViewClicked, which
 * routes by App.islogin and App.usertype.
 */
package com.yc.yaocaicang.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlideRoundTransform;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.HomeAdpter;
import com.yc.yaocaicang.home.adpter.SjlistAdpter;
import com.yc.yaocaicang.home.rsp.Adrsp;
import com.yc.yaocaicang.home.rsp.ArticRsp;
import com.yc.yaocaicang.home.rsp.BannerRsp;
import com.yc.yaocaicang.home.rsp.ProductslistRsp;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;
import com.yc.yaocaicang.login.LoginActivity;
import com.yc.yaocaicang.login.LogintypeActivity;
import com.yc.yaocaicang.login.RegistertypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Both adapters are given this fragment as their click listener, so every item tap they report
 * ends up in onItemIdClick.
 */
public class HomeFragment extends BaseFragment implements SampleListViewClickListener {
    @BindView(R.id.iv_ad)
    XBanner ivAd;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.tvhot)
    SimpleMarqueeView tvhot;
    @BindView(R.id.hot)
    RelativeLayout hot;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.rv_ypfl)
    RecyclerView rvYpfl;
    @BindView(R.id.linone)
    View linone;
    @BindView(R.id.rl_lsyq)
    RelativeLayout rlLsyq;
    @BindView(R.id.linthree)
    View linthree;
    @BindView(R.id.rl_scqy)
    RelativeLayout rlScqy;
    @BindView(R.id.linfour)
    View linfour;
    @BindView(R.id.rl_wygh)
    RelativeLayout rlWygh;
    @BindView(R.id.rv_cjfl)
    RecyclerView rvCjfl;
    @BindView(R.id.rl_yysj)
    RelativeLayout rlYysj;
    @BindView(R.id.llmore)
    LinearLayout llmore;
    @BindView(R.id.lin_one)
    LinearLayout linOne;
    @BindView(R.id.iv_yysj)
    ImageView ivYysj;
    @BindView(R.id.iv_wygh)
    ImageView ivWygh;
    @BindView(R.id.fra_index_cjzz)
    TextView fraIndexCjzz;
    @BindView(R.id.iv_lsyd)
    ImageView ivLsyd;
    @BindView(R.id.iv_scqy)
    ImageView ivScqy;
    @BindView(R.id.iv_wycg)
    ImageView ivWycg;
    /**
     * Holds the ButterKnife binding made in setLayout for the inflated view.
     */
    Unbinder unbinder;
    @BindView(R.id.rlwycg)
    RelativeLayout rlwycg;
    @BindView(R.id.name)
    ImageView name;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.rl_cpdq)
    RelativeLayout rlCpdq;
    @BindView(R.id.iv_cpdq)
    ImageView ivCpdq;
    @BindView(R.id.rl_zhzs)
    RelativeLayout rlZhzs;
    @BindView(R.id.iv_zhzs)
    ImageView ivZhzs;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.iv_gdfw)
    ImageView ivGdfw;
    @BindView(R.id.rl_gdfy)
    RelativeLayout rlGdfy;

    @BindView(R.id.nscr)
    NestedScrollView nscr;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Accumulates product pages. getdata clears it when a page-1 response arrives and appends
     * later pages, and onItemIdClick indexes it by adapter position.
     */
    private List<ProductslistRsp.DataBeanX.DataBean> prolist = new ArrayList<>();
    /**
     * Replaced wholesale by each banner response. The click handler reads it by banner position,
     * so it must keep the same order as the URL list built from it.
     */
    private List<BannerRsp.DataBean> bannerlist = new ArrayList<>();
    /**
     * Replaced by each ad response and read by position in the top banner's click handler, in the
     * same order as the image URLs.
     */
    private List<Adrsp.DataBean> adlist = new ArrayList<>();


    private HomeAdpter adpter;


    private SjlistAdpter sjadpter;
    /**
     * Headline articles whose titles feed the marquee in the same order, which lets a marquee
     * position map back to an article ID.
     */
    List<ArticRsp.DataBeanX.DataBean> zxlist = new ArrayList<>();

    /**
     * Pharmacies shown in the horizontal strip. A tap on an ll_sj item indexes this list by
     * position.
     */
    private List<harmacylistsRsp.DataBeanX.DataBean> halist = new ArrayList<>();
    /**
     * One-based product page number, shared by getdata, both refresh listeners and getMsg.
     */
    private int page = 1;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the host attaches it.
        // Attaching here as well would add the view twice.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Every @BindView field is null until this bind runs, so nothing may touch them before it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

        // The guard is needed because EventBus throws if the same subscriber registers a second
        // time, for example when initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        // Products go in a two-column vertical staggered grid, and pharmacies in the horizontal
        // list set up just above.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvYpfl.setLayoutManager(layoutManager);
        rvCjfl.setLayoutManager(linearLayoutManager2);
        sjadpter = new SjlistAdpter(getActivity(), this);
        adpter = new HomeAdpter(getActivity(), this);
        rvYpfl.setAdapter(adpter);
        rvCjfl.setAdapter(sjadpter);

        search(searchview, search);
        sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the fetch because getdata reads the field, not a
                // parameter. The error branch steps it back so the same page is retried.
                page++;
                getdata();
            }
        });
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list at once. getdata also clears it again when the page-1
                // response arrives.
                page = 1;
                prolist.clear();
                getdata();
            }
        });
        // The three loads run side by side, and each subscription hides the progress indicator on
        // its own, whether it succeeds or fails.
        getad();
        gettvhot();
        getdata();
    }

    /**
     * Sends three independent requests that share one params map: ads, banners and pharmacies. The
     * pharmacy call adds page, limit and IsOnTop to that same map, so its request also carries the
     * username entry.
     */
    public void getad() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("username", "11");
        RetrofitClient.getInstance().getApiService().loginad(map).compose(resp_filter()).subscribe(adrsp -> {
            List<String> list = new ArrayList<>();
            adlist = adrsp.getData();
            for (Adrsp.DataBean dataBean : adlist) {
                // The server returns relative image paths, which are prefixed with the site host
                // to make loadable URLs.
                list.add("http://www.herbstore.example" + dataBean.getImgUrl());
            }
            ivAd.setBannerData(list);
            ivAd.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, @Nullable Object model, View view, int position) {
                    ImgUtil.imgWith(getActivity(), ((ImageView) view), "" + list.get(position));
                }
            });
            ivAd.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, @Nullable Object model, View view, int position) {
                    Intent intent = new Intent();
                    // Example: a siteUrl of "a/product/42" splits into ["a","product","42"]. The
                    // second-to-last part is "product", so GooddetActivity opens with id "42".
                    // "a/news/42" or a single segment opens WebActivity with the whole URL
                    // instead. The length check keeps index length-2 from going negative.
                    String data = adlist.get(position).getSiteUrl();
                    String[] list = data.split("/");
                    if (list.length > 1 && TextUtils.equals(list[list.length - 2], "product")) {
                        intent.putExtra("id", list[list.length - 1]);
                        intent.putExtra("title", adlist.get(position).getSiteName());
                        intent.setClass(getActivity(), GooddetActivity.class);
                        startActivity(intent);
                    } else {
                        intent.putExtra("url", adlist.get(position).getSiteUrl());
                        intent.putExtra("title", adlist.get(position).getSiteName());
                        intent.setClass(getActivity(), WebActivity.class);
                        startActivity(intent);
                    }
                }
            });
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });

        showProgress("加载中");
        // This writes the same key and value as before, so the shared map is unchanged at this
        // point.
        map.put("username", "11");
        RetrofitClient.getInstance().getApiService().banners(map).compose(resp_filter()).subscribe(rsp -> {
            List<String> list = new ArrayList<>();
            bannerlist = rsp.getData();
            for (BannerRsp.DataBean dataBean : bannerlist) {
                list.add("http://www.herbstore.example" + dataBean.getImgUrl());
            }
            xbanner.setBannerData(list);
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, @Nullable Object model, View view, int position) {
                    // Unlike the top banner, which loads through ImgUtil, this banner loads
                    // through Glide directly so it can apply GlideRoundTransform with argument 10.
                    RequestOptions requestOptions = new RequestOptions()
                            .transform(new GlideRoundTransform(getActivity(), 10));
                    Glide.with(getActivity()).load(list.get(position)).apply(requestOptions).into(((ImageView) view));
                }
            });
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, @Nullable Object model, View view, int position) {
                    Intent intent = new Intent();
                    // Same routing rule as the top banner: a path whose second-to-last segment is
                    // "product" opens the product detail screen with the last segment as id, and
                    // anything else opens the web page.
                    String data = bannerlist.get(position).getSiteUrl();
                    String[] list = data.split("/");
                    L.i(list);
                    if (list.length > 1 && TextUtils.equals(list[list.length - 2], "product")) {
                        intent.putExtra("id", list[list.length - 1]);
                        intent.putExtra("title", bannerlist.get(position).getSiteName());
                        intent.setClass(getActivity(), GooddetActivity.class);
                        startActivity(intent);
                    } else {
                        intent.putExtra("url", bannerlist.get(position).getSiteUrl());
                        intent.putExtra("title", bannerlist.get(position).getSiteName());
                        intent.setClass(getActivity(), WebActivity.class);
                        startActivity(intent);
                    }
                }
            });
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });

        // Asks for the first 20 pharmacies with IsOnTop set to "1". There is no paging for this
        // strip.
        map.put("page", "1");
        map.put("limit", "20");
        map.put("IsOnTop", "1");
        RetrofitClient.getInstance().getApiService().pharmacylists(map).compose(resp_filter()).subscribe(rsp -> {
            // The label shows the server's all_total, not halist.size(), so it can be larger than
            // the 20 rows on screen.
            more.setText(rsp.getData().getAll_total() + "家企业入驻");
            halist = rsp.getData().getData();
            sjadpter.setData(halist);
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });

    }

    /**
     * Requests the first 15 articles of a fixed class id and turns their titles into marquee lines
     * in list order.
     */
    private void gettvhot() {
        Map<String, String> params = new HashMap<>();
        showProgress("加载中");
        params.put("limit", "15");
        params.put("page", "1");
        params.put("class_id", "73");
        RetrofitClient.getInstance().getApiService().articleListr(params).compose(this.resp_filter()).subscribe(rsp -> {
            Log.i("sssss", "getshaocar: " + rsp);
            List<String> list = new ArrayList<>();
            zxlist = rsp.getData().getData();
            for (ArticRsp.DataBeanX.DataBean dataBean : zxlist) {
                list.add(dataBean.getTitle());
            }

            // Each response builds a new factory, which replaces the marquee's previous lines
            // instead of adding to them.
            SimpleMF marqueeFactory1 = new SimpleMF<>(getActivity());
            marqueeFactory1.setData(list);
            tvhot.setMarqueeFactory(marqueeFactory1);
            tvhot.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClickListener(View mView, Object mData, int mPos) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ArticdetActivity.class);
                    // mPos is the marquee line index, which matches the zxlist index because the
                    // titles were added in zxlist order.
                    intent.putExtra("id", "" + zxlist.get(mPos).getArticleID());
                    startActivity(intent);
                }
            });
            // Flipping starts once data is in place. onStart and onStop also start and stop it as
            // the fragment is shown and hidden.
            tvhot.startFlipping();
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });

    }

    /**
     * Fetches one page of 20 products for the current page field. It does not take a parameter, so
     * callers must set page before calling it.
     */
    private void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", "20");
        RetrofitClient.getInstance().getApiService().productslist(map).compose(resp_filter()).subscribe(rsp -> {
            // A page-1 response replaces the list, and later pages append to it. For example, page
            // 2 after a full page 1 leaves 40 items.
            if (page == 1) {
                prolist.clear();
            }
            prolist.addAll(rsp.getData().getData());
            adpter.setData(prolist);
            // Both finish calls run whichever gesture started the load, so any refresh or
            // load-more indicator still showing is closed.
            sm.finishLoadMore();
            sm.finishRefresh();
            hideProgress();
        }, e -> {
            // On failure, page is stepped back only when it is above 1, so it never drops below 1.
            // For example, a failed load-more from 2 to 3 leaves page at 2, and the next swipe
            // retries page 3.
            if (page > 1) {
                page--;
            }
            sm.finishLoadMore();
            sm.finishRefresh();
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    /**
     * Dispatches on the id of the tapped child view. pos indexes halist for ll_sj and prolist for
     * ll_item, so those lists must hold exactly what the adapters display.
     */
    @Override
    public void onItemIdClick(int id, int pos) {
        switch (id) {
            case R.id.ll_sj:
                GlobalData.goToMorePage(getActivity(), new JumpBean(3, null, "" + halist.get(pos).getPharmacyID()));
                break;
            case R.id.login:
                Intent intent = new Intent();
                intent.setClass(getActivity(), LogintypeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_item:
                GlobalData.goToMorePage(getActivity(), new JumpBean(4, null, "" + prolist.get(pos).getProductID()));
                break;
        }
    }

    @OnClick({R.id.tv_more, R.id.rl_cpdq, R.id.rl_lsyq, R.id.rl_scqy, R.id.rl_wygh, R.id.rl_yysj, R.id.llmore, R.id.rlwycg, R.id.search, R.id.rl_zhzs, R.id.rl_gdfy, R.id.rlwyzc, R.id.rl_lxkf, R.id.rl_cgdl})
    public void onViewClicked(View view) {
        // A single Intent is created up front and filled in per branch. Branches that go through
        // GlobalData or show a toast leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_more:
                intent.setClass(getActivity(), ConsultActivity.class);
                startActivity(intent);
                break;
            case R.id.rlwyzc:
                intent.setClass(getActivity(), RegistertypeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zhzs:
                GlobalData.goToMorePage(getActivity(), new JumpBean(2, "", ""));
                break;
            case R.id.llmore:
                GlobalData.goToMorePage(getActivity(), new JumpBean(2, "", ""));
                break;
            case R.id.rlwycg:
                // Logged-in users whose type is "user" or "pharmacy" go on with JumpBean 7. Any
                // other type gets a toast and returns. Logged-out users are sent to login with
                // type "user".
                if (App.islogin) {
                    if (TextUtils.equals(App.usertype, "user")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else if (TextUtils.equals(App.usertype, "pharmacy")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else {
                        T.showLong("没有权限");
                        return;
                    }
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "user");
                    startActivity(intent);
                }
                break;
            case R.id.rl_cpdq:
                GlobalData.goToMorePage(getActivity(), new JumpBean(1, "", ""));
                break;
            case R.id.rl_lsyq:

                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", "全网营销");
                intent.putExtra("url", "https://wang.herbstore.example");
                startActivity(intent);
                break;
            case R.id.rl_scqy:

                // Only the "manufacturer" type may continue. A logged-out tap opens login with
                // that role preset.
                if (App.islogin) {
                    if (TextUtils.equals(App.usertype, "manufacturer")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else {
                        T.showShort("没有权限");
                    }
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "manufacturer");
                    startActivity(intent);
                }
                break;
            case R.id.rl_wygh:
                // Accepts the "pharmacy" and "manufacturer" types. A logged-out tap opens login
                // preset to "pharmacy".
                if (App.islogin) {
                    if (TextUtils.equals(App.usertype, "pharmacy")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else if (TextUtils.equals(App.usertype, "manufacturer")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else {
                        T.showShort("没有权限");
                    }

                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "pharmacy");
                    startActivity(intent);
                }
                break;
            case R.id.rl_yysj:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("title", "全球营销");

                intent.putExtra("url", "https://qiu.herbstore.example");
                startActivity(intent);
                break;
            case R.id.search:
                intent.setClass(getActivity(), SearchActivity.class);
                // Concatenating with "" turns the Editable into a String, so an empty field sends
                // an empty name rather than null.
                intent.putExtra("searname", "" + searchview.getText());
                startActivity(intent);
                break;
            case R.id.rl_gdfy:
                // Only the "partner" type may continue. A logged-out tap opens login preset to
                // "partner".
                if (!App.islogin) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "partner");
                    startActivity(intent);
                } else {
                    if (TextUtils.equals(App.usertype, "partner")) {
                        GlobalData.goToMorePage(getActivity(), new JumpBean(7, "", ""));
                    } else {
                        T.showShort("没有权限");
                    }
                }

                break;
            case R.id.rl_lxkf:
                // Builds the contact dialog. The QR image is the site host plus the path kept in
                // yycSp, and tapping tv_tel opens the dialer with the number stored there.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_img, null, false);
                ImageView imageView = view1.findViewById(R.id.iv_qr);
                ImgUtil.loadImgCode(getActivity(), imageView, "http://www.herbstore.example" + yycSp.getInstance().getQrcode());

                DialogPlus dialog = DialogPlus.newDialog(getActivity())
                        .setContentHolder(new ViewHolder(view1))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(true)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                if (view.getId() == R.id.tv_tel) {
                                    // ACTION_DIAL only fills in the dialer and needs no CALL_PHONE
                                    // permission, unlike the ACTION_CALL used in call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + yycSp.getInstance().getinfo()));
                                    startActivity(intent);
                                }
                            }
                        })
                        .create();
                dialog.show();
                break;
            case R.id.rl_cgdl:
                intent.setClass(getActivity(), LoginActivity.class);
                intent.putExtra("type", "user");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getMsg(MsgEvent msg_event) {
        super.getMsg(msg_event);
        switch (msg_event.getMsg_id()) {
            case REFSHHEAD:
                // Reloads from page 1, so the response replaces the list.
                page = 1;
                getdata();
                break;
            case UNLOGIN:
                // Scrolls back to the top before the reload, so the grid is seen from its first
                // item.
                nscr.scrollTo(0, 0);
                page = 1;
                getdata();
                break;

        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it requests the
     * permission with requestCode and returns false, so the caller does nothing on this call, and
     * the user's answer arrives through the permission-result callback.
     */
    public  boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Places a direct call only when CALL_PHONE is already held. On the first attempt it only asks
     * for the permission, and the number is not dialed.
     */
    public void call(String number) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + number);
            intent.setData(data);
            startActivity(intent);
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Ties marquee animation to visibility: it starts here and stops in onStop, so it does not
        // flip while the fragment is off screen.
        tvhot.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        tvhot.stopFlipping();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("sssss", "setUserVisibleHint: "+isVisibleToUser);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }
}
