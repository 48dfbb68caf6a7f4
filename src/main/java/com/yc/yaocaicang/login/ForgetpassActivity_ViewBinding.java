/*
 * Connects ForgetpassActivity's annotated fields to views found under a source view. Clicks on
 * four of those views (left image, hqyzm, login_bt, backhome) are routed to the activity's single
 * onViewClicked handler. unbind reverses all of this: it clears the fields, detaches the listeners
 * and drops the target, so it can run only once.
 */
package com.yc.yaocaicang.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ForgetpassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private ForgetpassActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners later.
   */
  private View loginLeftImageviewView;
  private View hqyzmView;
  private View loginBtView;
  private View backhomeView;

  public ForgetpassActivity_ViewBinding(ForgetpassActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetpassActivity_ViewBinding(final ForgetpassActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error reported when the id is missing from the layout.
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
    // centerTitle, lxrsj and yzm are found and cast in one step because they get no click
    // listener.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.lxrsj = Utils.findRequiredViewAsType(source, R.id.lxrsj, "field 'lxrsj'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hqyzm, "field 'hqyzm' and method 'onViewClicked'");
    target.hqyzm = Utils.castView(view, R.id.hqyzm, "field 'hqyzm'", TextView.class);
    hqyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backhome, "field 'backhome' and method 'onViewClicked'");
    target.backhome = Utils.castView(view, R.id.backhome, "field 'backhome'", TextView.class);
    backhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetpassActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.lxrsj = null;
    target.yzm = null;
    target.hqyzm = null;
    target.pass = null;
    target.loginBt = null;
    target.backhome = null;

    // Clearing each listener removes the view's reference back to the activity through the
    // anonymous listener.
    loginLeftImageviewView.setOnClickListener(null);
    loginLeftImageviewView = null;
    hqyzmView.setOnClickListener(null);
    hqyzmView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    backhomeView.setOnClickListener(null);
    backhomeView = null;
  }
}
