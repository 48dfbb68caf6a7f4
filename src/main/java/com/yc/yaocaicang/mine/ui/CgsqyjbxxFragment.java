/*
 * Fills the company basic-information rows from one user-detail request. initData calls
 * getuserdet. On a reply that reports success, getuserdet copies the company name, company
 * category, contact person, company phone, neighbourhood and the getQQ value into the bound
 * TextViews. Progress is hidden on every outcome.
 */
package com.yc.yaocaicang.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.yc.yaocaicang.connom.enpityuntils;

import java.util.HashMap;
import java.util.Map;

/*
 * 企业基本信息
 * */
public class CgsqyjbxxFragment extends BaseFragment {

    /**
     * The row containers are bound alongside the TextViews they hold; this class writes only to
     * the TextViews.
     */
    @BindView(R.id.rlqylx)
    RelativeLayout rlqylx;
    @BindView(R.id.rlno)
    RelativeLayout rlno;
    @BindView(R.id.rlqyjglxr)
    RelativeLayout rlqyjglxr;
    @BindView(R.id.rlqyjglxdh)
    RelativeLayout rlqyjglxdh;
    @BindView(R.id.rlqq)
    RelativeLayout rlqq;
    @BindView(R.id.rlqyjgtxdz)
    RelativeLayout rlqyjgtxdz;
    @BindView(R.id.qylx)
    TextView qylx;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.qyjglxr)
    TextView qyjglxr;
    @BindView(R.id.qyjglxdh)
    TextView qyjglxdh;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.qyjgtxdz)
    TextView qyjgtxdz;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the fragment machinery attaches the
        // returned view.
        View v = inflater.inflate(R.layout.fragment_hhr_szmx, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initData() {
        getuserdet();
    }

    private void getuserdet() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "");
        RetrofitClient.getInstance().getApiService()
                .userdetail(params)
                .compose(resp_filter())
                .subscribe(datamodule -> {
                    // When isSuccess is false, every row keeps its layout text and only the
                    // progress indicator is hidden.
                    if (datamodule.isSuccess()) {
                        // Appending "" renders a null value as the text "null" instead of clearing
                        // the view.
                        no.setText(datamodule.getData().getExtend().getCompanyName() + "");
                        qylx.setText(datamodule.getData().getExtend().getCompanyCategoryName() + "");
                        qyjglxr.setText(datamodule.getData().getLinkman() + "");
                        qyjglxdh.setText(datamodule.getData().getExtend().getCompanyTel() + "");
                        if (TextUtils.isEmpty("")) {
                            Log.i("Ssssss", "getuserdet: ");
                        }
                        if (TextUtils.isEmpty("1")) {
                            Log.i("Ssssss", "getuserdet: " + "2");
                        }
                        // The address row is written only when enpityuntils.isEmpty rejects the
                        // value; otherwise it keeps its layout text.
                        String street = datamodule.getData().getNeighbourhood();
                        if (!enpityuntils.isEmpty(street)) {
                            qyjgtxdz.setText(street + "");
                            Log.i("Ssssss", "getuserdet: " + "3");
                        }
                        // Prefixing "" converts the getQQ value to text whatever its type, so
                        // setText gets a String.
                        qq.setText("" + datamodule.getData().getQQ());
                    }
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }
}
