/*
 * Binds the five view fields of a SelltouscAdpter row holder to views in its layout, and clears
 * them again in unbind. A lookup throws if its id is missing or the view has a different type, and
 * unbind throws when called a second time.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SelltouscAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelltouscAdpter.ItemViewHolder target;

  public SelltouscAdpter$ItemViewHolder_ViewBinding(SelltouscAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    // all is typed as RelativeLayout, so the view with id all in the row must be of that class.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelltouscAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.sp_img = null;
    target.all = null;
  }
}
