/*
 * Binds and releases the five views of an OrderdetAdpter row: four TextViews and the product
 * ImageView. Each is looked up by id in the row view and must be present with that type. unbind
 * nulls them and marks the binder as spent, so calling it again throws.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class OrderdetAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderdetAdpter.ItemViewHolder target;

  public OrderdetAdpter$ItemViewHolder_ViewBinding(OrderdetAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // These are the same ids as the order-child row, since both adapters inflate item_order_child.
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderdetAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.num = null;
    target.sp_img = null;
  }
}
