/*
 * Shows qualification pictures fetched from the aptitude endpoint in the fragment_hhr_ktxje
 * layout. Tapping a picture opens ImageShowActivity with every picture in the list and the tapped
 * one selected. The adapter reports taps back through onItemIdClick with the view id and position.
 * That position indexes the list last given to the adapter.
 */
package com.yc.yaocaicang.mine.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.ZzAdpter;
import com.yc.yaocaicang.mine.Rsp.AptRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class zzglFragment extends BaseFragment implements SampleListViewClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    SmartRefreshLayout refresh;
    private int page = 1;

    private ZzAdpter adpter;
    private List<AptRsp.DataBean> list = new ArrayList<>();
    /**
     * This is reused for every tap and cleared first, so it holds only the pictures of the current
     * list.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    private ImageView imageView;
    private ImageView mImageView;
    private Dialog dialog;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hhr_ktxje, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 1 dp divider in color_a.
        rv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, UIUtils.dp2px(1), getResources().getColor(R.color.color_a)));

        adpter = new ZzAdpter(getActivity(), zzglFragment.this);
        rv.setAdapter(adpter);
        getdata();

    }


    private void getdata() {

        showProgress("加载中");
        HashMap<String, String> params = new HashMap<>();
        // The request is sent with an empty parameter map.
        RetrofitClient.getInstance().getApiService().aptitude(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Each response replaces the list, keeping it identical to what the adapter
                    // shows so that tap positions line up.
                    list = rsp.getData();
                    adpter.setData(list);
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @Override
    public void onItemIdClick(int id, int position) {
        // Only taps on the img view react; taps reported with any other id do nothing.
        if(id == R.id.img){
            imglist.clear();
            //获取全部资质图片
            for (AptRsp.DataBean dataBean : list) {
                imglist.add(dataBean.getPic());
            }
            Log.i("ssss", "onItemIdClick: ");
            Intent intent = new Intent(getActivity(), ImageShowActivity.class);
            // The receiver gets the full picture list plus both the tapped URL and its index, so
            // it can open at the tapped picture.
            intent.putStringArrayListExtra("imageUrls",imglist);
            intent.putExtra("curImg",list.get(position).getPic());
            intent.putExtra("index",position);
            startActivity(intent);
        }
    }
}
