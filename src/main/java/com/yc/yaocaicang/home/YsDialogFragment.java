/*
 * Shows a centred, untitled agreement dialog whose four buttons (agree, service agreement, privacy
 * policy, cancel) all pass their click to one listener supplied through setclick. The host tells
 * the buttons apart by the View it receives, and the two URL constants are the agreement pages it
 * can open. setclick must be called before a button is pressed, because onViewClicked calls
 * viewclick directly. Touching outside the dialog does not close it, so one of the buttons must be
 * used.
 */
package com.yc.yaocaicang.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yc.yaocaicang.R;

public class YsDialogFragment extends DialogFragment {
    /**
     * 服务协议
     */
    public static final String SERVICEAGREEMENT = "https://m.shop.example/serviceAgreement";

    /**
     * 隐私条款
     */
    public static final String PRIVACYPOLICY = "https://m.shop.example/privacyPolicy";


    private String name;
    private String code;
    /**
     * Receives every button click and is the only way the dialog reports a choice to its host.
     */
    private View.OnClickListener viewclick;
    private String url;


    @BindView(R.id.tv_name)
    TextView tvName;
    Unbinder unbinder;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.tv_xy)
    TextView tvXy;

    @BindView(R.id.tv_ysxy)
    TextView tvysxy;
    @BindView(R.id.tvqx)
    TextView tvqx;
    @BindView(R.id.tv_ty)
    TextView tvTy;

    public static YsDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        YsDialogFragment fragment = new YsDialogFragment();
        return fragment;
    }

    public void setclick(View.OnClickListener viewclick) {

        this.viewclick = viewclick;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No frame plus the custom style controls the look, while the title bar is removed
        // separately in onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.yd_dialog, container);
        // These lookups are followed by ButterKnife.bind, which binds the same ids again. The
        // Unbinder it returns is released in onDestroyView.
        tvXy = (TextView) rootView.findViewById(R.id.tv_xy);
        tvysxy = (TextView) rootView.findViewById(R.id.tv_ysxy);
        tvqx = (TextView) rootView.findViewById(R.id.tvqx);
        tvTy = (TextView) rootView.findViewById(R.id.tv_ty);
        unbinder = ButterKnife.bind(this, rootView);





        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // The value subtracted is 10% of the screen width, so the dialog is 90% wide: on a 1080 px
        // screen this gives 108 and a width of 972. The height is kept as the window already has
        // it.
        int dialogWidth = (int) (width * 0.1f); //宽度为屏幕宽度的0.9

        getDialog().getWindow().setLayout(width - dialogWidth, getDialog().getWindow().getAttributes().height);
        getDialog().setCanceledOnTouchOutside(false);//点击外部不消失
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }




    /**
     * Each button passes its own bound TextView, so the host can compare the received View against
     * tvTy, tvXy, tvysxy or tvqx.
     */
    @OnClick({R.id.tv_xy, R.id.tv_ty, R.id.tv_ysxy, R.id.tvqx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ty:
                viewclick.onClick(tvTy);
                break;
            case R.id.tv_xy:
                viewclick.onClick(tvXy);
                break;
            case R.id.tv_ysxy:
                viewclick.onClick(tvysxy);
                break;
            case R.id.tvqx:
                viewclick.onClick(tvqx);
                break;
            default:
                break;
        }
    }
}
