/*
 * Fills and clears the view fields of a SelltousuAdpter row holder. The constructor looks up each
 * id in the inflated row and casts it, so all five views must exist in the layout with matching
 * types. unbind then drops those references once, leaving the holder object itself in place.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SelltousuAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelltousuAdpter.ItemViewHolder target;

  public SelltousuAdpter$ItemViewHolder_ViewBinding(SelltousuAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tu = Utils.findRequiredViewAsType(source, R.id.tu, "field 'tu'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelltousuAdpter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.tu = null;
    target.ddxq = null;
    target.rv = null;
  }
}
