/*
 * Lists the user's comments and lets each one be deleted. initData fetches them in one request,
 * replaces list with the result and switches between the header with rows and an empty view.
 * Tapping a row's cz control calls detpl, which deletes that comment by its id. On success it
 * reloads the whole list, and otherwise it shows the server's message or a failure toast.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.plAdpteer;
import com.yc.yaocaicang.mine.Rsp.UsercommentListRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *name：评论管理
 */

public class PlglActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.plrv)
    RecyclerView plrv;
    private plAdpteer adpter;
    /**
     * Replaced on each load, never appended to. It is null until the first load succeeds, and
     * detpl indexes it by row position.
     */
    private List<UsercommentListRsp.DataBeanX.DataBean> list;
    @BindView(R.id.nolist)
    View nolist;
    @BindView(R.id.head)
    LinearLayout head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_plgl);

        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("资讯评论");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        plrv.setLayoutManager(layoutManager);

        // Adds a 2dp divider in color_f240 between comment rows.
        plrv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2), getResources().getColor(R.color.color_f240)));

        adpter = new plAdpteer(this,this);

        plrv.setAdapter(adpter);
    }

    @Override
    protected void initData() {
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        // Only a limit of 20 is sent and no page parameter, so this screen does no paging.
        stringMap.put("limit", "" + 20);

        RetrofitClient.getInstance().getApiService().usercommentList(stringMap)
                .compose(resp_filter())
                .subscribe(userCommentListRsp -> {

                    list = userCommentListRsp.getData().getData();
                    adpter.setData(list);
                    adpter.notifyDataSetChanged();

                    // An empty result hides the header row together with the list and shows the
                    // empty view instead.
                    if (list.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                        head.setVisibility(View.GONE);
                    } else {
                        nolist.setVisibility(View.GONE);
                        head.setVisibility(View.VISIBLE);
                    }

                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });


    }


    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:

                Intent intent1 = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.shop.example/kefu?&id=" + yycSp.getUserid();
                url += "&logo=" + yycSp.getLogo();
                url += "&name=" + yycSp.getGsname();
                intent1.putExtra("url", url);
                intent1.putExtra("title", "客服");
                intent1.setClass(this, WebActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onItemIdClick(int id, int position) {
        // cz is the only row control handled here; other ids are ignored.
        switch (id) {
            case R.id.cz:
                detpl(position);
                break;
        }
    }


    private void detpl(int pos) {
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("id", "" + list.get(pos).getId());

        // The comment id is passed straight to commentDel as a string.
        RetrofitClient.getInstance().getApiService().commentDel("" + list.get(pos).getId())
                .compose(resp_filter())
                .subscribe(baseRsp -> {
                    // A response that arrives without error can still report failure. In that case
                    // the server message is shown and the list is not reloaded.
                    if (baseRsp.isSuccess()) {
                        initData();
                    } else {
                        T.showShort("" + baseRsp.getMessage());
                    }
                        hideProgress();
                }, throwable -> {
                    // On a request error the list is left as it was and a delete-failed toast is
                    // shown.
                    hideProgress();
                    T.showShort("删除失败");
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });


    }
}
