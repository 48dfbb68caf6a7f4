/*
 * Connects MoreflActivity's annotated fields and click handler to its layout. The constructors
 * look up each view by id and attach click listeners on back and tv_kf that forward to
 * onViewClicked. unbind reverses this by clearing the fields and detaching both listeners, so the
 * two view fields are kept to reach those clickable views later.
 */
package com.yc.yaocaicang.good.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class MoreflActivity_ViewBinding implements Unbinder {
  private MoreflActivity target;

  private View view7f080064;

  private View view7f08033b;

  @UiThread
  public MoreflActivity_ViewBinding(MoreflActivity target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreflActivity_ViewBinding(final MoreflActivity target, View source) {
    this.target = target;

    View view;
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080064 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one, so a double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.serrch = Utils.findRequiredViewAsType(source, R.id.serrch, "field 'serrch'", ImageView.class);
    // tv_kf is looked up only for its click, because the activity has no field for it; this stored
    // reference is the one unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreflActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFirst = null;
    target.rvSecond = null;
    target.back = null;
    target.ivHead = null;
    target.searchview = null;
    target.rlHead = null;
    target.tvDb = null;
    target.tvBz = null;
    target.serrch = null;

    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
