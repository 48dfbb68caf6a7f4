/*
 * Binds the single ImageView of an ImgAdpter row holder by id, and unbind releases it. A second
 * unbind throws because target is already null.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ImgAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private ImgAdpter.ItemViewHolder target;

  public ImgAdpter$ItemViewHolder_ViewBinding(ImgAdpter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no img view of ImageView type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
