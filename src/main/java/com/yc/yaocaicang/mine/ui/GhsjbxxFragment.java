/*
 * Read-only detail page. initData requests userdetail and copies ten values into text views, some
 * from the top-level data and some from its extend object. A reply that reports failure leaves the
 * views untouched, and a request error is only logged. hideProgress runs in both paths.
 */
package com.yc.yaocaicang.mine.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class GhsjbxxFragment extends BaseFragment {


    @BindView(R.id.zcdz)
    TextView zcdz;
    @BindView(R.id.qytxdz)
    TextView qytxdz;
    @BindView(R.id.qylxdh)
    TextView qylxdh;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.frdb)
    TextView frdb;
    @BindView(R.id.yzbm)
    TextView yzbm;
    @BindView(R.id.szqy)
    TextView szqy;
    @BindView(R.id.ckdz)
    TextView ckdz;
    @BindView(R.id.jjfw)
    TextView jjfw;
    @BindView(R.id.rlqylx)
    RelativeLayout rlqylx;
    @BindView(R.id.rlqyjglxr)
    RelativeLayout rlqyjglxr;
    @BindView(R.id.rlqyjglxdh)
    RelativeLayout rlqyjglxdh;
    @BindView(R.id.rlqyjgtxdz)
    RelativeLayout rlqyjgtxdz;
    @BindView(R.id.rlno)
    RelativeLayout rlno;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is handed back for the fragment to
        // attach. Binding happens before returning so that initData finds the views set.
        View itemView = inflater.inflate(R.layout.fragment_hhr_zhsz, container, false);
        ButterKnife.bind(this, itemView);
        return itemView;
    }


    @Override
    protected void initData() {
        getuserdet();
    }

    private void getuserdet() {
        Map<String, String> map = new HashMap();
        map.put("username", "");
        RetrofitClient.getInstance().getApiService().userdetail(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                // Concatenating with an empty string turns each value into text whatever its type
                // before setText.
                zcdz.setText("" + rsp.getData().getExtend().getPharmacyAdr());
                qytxdz.setText("" + rsp.getData().getNeighbourhood());
                qylxdh.setText("" + rsp.getData().getExtend().getTel());
                lxr.setText("" + rsp.getData().getLinkman());
                lxdh.setText("" + rsp.getData().getUserTel());
                frdb.setText("" + rsp.getData().getExtend().getFRDB());
                yzbm.setText("" + rsp.getData().getExtend().getPostalCode());
                szqy.setText("" + rsp.getData().getAddressBusinessLicense());
                ckdz.setText("" + rsp.getData().getExtend().getWarehouseAddress());
                jjfw.setText("" + rsp.getData().getScope());
            }
            hideProgress();
        }, sb2 -> {
            hideProgress();
            Log.i("sssssss", "initView: " + sb2.getMessage());
        });
    }
}
