/*
 * Binds the six views of a ScAdpter row, including the clickable RelativeLayout all, into
 * ScAdpter.ItemViewHolder by id. unbind nulls them so they can be released. It may run only once;
 * a second call throws IllegalStateException.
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

public class ScAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which marks the bindings as cleared.
   */
  private ScAdpter.ItemViewHolder target;

  @UiThread
  public ScAdpter$ItemViewHolder_ViewBinding(ScAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // all is looked up as a RelativeLayout. A different view type under this id makes binding fail
    // with an error naming the field.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_img = null;
    target.name = null;
    target.tvname = null;
    target.price = null;
    target.num = null;
    target.all = null;
  }
}
