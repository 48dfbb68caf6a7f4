/*
 * Binds the six views of a SellchildAdpter product row, including the tappable RelativeLayout all,
 * into SellchildAdpter.ItemViewHolder by id. unbind nulls every field once; a second call throws
 * IllegalStateException.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SellchildAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker for cleared bindings.
   */
  private SellchildAdpter.ItemViewHolder target;

  @UiThread
  public SellchildAdpter$ItemViewHolder_ViewBinding(SellchildAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    // all is the view that gets the row's click handler, so a missing all id makes binding fail
    // before any click can be set.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellchildAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.num = null;
    target.sp_img = null;
    target.all = null;
  }
}
