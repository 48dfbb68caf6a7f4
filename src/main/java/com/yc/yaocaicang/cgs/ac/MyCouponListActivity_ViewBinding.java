/*
 * Wires MyCouponListActivity to its layout: it looks up the back image, title, pager and tab
 * layout by id inside the window's decor view and assigns them to the activity's fields. Clicks on
 * back and on the customer-service text reach onViewClicked through debouncing listeners. unbind
 * undoes this once by clearing the fields and listeners, and a second call throws because target
 * is already null.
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

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View backView;

  private View kfView;

  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a required check, so a layout that lacks one of these ids fails here rather
   * than later.
   */
  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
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
    // Only the click is bound for this view; it is kept in kfView just so unbind can detach the
    // listener.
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
    MyCouponListActivity target = this.target;
    // A null target means unbind already ran.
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
