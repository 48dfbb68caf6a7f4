/*
 * Binds the views of ShopcarFragment's layout to fields of that fragment and routes clicks on nine
 * of them to the fragment's onViewClicked method. The caller supplies the root view to search,
 * typically the fragment's inflated layout, because no decor-view shortcut is offered.
 * Construction throws as soon as a required id is missing or has the wrong type. Unbind clears all
 * fields and listeners and may be called only once.
 */
package com.yc.yaocaicang.shocar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ShopcarFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind. Unbind treats null here as "bindings already
   * cleared".
   */
  private ShopcarFragment target;

  /**
   * Each clickable view is stored so unbind can detach its listener. All nine are also stored on
   * the fragment.
   */
  private View allcheckViewRef;
  private View tvAllcheckViewRef;
  private View unallcheckViewRef;
  private View untvAllcheckViewRef;
  private View delViewRef;
  private View updataViewRef;
  private View shopfootViewRef;
  private View priceViewRef;
  private View lijwViewRef;

  /**
   * source must contain every id below, so it is usually the root the fragment inflated. Binding
   * before inflation, or against another layout, throws IllegalStateException from the first
   * failing lookup.
   */
  public ShopcarFragment_ViewBinding(final ShopcarFragment target, View source) {
    this.target = target;

    View view;
    // back is only a field here, not a click target, so back presses are not routed through
    // onViewClicked by this binding.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.shopcar = Utils.findRequiredViewAsType(source, R.id.shopcar, "field 'shopcar'", RecyclerView.class);
    // The check-all checkbox and its label below both forward to onViewClicked, as do the
    // unallcheck and untv_allcheck pair. The handler must branch on the view id to treat each pair
    // alike.
    view = Utils.findRequiredView(source, R.id.allcheck, "field 'allcheck' and method 'onViewClicked'");
    target.allcheck = Utils.castView(view, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    allcheckViewRef = view;
    // Debounced listeners ignore quick repeat taps. Every listener funnels into the same
    // onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The final target is captured here, so the view holds the fragment until unbind clears
        // this listener.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allcheck, "field 'tvAllcheck' and method 'onViewClicked'");
    target.tvAllcheck = Utils.castView(view, R.id.tv_allcheck, "field 'tvAllcheck'", TextView.class);
    tvAllcheckViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unallcheck, "field 'unallcheck' and method 'onViewClicked'");
    target.unallcheck = Utils.castView(view, R.id.unallcheck, "field 'unallcheck'", CheckBox.class);
    unallcheckViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.untv_allcheck, "field 'untvAllcheck' and method 'onViewClicked'");
    target.untvAllcheck = Utils.castView(view, R.id.untv_allcheck, "field 'untvAllcheck'", TextView.class);
    untvAllcheckViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onViewClicked'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", TextView.class);
    delViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    updataViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // shopfoot is a RelativeLayout container that receives clicks itself. Taps on its children
    // that lack their own listener may fall through to it.
    view = Utils.findRequiredView(source, R.id.shopfoot, "field 'shopfoot' and method 'onViewClicked'");
    target.shopfoot = Utils.castView(view, R.id.shopfoot, "field 'shopfoot'", RelativeLayout.class);
    shopfootViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // sumprice and notmoney are display-only lookups with no listener, so they have no ViewRef
    // field.
    target.sumprice = Utils.findRequiredViewAsType(source, R.id.sumprice, "field 'sumprice'", TextView.class);
    target.notmoney = Utils.findRequiredViewAsType(source, R.id.notmoney, "field 'notmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", RelativeLayout.class);
    priceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serrch = Utils.findRequiredViewAsType(source, R.id.serrch, "field 'serrch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lijw, "field 'lijw' and method 'onViewClicked'");
    target.lijw = Utils.castView(view, R.id.lijw, "field 'lijw'", TextView.class);
    lijwViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three are typed as plain View. They are used without a cast, and any view type in the
    // layout is accepted.
    target.no = Utils.findRequiredView(source, R.id.no, "field 'no'");
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ShopcarFragment target = this.target;
    // Throws on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field work makes any reentrant or later unbind hit the
    // guard.
    this.target = null;

    // Nulls every view field on the fragment. Fragment code must not use these fields after unbind
    // or it will see null.
    target.back = null;
    target.ivHead = null;
    target.searchview = null;
    target.rlHead = null;
    target.tvDb = null;
    target.tvBz = null;
    target.shopcar = null;
    target.allcheck = null;
    target.tvAllcheck = null;
    target.unallcheck = null;
    target.untvAllcheck = null;
    target.del = null;
    target.updata = null;
    target.shopfoot = null;
    target.sumprice = null;
    target.notmoney = null;
    target.price = null;
    target.serrch = null;
    target.lijw = null;
    target.no = null;
    target.lines = null;
    target.line = null;

    // Detaching each listener releases the fragment captured by the anonymous listeners. The ref
    // is nulled only after the call that needs it.
    allcheckViewRef.setOnClickListener(null);
    allcheckViewRef = null;
    tvAllcheckViewRef.setOnClickListener(null);
    tvAllcheckViewRef = null;
    unallcheckViewRef.setOnClickListener(null);
    unallcheckViewRef = null;
    untvAllcheckViewRef.setOnClickListener(null);
    untvAllcheckViewRef = null;
    delViewRef.setOnClickListener(null);
    delViewRef = null;
    updataViewRef.setOnClickListener(null);
    updataViewRef = null;
    shopfootViewRef.setOnClickListener(null);
    shopfootViewRef = null;
    priceViewRef.setOnClickListener(null);
    priceViewRef = null;
    lijwViewRef.setOnClickListener(null);
    lijwViewRef = null;
  }
}
