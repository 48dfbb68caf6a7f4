/*
 * Connects one order-log row holder to its four TextViews, found by id in the row view, and clears
 * those fields again on unbind. A second unbind throws because target is already null.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class LogAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private LogAdpter.ItemViewHolder target;

  public LogAdpter$ItemViewHolder_ViewBinding(LogAdpter.ItemViewHolder target, View source) {
    this.target = target;

    // If any of the four ids is missing from the row layout, this constructor throws.
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    target.czsj = Utils.findRequiredViewAsType(source, R.id.czsj, "field 'czsj'", TextView.class);
    target.cznr = Utils.findRequiredViewAsType(source, R.id.cznr, "field 'cznr'", TextView.class);
    target.czr = Utils.findRequiredViewAsType(source, R.id.czr, "field 'czr'", TextView.class);
  }

  @Override
  public void unbind() {
    LogAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddzt = null;
    target.czsj = null;
    target.cznr = null;
    target.czr = null;
  }
}
