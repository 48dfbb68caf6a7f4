/*
 * Connects one invoice row holder to its views. The constructor finds five TextViews and one
 * RelativeLayout by id in the row and stores them in the holder. unbind sets those fields back to
 * null.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class FpAdper$ItemViewHolder_ViewBinding implements Unbinder {
  private FpAdper.ItemViewHolder target;

  public FpAdper$ItemViewHolder_ViewBinding(FpAdper.ItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.mr = Utils.findRequiredViewAsType(source, R.id.mr, "field 'mr'", TextView.class);
    // rlall is looked up as a RelativeLayout, so the row layout must use that type for this id or
    // the lookup throws.
    target.rlall = Utils.findRequiredViewAsType(source, R.id.rlall, "field 'rlall'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FpAdper.ItemViewHolder target = this.target;
    // A binding can be cleared once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.tv_adr = null;
    target.edit = null;
    target.mr = null;
    target.rlall = null;
  }
}
