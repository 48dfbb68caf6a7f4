/*
 * Connects SjlistAdpter.ItemViewHolder to its row layout: the constructor finds the image iv_sj
 * and the clickable RelativeLayout ll_sj by id, and unbind nulls both fields and the stored
 * target. Calling unbind a second time throws IllegalStateException.
 */
package com.yc.yaocaicang.home.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SjlistAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private SjlistAdpter.ItemViewHolder target;

  public SjlistAdpter$ItemViewHolder_ViewBinding(SjlistAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_sj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'iv_sj'", ImageView.class);
    target.ll_sj = Utils.findRequiredViewAsType(source, R.id.ll_sj, "field 'll_sj'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SjlistAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sj = null;
    target.ll_sj = null;
  }
}
