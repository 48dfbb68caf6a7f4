/*
 * Connects each view field of an OrderListAdpter row holder to its view in the row layout, and
 * clears those fields again in unbind. The constructor looks up every id inside the source view
 * and casts it to the field's type. unbind may run only once after that, because a second call
 * finds target already null and throws.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class OrderListAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as cleared.
   */
  private OrderListAdpter.ItemViewHolder target;

  public OrderListAdpter$ItemViewHolder_ViewBinding(OrderListAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has another type, so the row layout must contain all eleven ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_sumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tv_sumprice'", TextView.class);
    target.lifk = Utils.findRequiredViewAsType(source, R.id.lifk, "field 'lifk'", TextView.class);
    target.qxdd = Utils.findRequiredViewAsType(source, R.id.qxdd, "field 'qxdd'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.wlxq = Utils.findRequiredViewAsType(source, R.id.wlxq, "field 'wlxq'", TextView.class);
    // tvTime is bound to R.id.time, unlike the other fields, whose field and id names match.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind throw rather than
    // clear again.
    this.target = null;

    target.name = null;
    target.type = null;
    target.tv_hj = null;
    target.rv = null;
    target.tv_sumprice = null;
    target.lifk = null;
    target.qxdd = null;
    target.no = null;
    target.ddxq = null;
    target.wlxq = null;
    target.tvTime = null;
  }
}
