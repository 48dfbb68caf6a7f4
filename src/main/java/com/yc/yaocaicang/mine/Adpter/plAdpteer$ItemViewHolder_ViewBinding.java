/*
 * Looks up the comment row's content, status, time and action text views by resource id and stores
 * them on the holder. unbind() clears them and the stored holder, and may run only once.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class plAdpteer$ItemViewHolder_ViewBinding implements Unbinder {
  private plAdpteer.ItemViewHolder target;

  public plAdpteer$ItemViewHolder_ViewBinding(plAdpteer.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cz = Utils.findRequiredViewAsType(source, R.id.cz, "field 'cz'", TextView.class);
  }

  @Override
  public void unbind() {
    plAdpteer.ItemViewHolder target = this.target;
    // The holder is nulled right after this check, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.status = null;
    target.time = null;
    target.cz = null;
  }
}
