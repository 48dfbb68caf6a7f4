/*
 * Connects one coupon row holder to the views of its row. The constructor finds six TextViews by
 * id in the row view and writes them into the holder's fields. unbind clears those fields again so
 * the holder stops referring to the row's views.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class CouponchidAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponchidAdpter.ItemViewHolder target;

  public CouponchidAdpter$ItemViewHolder_ViewBinding(CouponchidAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is not a TextView, so the
    // coupon row layout must hold all six ids.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponchidAdpter.ItemViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvGet = null;
    target.tvType = null;
  }
}
