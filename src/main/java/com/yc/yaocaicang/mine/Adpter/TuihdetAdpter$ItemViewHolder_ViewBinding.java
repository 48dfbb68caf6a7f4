/*
 * Fills and clears the five view fields of a TuihdetAdpter row holder: one image and four text
 * views. Each lookup by id fails with an exception if the view is missing or of another type, and
 * the string argument names the field in that message.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class TuihdetAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private TuihdetAdpter.ItemViewHolder target;

  public TuihdetAdpter$ItemViewHolder_ViewBinding(TuihdetAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    TuihdetAdpter.ItemViewHolder target = this.target;
    // Releasing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_img = null;
    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.num = null;
  }
}
