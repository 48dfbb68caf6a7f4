/*
 * Connects one partner-order row holder to its views. The constructor finds seven TextViews by id
 * in the row and writes them into the holder, and unbind nulls the same seven fields.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class HhrorderAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private HhrorderAdpter.ItemViewHolder target;

  public HhrorderAdpter$ItemViewHolder_ViewBinding(HhrorderAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, naming the field in the error,
    // so the row layout must keep all seven ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.ddje = Utils.findRequiredViewAsType(source, R.id.ddje, "field 'ddje'", TextView.class);
    target.zfsj = Utils.findRequiredViewAsType(source, R.id.zfsj, "field 'zfsj'", TextView.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
  }

  @Override
  public void unbind() {
    HhrorderAdpter.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.ddbh = null;
    target.zt = null;
    target.ddje = null;
    target.zfsj = null;
    target.ddzt = null;
  }
}
