/*
 * Binds and releases the six TextViews of an HtAdpter row holder. The constructor looks each one
 * up by id in the row view, and the lookup throws if a view is absent or of another type. unbind
 * clears them all.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class HtAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private HtAdpter.ItemViewHolder target;

  public HtAdpter$ItemViewHolder_ViewBinding(HtAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    target.cj = Utils.findRequiredViewAsType(source, R.id.cj, "field 'cj'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.hj = Utils.findRequiredViewAsType(source, R.id.hj, "field 'hj'", TextView.class);
  }

  @Override
  public void unbind() {
    HtAdpter.ItemViewHolder target = this.target;
    // Taking target and nulling it first means a repeated unbind throws rather than clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.gg = null;
    target.cj = null;
    target.price = null;
    target.num = null;
    target.hj = null;
  }
}
