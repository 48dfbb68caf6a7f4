/*
 * Looks up the eight views of an order-item review row by resource id, stores them in the matching
 * holder fields, and nulls them again in unbind. The field start is filled from id start1 and
 * etContent from id user_et, so renaming an id in the layout means changing it here too. A second
 * unbind throws because target was already cleared by the first.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;

public class CommentchidAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommentchidAdpter.ItemViewHolder target;

  @UiThread
  public CommentchidAdpter$ItemViewHolder_ViewBinding(CommentchidAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails right away with a message naming the quoted
    // field.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_spgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tv_spgg'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start'", XLHRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentchidAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.price = null;
    target.tv_spgg = null;
    target.num = null;
    target.sp_img = null;
    target.all = null;
    target.start = null;
    target.etContent = null;
  }
}
