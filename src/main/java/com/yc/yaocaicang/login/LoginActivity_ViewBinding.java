/*
 * Connects LoginActivity's annotated fields to views found under a source view. Taps on the left
 * image, login_bt, forgetpass_tv and reister are all sent to the activity's single onViewClicked.
 * unbind nulls the fields, detaches those four listeners and drops the target, and it throws if
 * called a second time.
 */
package com.yc.yaocaicang.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  private View loginLeftImageviewView;
  private View loginBtView;
  private View forgetpassTvView;
  private View reisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, lookups happen under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_left_imageview, "field 'loginLeftImageview' and method 'onViewClicked'");
    target.loginLeftImageview = Utils.castView(view, R.id.login_left_imageview, "field 'loginLeftImageview'", ImageView.class);
    loginLeftImageviewView = view;
    // The debouncing listener filters out closely repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // centerTitle, userEt and passEt are looked up and cast in one step because they take no click
    // listener.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", EditText.class);
    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpass_tv, "field 'forgetpassTv' and method 'onViewClicked'");
    target.forgetpassTv = Utils.castView(view, R.id.forgetpass_tv, "field 'forgetpassTv'", TextView.class);
    forgetpassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reister, "field 'reister' and method 'onViewClicked'");
    target.reister = Utils.castView(view, R.id.reister, "field 'reister'", TextView.class);
    reisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checkbox gets no listener; its state is only read in login to decide whether the token
    // is stored in yycSp.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.userEt = null;
    target.passEt = null;
    target.loginBt = null;
    target.forgetpassTv = null;
    target.reister = null;
    target.checkbox = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    loginLeftImageviewView.setOnClickListener(null);
    loginLeftImageviewView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    forgetpassTvView.setOnClickListener(null);
    forgetpassTvView = null;
    reisterView.setOnClickListener(null);
    reisterView = null;
  }
}
