/*
 * Binds the three TextView fields of a TxAdpter row holder to views with matching ids, and clears
 * them in unbind, which throws if called twice.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class TxAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private TxAdpter.ItemViewHolder target;

  public TxAdpter$ItemViewHolder_ViewBinding(TxAdpter.ItemViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw and name the field.
    target.txjylsh = Utils.findRequiredViewAsType(source, R.id.txjylsh, "field 'txjylsh'", TextView.class);
    target.sqtxje = Utils.findRequiredViewAsType(source, R.id.sqtxje, "field 'sqtxje'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
  }

  @Override
  public void unbind() {
    TxAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txjylsh = null;
    target.sqtxje = null;
    target.zt = null;
  }
}
