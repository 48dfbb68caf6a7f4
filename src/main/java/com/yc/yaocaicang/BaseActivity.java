/*
 * Common base for the app's activities: it fixes portrait orientation, registers each activity
 * with ActivityTask and EventBus, binds views with ButterKnife, and then calls the subclass hooks
 * setLayout, addAction and initData in that order. Its RxJava transformers run work on the io
 * scheduler and hand results to the main thread only while the activity is not finishing. The
 * loading dialog, toast, search launch, exit confirmation and phone-call helpers are built on
 * these transformers. onDestroy undoes both registrations, so a destroyed activity stays neither
 * on the stack nor on the event bus.
 */
package com.yc.yaocaicang;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.yc.yaocaicang.home.SearchActivity;
import com.yc.yaocaicang.login.LogintypeActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private static final int CODE_REQUEST_PERMISSION = 1;
    protected Context mContext;
    protected BaseActivity mActivity;
    private Unbinder unbinder;
    private LoadingDialog progressDialog;

    private Toast toast;
    private boolean isback = true;
    public boolean isNoTransparens;
    private boolean isActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is created in portrait from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        isActive = true;
        mContext = this;
        mActivity = this;

        // Pushing here and removing in onDestroy keeps ActivityTask's stack equal to the set of
        // live activities.
        ActivityTask.getInstance().addContextStack(this);

        // setLayout must set the content view before ButterKnife.bind, because bind looks the
        // annotated views up in the layout that is already set.
        setLayout();
        unbinder = ButterKnife.bind(this);//初始化ButterKnife


        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));

        StatusBarUtil.setTransparentForImageViewInFragment(this,null);
        addAction();
        initData();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    protected abstract void setLayout();

    protected abstract void initData();


    protected abstract void addAction();

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    protected String TAG = this.getClass().getName();

    /**
     * Items emitted after the activity starts finishing are dropped, so subscribers never touch a
     * closing screen; the remaining items arrive on the main thread.
     */
    public <T> ObservableTransformer<T, T> transformer_to_main() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(o -> !isFinishing())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T extends BaseRsp> ObservableTransformer<T, T> resp_filter() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .filter(rsp -> !isFinishing())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rsp -> {
                    Log.d("返回值:", rsp.toString());
                    // A code of -2 opens the login screen, but both branches return true, so every
                    // response, including that one, still reaches the subscriber.
                    if (rsp.getCode() == -2) {
                        startActivity(new Intent(this, LogintypeActivity.class));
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
                .filter(rsp -> !isFinishing())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rsp -> {
                    Log.d("返回值:", rsp.toString());
                    // Whatever isSuccess reports, this filter passes every response on after
                    // logging it.
                    rsp.isSuccess();
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void showProgress() {
        // Going through transformer_to_main puts the dialog work on the main thread and skips it
        // if the activity is finishing.
        Observable.just("")
                .compose(transformer_to_main())
                .subscribe(s -> {
                    // One dialog is created lazily and reused, and the isShowing check keeps a
                    // second call from showing it again.
                    if (null == progressDialog) {
                        progressDialog = new LoadingDialog(this);
                    }

                    if (progressDialog.isShowing()) {
                        return;
                    }

                    progressDialog.setCancelable(false);
                    progressDialog.show();
                });
    }

    public void showProgress(String... msg) {
        // A null array falls back to the default text; otherwise only the first message is used.
        Observable.just(msg != null ? msg[0] : "请稍等...")
                .compose(transformer_to_main())
                .subscribe(s -> {
                    // The message is applied only when the dialog is first built. Later calls
                    // reuse that dialog and its first text, and the same holds for a dialog first
                    // built by showProgress().
                    if (null == progressDialog) {
                        progressDialog = new LoadingDialog.Builder(this)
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



    public void showToast(String tips) {
        // Empty or null text returns before any scheduling, so no blank toast appears.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        Observable.just(tips)
                .filter(s -> !TextUtils.isEmpty(s))
                .onErrorResumeNext(Observable.just("未知错误"))
                .compose(transformer_to_main())
                .subscribe(s -> {
                    ToastUtils.show(tips);
                });
    }

    protected void closeKeyboard() {
        // peekDecorView returns null when no window view exists yet, and then there is no keyboard
        // to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isActive = false;
        // The dialog is dismissed while its window still exists, which avoids leaking that window.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Taking the activity off the stack keeps clearApp and getTopContext from reaching a
        // destroyed screen.
        ActivityTask.getInstance().removeContext(this);
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    protected long clickTime = 0;


    protected void showExitDialog() {
        // A second press within 3000 ms exits. For example, a press at 10000 ms shows the hint and
        // stores 10000. A press at 12000 ms gives 2000, which is not over 3000, so clearApp
        // finishes every stacked activity. A press at 14000 ms gives 4000 and shows the hint
        // again. Because clickTime starts at 0, the first press always shows the hint.
        if (System.currentTimeMillis() - clickTime > 3000) {

            com.hjq.toast.ToastUtils.show("再按一次后退键退出");
            clickTime = System.currentTimeMillis();
        } else {
            Log.d("exit application", "exit application");
            ActivityTask.getInstance().clearApp();
        }
    }

    public boolean isActive() {
        return isActive;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(MsgEvent msgEvent) {
        // Only events whose id matches CODE are shown as text, and other ids are ignored.
        // Concatenating with "" turns null data into the text "null".
        switch (msgEvent.getMsg_id()) {
            case CODE:
                com.yc.yaocaicang.connom.T.show("" + msgEvent.getData());
                break;
        }
    }
    private EditText etview;

    /**
     * Both the icon click and the keyboard's search action open SearchActivity with the field's
     * current text. The field is held in the single etview, so calling search again for another
     * field makes the earlier listeners read the new field.
     */
    public void search(EditText etsearch, ImageView imgsaear) {
        etview = etsearch;
        imgsaear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentsearch(etview);
            }
        });
        etsearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    intentsearch(etview);
                    // Returning true consumes the search action; any other action returns false so
                    // default handling still runs.
                    return true;
                }
                return false;
            }
        });
    }

    private void intentsearch(EditText etview) {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        // Concatenating with "" turns the Editable into a plain String, passed as the searname
        // extra even when empty.
        String string = etview.getText() + "";
        intent.putExtra("searname", string);
        startActivity(intent);
    }



    public static final int REQUEST_CALL_PERMISSION = 10111;
    private String callNumber;

    /**
     * Returns true only if the permission is already granted. Otherwise it starts the system
     * request and returns false, and the answer arrives later in onRequestPermissionsResult with
     * the same requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, permission);
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call-permission request is handled here. An empty permissions array, which the
        // system sends when a request is interrupted, goes to the else branch, so call runs again
        // and checks the permission once more.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                // call() adds the "tel:" prefix itself
                call(callNumber);
            }
        }
    }
    /**
     * 一键拨打电话
     *
     * @param phoneNum 联系人电话
     */
    public void call(String phoneNum) {
        // Stored so onRequestPermissionsResult can place the call after permission is granted.
        callNumber = phoneNum;
        // ACTION_CALL dials at once and needs CALL_PHONE; without the permission no intent is
        // sent, and the permission request is made instead.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // 用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }

    }

}
