/*
 * Looks up the coupon row's title text, check icon and row layout by resource id, casts each to
 * its widget type and stores it on the holder. unbind() later clears those fields, and it may run
 * only once per binding.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class UseCouponAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private UseCouponAdpter.ItemViewHolder target;

  public UseCouponAdpter$ItemViewHolder_ViewBinding(UseCouponAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if no view has this id or the view is not of the given type; the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UseCouponAdpter.ItemViewHolder target = this.target;
    // The holder reference is nulled below, so a second unbind() call lands here and throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCheck = null;
    target.linear = null;
  }
}
