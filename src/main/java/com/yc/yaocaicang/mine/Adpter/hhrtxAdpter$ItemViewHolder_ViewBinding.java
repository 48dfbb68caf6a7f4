/*
 * Looks up the four text views of a fund record row (amount, balance, time and status) by resource
 * id and stores them on the holder. unbind() clears all four and may run only once.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class hhrtxAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private hhrtxAdpter.ItemViewHolder target;

  public hhrtxAdpter$ItemViewHolder_ViewBinding(hhrtxAdpter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, naming the field in
    // the message.
    target.txjylsh = Utils.findRequiredViewAsType(source, R.id.txjylsh, "field 'txjylsh'", TextView.class);
    target.sqtxje = Utils.findRequiredViewAsType(source, R.id.sqtxje, "field 'sqtxje'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
  }

  @Override
  public void unbind() {
    hhrtxAdpter.ItemViewHolder target = this.target;
    // After the first unbind() the holder reference is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txjylsh = null;
    target.sqtxje = null;
    target.time = null;
    target.zt = null;
  }
}
