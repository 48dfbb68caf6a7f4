/*
 * Looks up each view of a cart row by id in a given root view and assigns it to the matching field
 * of a ShopcarchildAdpter.ItemViewHolder. unbind() later clears those fields, and the binder holds
 * its target only until then. Binding happens once, in the constructor. Unbinding is allowed once.
 */
package com.yc.yaocaicang.shocar.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ShopcarchildAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopcarchildAdpter.ItemViewHolder target;

  @UiThread
  public ShopcarchildAdpter$ItemViewHolder_ViewBinding(ShopcarchildAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the layout lacks that id or the
    // view has another type, so the holder never ends up half filled with nulls.
    target.spCheck = Utils.findRequiredViewAsType(source, R.id.sp_check, "field 'spCheck'", CheckBox.class);
    target.spImg = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'spImg'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tvtype, "field 'tvtype'", TextView.class);
    target.numjian = Utils.findRequiredViewAsType(source, R.id.numjian, "field 'numjian'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.numjia = Utils.findRequiredViewAsType(source, R.id.numjia, "field 'numjia'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.llnum = Utils.findRequiredViewAsType(source, R.id.llnum, "field 'llnum'", LinearLayout.class);
    target.shopcar_itemcheid = Utils.findRequiredViewAsType(source, R.id.shopcar_itemcheid, "field 'shopcar_itemcheid'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopcarchildAdpter.ItemViewHolder target = this.target;
    // A second unbind() on the same binder fails here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views.
    target.spCheck = null;
    target.spImg = null;
    target.tvname = null;
    target.tvSpgg = null;
    target.tvtype = null;
    target.numjian = null;
    target.num = null;
    target.numjia = null;
    target.price = null;
    target.llnum = null;
    target.shopcar_itemcheid = null;
  }
}
