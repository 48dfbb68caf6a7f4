/*
 * Looks up the four views of a comment row by resource id and stores them in the holder's fields,
 * then clears those fields again in unbind. The constructor needs the row's root view as source.
 * unbind can run only once, because the first call sets target to null and a second call throws.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;

public class CommentAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommentAdpter.ItemViewHolder target;

  @UiThread
  public CommentAdpter$ItemViewHolder_ViewBinding(CommentAdpter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error naming the quoted field if the id is absent from
    // the layout or the view has a different class.
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.start, "field 'time'", XLHRatingBar.class);
  }

  @Override
  public void unbind() {
    CommentAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.content = null;
    target.time = null;
  }
}
