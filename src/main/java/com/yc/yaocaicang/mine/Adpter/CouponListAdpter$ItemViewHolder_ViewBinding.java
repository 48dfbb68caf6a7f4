/*
 * Finds a coupon group row's name and type labels and its nested RecyclerView by resource id and
 * puts them into the holder's fields. unbind nulls the three fields and throws if it is called
 * again after target has been cleared.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class CouponListAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponListAdpter.ItemViewHolder target;

  @UiThread
  public CouponListAdpter$ItemViewHolder_ViewBinding(CouponListAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with a message naming the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.rv = null;
  }
}
