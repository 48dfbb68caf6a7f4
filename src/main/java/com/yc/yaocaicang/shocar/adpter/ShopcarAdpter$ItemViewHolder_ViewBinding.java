/*
 * Binds the shopping-cart row holder's widget fields to the views inside one inflated row, looking
 * each one up by id and casting it to the expected widget type. unbind clears the same fields so
 * the row's views are no longer referenced by the holder.
 */
package com.yc.yaocaicang.shocar.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ShopcarAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means the bindings are already cleared.
   */
  private ShopcarAdpter.ItemViewHolder target;

  @UiThread
  public ShopcarAdpter$ItemViewHolder_ViewBinding(ShopcarAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted text names the field in that error.
    target.gs_check = Utils.findRequiredViewAsType(source, R.id.gs_check, "field 'gs_check'", CheckBox.class);
    target.gs_name = Utils.findRequiredViewAsType(source, R.id.gs_name, "field 'gs_name'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    // The field rirlght is bound to the view with id rl, not to a view with a matching name.
    target.rirlght = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rirlght'", LinearLayout.class);
    target.rlal = Utils.findRequiredViewAsType(source, R.id.rlal, "field 'rlal'", RelativeLayout.class);
    target.rvsp = Utils.findRequiredViewAsType(source, R.id.rvsp, "field 'rvsp'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopcarAdpter.ItemViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gs_check = null;
    target.gs_name = null;
    target.tvYhq = null;
    target.right = null;
    target.rirlght = null;
    target.rlal = null;
    target.rvsp = null;
  }
}
