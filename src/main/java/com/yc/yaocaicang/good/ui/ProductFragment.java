/*
 * Builds a product page from a search bar, an ad banner, a coupon list and three grids, all loaded
 * over RetrofitClient once initData runs. setLayout inflates and binds the views. initData then
 * gives each RecyclerView a layout manager and adapter before any request starts, because every
 * response callback passes its list straight to one of those adapters. Each response replaces a
 * list field, and onItemIdClick later reads the same fields by the tapped index to open
 * SearchActivity. Coupon claims arrive as a GETCOUPON message and are sent by receiveCoupon, and
 * onDestroy releases the view bindings.
 */
package com.yc.yaocaicang.good.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.good.adpter.FlAdpter;
import com.yc.yaocaicang.good.adpter.FlsAdpter;
import com.yc.yaocaicang.good.adpter.PpAdpter;
import com.yc.yaocaicang.good.rsp.ClassListRsp;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.SearchActivity;
import com.yc.yaocaicang.home.rsp.Adrsp;
import com.yc.yaocaicang.home.rsp.ArticRsp;
import com.yc.yaocaicang.home.rsp.BrandListsRsp;
import com.yc.yaocaicang.home.rsp.DetailsRsp;
import com.yc.yaocaicang.mine.Adpter.CouponCenterAdpter;
import com.yc.yaocaicang.mine.ui.CouponActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends BaseFragment implements SampleListViewClickListener{

    /**
     * Returned by ButterKnife.bind in setLayout and released in onDestroy; the bound view fields
     * are usable only between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.llmore)
    LinearLayout llmore;
    @BindView(R.id.rv_fl)
    RecyclerView rvFl;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_fls)
    RecyclerView rvFls;
    @BindView(R.id.rv_pp)
    RecyclerView rv_pp;
    @BindView(R.id.more_pp)
    LinearLayout morePp;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.iv_ad)
    XBanner ivAd;


    private FlAdpter flAdpter;
    private FlsAdpter flsAdpter;
    private PpAdpter padpter;
    /**
     * Categories from the parent_id 0 request, shown by flsAdpter and indexed by ll_item clicks.
     */
    private List<ClassListRsp.DataBean>pclissbean=new ArrayList<>();
    /**
     * Categories from the parent_id -1 request, shown by flAdpter and indexed by rl_item clicks.
     */
    private List<ClassListRsp.DataBean> clissbean=new ArrayList<>();
    private List<DetailsRsp.DataBean.CouponListBean> couponData=new ArrayList<>();
    private CouponCenterAdpter adpter;
    /**
     * Brands from brandLists, shown by padpter and indexed by pp_item clicks.
     */
    private List<BrandListsRsp.DataBeanX.DataBean> brandlistbean=new ArrayList<>();
    private List<ArticRsp.DataBeanX.DataBean>zxlist=new ArrayList<>();
    /**
     * Banner ads in display order; a banner click position indexes this list directly, so it must
     * stay parallel to the image URL list built from it.
     */
    private List<Adrsp.DataBean>adlist=new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_product,rootView,false);
        // Binding has to happen here, before initData touches any of the view fields.
        unbinder = ButterKnife.bind(this,root);

        return root;
    }

    @Override
    protected void initData() {

       // Coupons use a plain single-column vertical list.
       LinearLayoutManager llManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
       rvCoupon.setLayoutManager(llManager);
       adpter = new CouponCenterAdpter(getActivity());
       rvCoupon.setAdapter(adpter);

//        私有生成gridview结构的对象,spanCount代表每行有几列元素
        StaggeredGridLayoutManager stagGrig = new StaggeredGridLayoutManager(3,LinearLayoutManager.VERTICAL);
        // Brands get 3 columns and both category grids get 4; LinearLayoutManager.VERTICAL has the
        // same value as the staggered manager's own VERTICAL constant.
        StaggeredGridLayoutManager flstagGrig = new StaggeredGridLayoutManager(4,LinearLayoutManager.VERTICAL);
        StaggeredGridLayoutManager flstagGrigs = new StaggeredGridLayoutManager(4,LinearLayoutManager.VERTICAL);
        rv_pp.setLayoutManager(stagGrig);
        rvFl.setLayoutManager(flstagGrig);
        rvFls.setLayoutManager(flstagGrigs);
        padpter = new PpAdpter(getActivity(), this);
        rv_pp.setAdapter(padpter);
        back.setVisibility(View.GONE);
        flAdpter=new FlAdpter(getActivity(),this);
        rvFl.setAdapter(flAdpter);
        flsAdpter=new FlsAdpter(getActivity(),this);
        rvFls.setAdapter(flsAdpter);
        search(searchview,serrch);
        // getfl and getCoupon each also call loadParentCategoriesAndAds and getpclsaas, so one
        // initData issues those two loads twice, and whichever response arrives last fills the
        // adapter.
        getfl();

        getCoupon();

    }

    /**
     * Requests the first page of up to six brands and hands them to padpter, then starts the
     * category and ad loads; every call returns at once and the subscribers run when responses
     * arrive.
     */
    public void getfl(){
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");
        map.put("parent_id", "0");
        map.put("IsRecommend", "1");
        map.put("isstop", "1");
        RetrofitClient.getInstance().getApiService().brandLists(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The field is replaced as a whole, so later pp_item clicks index the new
                    // list.
                    brandlistbean=rsp.getData().getData();
                    padpter.setData(brandlistbean);
                    hideProgress();

                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "+error.getMessage());
                });

        loadParentCategoriesAndAds();
        getpclsaas();
    }

    /**
     * Requests the first page of up to six coupons for the coupon adapter, then triggers the same
     * two loads as getfl.
     */
    public void getCoupon(){
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");

        RetrofitClient.getInstance().getApiService().couponCenter(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The nested getData() unwraps the paged payload to its list of coupons.
                    couponData=rsp.getData().getData();
                    adpter.setData(couponData);
                    hideProgress();

                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "+error.getMessage());
                });


        loadParentCategoriesAndAds();
        getpclsaas();
    }



    /**
     * Loads up to twelve categories with parent_id -1 into flAdpter; it starts no progress
     * indicator of its own but hides the one its caller showed.
     */
    private void getpclsaas(){


        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "12");

        map.put("parent_id", "-1");

        RetrofitClient.getInstance().getApiService().classList(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    clissbean=rsp.getData();
                    flAdpter.setData(clissbean);
                    hideProgress();

                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "+error.getMessage());
                });


    }

    /**
     * 加载父分类与广告数据
     */
    private void loadParentCategoriesAndAds() {
        // Two independent requests start here, and each pairs its own showProgress with a
        // hideProgress on success and on error.
        showProgress("加载中");
        // 1. 加载父分类
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", "0");
        map.put("limit", "12");
        RetrofitClient.getInstance().getApiService()
                .classList(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    pclissbean = rsp.getData();
                    flsAdpter.setData(pclissbean);
                    hideProgress();
                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + error.getMessage());
                });

        // 2. 加载广告并处理点击
        showProgress("加载中");
        // The ad request reuses the same map and adds username, so its map also holds parent_id
        // and limit.
        map.put("username", "11");
        RetrofitClient.getInstance().getApiService()
                .loginad(map)
                .compose(resp_filter())
                .subscribe(adRsp -> {
                    // imageUrls is built per response and captured by loadBanner, so banner
                    // position n loads the image of the n-th ad; the fixed host is put in front of
                    // each relative imgUrl.
                    List<String> imageUrls = new ArrayList<>();
                    adlist = adRsp.getData();
                    for (Adrsp.DataBean item : adlist) {
                        imageUrls.add("http://www.mall.example"+item.getImgUrl());
                    }
                    // Banner data is set before the image loader and click listener, and both are
                    // installed again on every successful ad response.
                    ivAd.setBannerData(imageUrls);
                    ivAd.loadImage(new XBanner.XBannerAdapter() {

                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {

                            ImgUtil.imgWith(getActivity(), (ImageView) view, imageUrls.get(position) + "");
                        }
                    });

                    ivAd.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            Intent intent = new Intent();
                            // The click reads the adlist field, which the most recent response
                            // replaced, at the same position as the banner image.
                            String url = adlist.get(position).getSiteUrl();
                            // The second-to-last segment picks the target. "…/product/123" opens
                            // GooddetActivity with id "123", and any other URL opens in
                            // WebActivity, and so does a URL without a "/".
                            String[] parts = url.split("/");
                            String adType = parts.length > 1 ? parts[parts.length - 2] : "";
                            if (TextUtils.equals(adType, "product")) {
                                intent.putExtra("id", parts[parts.length - 1]);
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
                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + error.getMessage());
                });
    }


    @Override
    public void onItemIdClick(int id, int index) {
        Intent intent = new Intent();
            switch (id){
                case R.id.ll_item:

                    intent.setClass(getActivity(), SearchActivity.class);
                    intent.putExtra("classid",""+pclissbean.get(index).getClassID());
                    startActivity(intent);
                    break;
                case R.id.pp_item:
                    intent.setClass(getActivity(), SearchActivity.class);
                    intent.putExtra("brandid",""+brandlistbean.get(index).getBrandID());
                    startActivity(intent);
                    break;
                case R.id.rl_item:
                    intent.setClass(getActivity(), SearchActivity.class);
                    intent.putExtra("classid",""+clissbean.get(index).getClassID());
                    startActivity(intent);
                    break;
            }

    }

//    领取优惠券
    private void receiveCoupon(int couponid){
        // Sends the coupon id as a string; on success it shows a short toast and the coupon list
        // is not reloaded, and on failure it only logs.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("id", ""+couponid);

        RetrofitClient.getInstance().getApiService().receiveCoupon(map)
                .compose(resp_filter())
                .subscribe(rsp -> {

                    T.showShort("领取成功");
                    hideProgress();

                }, error -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "+error.getMessage());
                });
    }



    @Override//销毁时候取消绑定，防止内存泄漏
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the click listeners; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    /**
     * llmore opens MoreflActivity and more_pp opens CouponActivity.
     */
    @OnClick({R.id.llmore, R.id.more_pp})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.llmore:
                intent.setClass(getActivity(), MoreflActivity.class);
                startActivity(intent);
                break;
            case R.id.more_pp:

                intent.setClass(getActivity(), CouponActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getMsg(MsgEvent msgEvent) {
        // Only GETCOUPON is handled; its data is cast to Integer and unboxed, so it must be a
        // non-null Integer or the cast or unboxing throws.
        switch (msgEvent.getMsg_id()){
            case GETCOUPON:
                receiveCoupon((Integer)msgEvent.getData());
                break;
        }

    }
}
