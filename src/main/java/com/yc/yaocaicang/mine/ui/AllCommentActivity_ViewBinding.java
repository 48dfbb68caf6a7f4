/*
 * Binds AllCommentActivity's view fields to views in its layout and sends clicks on back and tv_kf
 * to onViewClicked; unbind undoes all of this. The one-argument constructor looks views up under
 * the window's decor view. Each required lookup fails if its id is missing, and the description
 * string names the field or method in the error. unbind may run only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.R;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  /**
   * Kept only so that unbind can detach its click listener; the same applies to viewTvKf.
   */
  private View viewBack;

  private View viewTvKf;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // nolist is bound as a plain View, so no cast type is given.
    target.nolist = Utils.findRequiredView(source, R.id.nolist, "field 'nolist'");
    // tv_kf has no field in the activity, only a click handler, so only the listener reference is
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    viewTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the null check and throws.
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.nolist = null;

    // Listeners are detached so the views no longer call back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
