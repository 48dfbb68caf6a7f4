/*
 * Wires the five views of an OrderdetchildAdpter row into ItemViewHolder and clears them again.
 * The constructor looks up each view by id inside the row view and stores it in a holder field.
 * unbind releases the holder and its views once; a second call throws.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class OrderdetchildAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a repeated unbind is caught.
   */
  private OrderdetchildAdpter.ItemViewHolder target;

  @UiThread
  public OrderdetchildAdpter$ItemViewHolder_ViewBinding(OrderdetchildAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view
    // there has a different type.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderdetchildAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the null check above.
    this.target = null;

    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.num = null;
    target.sp_img = null;
  }
}
