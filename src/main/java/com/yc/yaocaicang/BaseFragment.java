/*
 * Common base for the app's fragments: onCreateView takes its view from the subclass's setLayout,
 * and onViewCreated binds it with ButterKnife, registers with EventBus, and then runs addAction
 * and initData. Its RxJava transformers do their work on the io scheduler and let an item through
 * only while the fragment is added and its host activity exists and is not finishing, then deliver
 * it on the main thread. The loading dialog, search launch and click throttling follow
 * BaseActivity's pattern, and toasts are handed to the host activity.
 */
package com.yc.yaocaicang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.yc.yaocaicang.home.SearchActivity;
import com.yc.yaocaicang.login.LogintypeActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    private Unbinder unbinder;
    private Activity activity;
    private LoadingDialog progressDialog;
    private static final int CODE_REQUEST_PERMISSION = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept for findActivityViewById; the cast fails if the attached context is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = setLayout(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view setLayout returned, so that layout must contain the annotated views.
        unbinder = ButterKnife.bind(this, view);
        // Registration follows the view: it happens here and is undone in onDestroyView, so a
        // fragment whose view is rebuilt registers again. The guard skips a second registration,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        addAction();
        initData();
    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();


    /**
     * Empty by default, so subclasses override it only when they need listeners.
     */
    protected void addAction() {

    }

    /**
     * Requires the host to be a BaseActivity and the fragment to be attached; otherwise the cast
     * or the call on getActivity() fails.
     */
    public void showToast(String tips) {
        ((BaseActivity) getActivity()).showToast(tips);
    }

    public <T> ObservableTransformer<T, T> transformer_to_main() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(o -> {
                    // A detached fragment has no activity, so its items are dropped instead of
                    // reaching a missing screen.
                    if (getActivity() == null) {
                        return false;
                    }

                    return !getActivity().isFinishing();
                })
                .filter(o -> isAdded())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T extends BaseRsp> ObservableTransformer<T, T> resp_filter() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(rsp -> {
                    if (getActivity() == null) {
                        return false;
                    }

                    return !getActivity().isFinishing();
                })
                .filter(rsp -> isAdded())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rsp -> {
                    // As in BaseActivity, -2 opens the login screen, yet the response is still
                    // passed on because both branches return true.
                    if (rsp.getCode() == -2) {
                        startActivity(new Intent(getActivity(), LogintypeActivity.class));
                        return true;
                    } else {
                        return true;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    public <T extends BaseRsp> ObservableTransformer<T, T> resp_filter_without_tips() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(rsp -> {
                    if (getActivity() == null) {
                        return false;
                    }

                    return !getActivity().isFinishing();
                })
                .filter(rsp -> isAdded())
                .filter(rsp -> {
                    // Runs before observeOn, on the io thread, and lets every response through
                    // whatever isSuccess reports.
                    rsp.isSuccess();
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    public <T extends BaseRsp> ObservableTransformer<T, T> resp_filter_without_loginCheck() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(rsp -> {
                    if (getActivity() == null) {
                        return false;
                    }

                    return !getActivity().isFinishing();
                })
                .filter(rsp -> isAdded())
                .filter(rsp -> {
                    // Only successful responses pass. A failed one stops here and the subscriber
                    // gets no call for it, so work such as hideProgress placed in onNext does not
                    // run for failures.
                    if (!rsp.isSuccess()) {
                        return false;
                    } else {
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    protected <T extends View> T findActivityViewById(int id) {
        // Unchecked cast to the caller's type, so a wrong type fails at the assignment. activity
        // is set only in onAttach, so this must be called after attachment.
        return (T) activity.findViewById(id);
    }


    protected Observable throttleFirst(View view) {
        // Emits the first click and then drops clicks for 200 ms: clicks at 0, 150 and 250 ms give
        // events at 0 and 250.
        return RxView.clicks(view).throttleFirst(200, TimeUnit.MILLISECONDS);
    }

    public void showProgress() {
        Observable.just("")
                .compose(transformer_to_main())
                .subscribe(s -> {
                    if (null == progressDialog) {
                        // The dialog is built on the current host activity and then reused by
                        // later calls.
                        progressDialog = new LoadingDialog(getActivity());
                    }

                    if (progressDialog.isShowing()) {
                        return;
                    }

                    progressDialog.setCancelable(false);
                    progressDialog.show();
                });
    }

    public void showProgress(String... msg) {
        // As in BaseActivity, the message takes effect only when the dialog is first built; a null
        // array uses the default text.
        Observable.just(msg != null ? msg[0] : "请稍等...")
                .compose(transformer_to_main())
                .subscribe(s -> {
                    if (null == progressDialog) {
                        progressDialog = new LoadingDialog.Builder(getActivity())

                                .setMessage(s)
                                .setCancelable(false).create();
                    }

                    if (progressDialog.isShowing()) {
                        return;
                    }

                    progressDialog.show();
                });
    }

    public void hideProgress() {
        Observable.just("")
                .compose(transformer_to_main())
                .subscribe(s -> {
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                });
    }

    public void search(EditText etsearch, ImageView imgsaear) {
        // etview is a single field, so both listeners read whichever field search was last called
        // with.
        etview = etsearch;
        imgsaear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                String string = etview.getText() + "";
                intent.putExtra("searname", string);
                startActivity(intent);
            }
        });
        etsearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SearchActivity.class);
                    String string = etview.getText() + "";
                    intent.putExtra("searname", string);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    private EditText etview;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(MsgEvent msgEvent) {
        switch (msgEvent.getMsg_id()) {
            case CODE:
                // Shown as a long toast, and ids other than CODE are ignored.
                com.yc.yaocaicang.connom.T.showLong("" + msgEvent.getData());
                break;
        }
    }

}
