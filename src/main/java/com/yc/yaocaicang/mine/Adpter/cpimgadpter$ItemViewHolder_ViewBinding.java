/*
 * Looks up the single image view of an image row by resource id and stores it on the holder.
 * unbind() clears it and may run only once.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class cpimgadpter$ItemViewHolder_ViewBinding implements Unbinder {
  private cpimgadpter.ItemViewHolder target;

  public cpimgadpter$ItemViewHolder_ViewBinding(cpimgadpter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    cpimgadpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder here makes a second unbind() fail at the check above.
    this.target = null;

    target.img = null;
  }
}
