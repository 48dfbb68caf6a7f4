/*
 * Binds the views of PaytypeActivity's layout to fields of that activity and routes clicks on nine
 * of them to its single onViewClicked method. Construction looks up every view by id and fails at
 * once if one is missing or has the wrong type. The target reference and the clickable views are
 * kept in fields so that unbind can later null the activity's view fields and detach every
 * listener. Unbind may run only once per binding.
 */
package com.yc.yaocaicang.shocar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class PaytypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here as its "already cleared"
   * marker.
   */
  private PaytypeActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners. tvKfViewRef is the only
   * reference to the tv_kf view, because the activity has no field for it.
   */
  private View backViewRef;
  private View checkwxViewRef;
  private View rlWxViewRef;
  private View checkzliViewRef;
  private View rlAliViewRef;
  private View checkzzViewRef;
  private View zhuanzViewRef;
  private View tvJsViewRef;
  private View tvKfViewRef;

  public PaytypeActivity_ViewBinding(PaytypeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set. Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public PaytypeActivity_ViewBinding(final PaytypeActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws IllegalStateException, with the quoted description in
    // its message, when the id is absent. castView does the same when the view is not an
    // ImageView. A layout edit that drops or retypes a view therefore fails here, not later at
    // first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    // Each clickable view gets a debouncing listener, which suppresses rapid repeat clicks. Every
    // listener forwards to the same onViewClicked(View), so that method must tell the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the activity through the final target parameter. Until unbind
        // removes it, the view keeps the activity reachable.
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling only need the lookup and cast, so they are not kept in a
    // ViewRef field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvAdr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tvAdr'", TextView.class);
    target.rlAddr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rlAddr'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // The checkbox and its row (rl_wx below) both forward to onViewClicked. Tapping either one
    // reaches the handler, with a different view id.
    view = Utils.findRequiredView(source, R.id.checkwx, "field 'checkwx' and method 'onViewClicked'");
    target.checkwx = Utils.castView(view, R.id.checkwx, "field 'checkwx'", CheckBox.class);
    checkwxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkzli, "field 'checkzli' and method 'onViewClicked'");
    target.checkzli = Utils.castView(view, R.id.checkzli, "field 'checkzli'", CheckBox.class);
    checkzliViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onViewClicked'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZz = Utils.findRequiredViewAsType(source, R.id.iv_zz, "field 'ivZz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkzz, "field 'checkzz' and method 'onViewClicked'");
    target.checkzz = Utils.castView(view, R.id.checkzz, "field 'checkzz'", CheckBox.class);
    checkzzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanz, "field 'zhuanz' and method 'onViewClicked'");
    target.zhuanz = Utils.castView(view, R.id.zhuanz, "field 'zhuanz'", RelativeLayout.class);
    zhuanzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvsum = Utils.findRequiredViewAsType(source, R.id.tvsum, "field 'tvsum'", TextView.class);
    target.yf = Utils.findRequiredViewAsType(source, R.id.yf, "field 'yf'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    // Of the views bound here, tv_js is the only TextView that takes clicks. The others are
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tvJsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopfoot = Utils.findRequiredViewAsType(source, R.id.shopfoot, "field 'shopfoot'", RelativeLayout.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    // This view is bound for clicks only. Nothing is written to the activity, which is why its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaytypeActivity target = this.target;
    // A second unbind, or one after clearing, fails loudly here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own target is cleared first so that any later unbind call trips the guard
    // above.
    this.target = null;

    // Nulling the fields lets the activity's views be collected even if the activity outlives
    // them. Code in the activity must not touch these fields after unbind.
    target.back = null;
    target.name = null;
    target.phone = null;
    target.tvAdr = null;
    target.rlAddr = null;
    target.line = null;
    target.ivWx = null;
    target.checkwx = null;
    target.rlWx = null;
    target.ivAli = null;
    target.checkzli = null;
    target.rlAli = null;
    target.ivZz = null;
    target.checkzz = null;
    target.zhuanz = null;
    target.tvZj = null;
    target.tvsum = null;
    target.yf = null;
    target.tvYf = null;
    target.tvJs = null;
    target.shopfoot = null;
    target.tittle = null;

    // Removing each listener drops the anonymous class that captures the activity. The reference
    // is nulled only afterwards, because setOnClickListener needs it.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    checkwxViewRef.setOnClickListener(null);
    checkwxViewRef = null;
    rlWxViewRef.setOnClickListener(null);
    rlWxViewRef = null;
    checkzliViewRef.setOnClickListener(null);
    checkzliViewRef = null;
    rlAliViewRef.setOnClickListener(null);
    rlAliViewRef = null;
    checkzzViewRef.setOnClickListener(null);
    checkzzViewRef = null;
    zhuanzViewRef.setOnClickListener(null);
    zhuanzViewRef = null;
    tvJsViewRef.setOnClickListener(null);
    tvJsViewRef = null;
    tvKfViewRef.setOnClickListener(null);
    tvKfViewRef = null;
  }
}
