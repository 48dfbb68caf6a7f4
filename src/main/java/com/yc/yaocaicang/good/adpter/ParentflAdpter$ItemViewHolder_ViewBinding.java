/*
 * Fills and clears the two view fields of a ParentflAdpter row holder. The constructor looks both
 * views up by id in the row layout, and unbind sets them to null so the holder no longer refers to
 * the views.
 */
package com.yc.yaocaicang.good.adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ParentflAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private ParentflAdpter.ItemViewHolder target;

  public ParentflAdpter$ItemViewHolder_ViewBinding(ParentflAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.pll_item = Utils.findRequiredViewAsType(source, R.id.prl_item, "field 'pll_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParentflAdpter.ItemViewHolder target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pll_item = null;
  }
}
