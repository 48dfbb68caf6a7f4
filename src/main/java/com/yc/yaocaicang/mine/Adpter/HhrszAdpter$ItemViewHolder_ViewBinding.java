/*
 * Binds and releases the five TextViews of a HhrszAdpter row holder. The constructor looks up each
 * view by id in the row's root view and stores it in the matching holder field. unbind nulls those
 * fields again.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class HhrszAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private HhrszAdpter.ItemViewHolder target;

  public HhrszAdpter$ItemViewHolder_ViewBinding(HhrszAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.txzt = Utils.findRequiredViewAsType(source, R.id.txzt, "field 'txzt'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.txr = Utils.findRequiredViewAsType(source, R.id.txr, "field 'txr'", TextView.class);
    target.ye = Utils.findRequiredViewAsType(source, R.id.ye, "field 'ye'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    HhrszAdpter.ItemViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call throws here instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txzt = null;
    target.price = null;
    target.txr = null;
    target.ye = null;
    target.time = null;
  }
}
