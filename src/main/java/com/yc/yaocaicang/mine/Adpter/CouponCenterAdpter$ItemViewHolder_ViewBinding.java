/*
 * Finds the six views of a coupon row by resource id, assigns them to the holder's fields, and
 * clears them again in unbind. The field names differ from the ids (tvPrice comes from price,
 * tvGet from tv_get, and so on), so both must be kept in step with the layout. A second unbind
 * throws because the first one nulls target.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class CouponCenterAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponCenterAdpter.ItemViewHolder target;

  @UiThread
  public CouponCenterAdpter$ItemViewHolder_ViewBinding(CouponCenterAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup stops with an error naming the field if the view is absent or has another class.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponCenterAdpter.ItemViewHolder target = this.target;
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
