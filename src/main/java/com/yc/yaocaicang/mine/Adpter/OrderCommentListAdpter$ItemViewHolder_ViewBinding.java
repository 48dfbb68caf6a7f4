/*
 * Finds each view that an OrderCommentListAdpter row needs, casts it to the holder field's type
 * and stores it in that field. unbind later sets the same ten fields back to null and may run only
 * once.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class OrderCommentListAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderCommentListAdpter.ItemViewHolder target;

  public OrderCommentListAdpter$ItemViewHolder_ViewBinding(
      OrderCommentListAdpter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing from the row or
    // the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    // rv is the only field bound as a RecyclerView, and it receives the nested detail list in
    // initData.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_sumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tv_sumprice'", TextView.class);
    target.lifk = Utils.findRequiredViewAsType(source, R.id.lifk, "field 'lifk'", TextView.class);
    target.qxdd = Utils.findRequiredViewAsType(source, R.id.qxdd, "field 'qxdd'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.wlxq = Utils.findRequiredViewAsType(source, R.id.wlxq, "field 'wlxq'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCommentListAdpter.ItemViewHolder target = this.target;
    // target also marks whether unbind has run: after the first unbind it is null, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
