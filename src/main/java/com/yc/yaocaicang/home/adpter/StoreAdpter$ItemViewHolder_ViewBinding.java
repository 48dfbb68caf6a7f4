/*
 * Connects the eight views of a StoreAdpter store row to StoreAdpter.ItemViewHolder. These are the
 * shop image, its name, two count labels with their tappable titles, the nested product grid and
 * the row container. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type
 * fails when the binding is built rather than later. unbind nulls every field and the target. A
 * second call throws IllegalStateException.
 */
package com.yc.yaocaicang.home.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class StoreAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreAdpter.ItemViewHolder target;

  public StoreAdpter$ItemViewHolder_ViewBinding(StoreAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_storehead = Utils.findRequiredViewAsType(source, R.id.iv_storehead, "field 'iv_storehead'", ImageView.class);
    target.tv_rxnum = Utils.findRequiredViewAsType(source, R.id.tv_rxnum, "field 'tv_rxnum'", TextView.class);
    target.tv_xpnum = Utils.findRequiredViewAsType(source, R.id.tv_xpnum, "field 'tv_xpnum'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_xp = Utils.findRequiredViewAsType(source, R.id.tv_xp, "field 'tv_xp'", TextView.class);
    target.tv_rx = Utils.findRequiredViewAsType(source, R.id.tv_rx, "field 'tv_rx'", TextView.class);
    // rv_list is the nested grid that StoreAdpter fills with the shop's products.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.store_item = Utils.findRequiredViewAsType(source, R.id.store_item, "field 'store_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_storehead = null;
    target.tv_rxnum = null;
    target.tv_xpnum = null;
    target.tv_name = null;
    target.tv_xp = null;
    target.tv_rx = null;
    target.rv_list = null;
    target.store_item = null;
  }
}
