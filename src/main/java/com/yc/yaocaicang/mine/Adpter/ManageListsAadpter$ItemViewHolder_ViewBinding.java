/*
 * Looks up each view that an item row in ManageListsAadpter needs, casts it to the holder field's
 * type and stores it in that field. unbind later clears the same fields. All lookups happen in the
 * constructor, so the holder's fields are usable as soon as it returns, and unbind may run only
 * once per binding.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ManageListsAadpter$ItemViewHolder_ViewBinding implements Unbinder {
  private ManageListsAadpter.ItemViewHolder target;

  public ManageListsAadpter$ItemViewHolder_ViewBinding(ManageListsAadpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is absent from
    // the row or the view has another type, so the layout must contain every id listed here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // The img field is bound to the sp_img id, not to an id named img.
    target.img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'img'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
    target.sccp = Utils.findRequiredViewAsType(source, R.id.sccp, "field 'sccp'", TextView.class);
    target.sjcp = Utils.findRequiredViewAsType(source, R.id.sjcp, "field 'sjcp'", TextView.class);
    target.xjcp = Utils.findRequiredViewAsType(source, R.id.xjcp, "field 'xjcp'", TextView.class);
    target.xgcp = Utils.findRequiredViewAsType(source, R.id.xgcp, "field 'xgcp'", TextView.class);
    target.tv_ls = Utils.findRequiredViewAsType(source, R.id.tv_ls, "field 'tv_ls'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageListsAadpter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.img = null;
    target.tvname = null;
    target.tv_spgg = null;
    target.num = null;
    target.tv_zj = null;
    target.sccp = null;
    target.sjcp = null;
    target.xjcp = null;
    target.xgcp = null;
    target.tv_ls = null;
    target.item = null;
  }
}
