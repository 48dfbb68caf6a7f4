/*
 * Wires OrderCommentActivity to its layout: it looks up the back image, title, pager and tab
 * layout by id inside the window's decor view and assigns them to the activity's fields. Clicks on
 * back and on the customer-service text go to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners exactly once, and a second call throws because target has
 * already been set to null.
 */
package com.yc.yaocaicang.cgs.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.yc.yaocaicang.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  private View backView;

  private View kfView;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails during binding.
   */
  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'tab'", XTabLayout.class);
    // No field is bound for the customer-service view; it is kept in kfView so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A null target signals that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.vpView = null;
    target.tab = null;

    backView.setOnClickListener(null);
    backView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}
