/*
 * Connects GoodpjAdpter.ItemViewHolder to its comment-row layout: the constructor finds each
 * required view by id and stores it in the holder's fields, and unbind clears those fields. Call
 * unbind only once after construction; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.yc.yaocaicang.home.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;

public class GoodpjAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodpjAdpter.ItemViewHolder target;

  public GoodpjAdpter$ItemViewHolder_ViewBinding(GoodpjAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The star bar with id start is stored in the field named time.
    target.time = Utils.findRequiredViewAsType(source, R.id.start, "field 'time'", XLHRatingBar.class);
  }

  @Override
  public void unbind() {
    GoodpjAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.content = null;
    target.time = null;
  }
}
