/*
 * Looks up the complaint row's order number, time, status and detail text views by resource id and
 * stores them on the holder. unbind() clears them and may run only once.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class sgsTousAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private sgsTousAdpter.ItemViewHolder target;

  public sgsTousAdpter$ItemViewHolder_ViewBinding(sgsTousAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field.
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.tssj = Utils.findRequiredViewAsType(source, R.id.tssj, "field 'tssj'", TextView.class);
    target.tszt = Utils.findRequiredViewAsType(source, R.id.tszt, "field 'tszt'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
  }

  @Override
  public void unbind() {
    sgsTousAdpter.ItemViewHolder target = this.target;
    // Because the holder is nulled next, a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddbh = null;
    target.tssj = null;
    target.tszt = null;
    target.ddxq = null;
  }
}
