/*
 * Binds MyscActivity's back button, title, list, refresh layout and nolist view to its fields, and
 * sends clicks on back and tv_kf to onViewClicked(View). The constructor stops with
 * IllegalStateException if any id is missing or of the wrong type. unbind, callable once, clears
 * the fields and detaches both listeners.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.R;

public class MyscActivity_ViewBinding implements Unbinder {
  private MyscActivity target;

  private View viewBack;

  private View viewTvKf;

  /**
   * Uses the decor view as root, so the content view must already be set.
   */
  public MyscActivity_ViewBinding(MyscActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyscActivity_ViewBinding(final MyscActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // nolist is found without a cast, so no type is checked and the field receives it as a plain
    // View.
    target.nolist = Utils.findRequiredView(source, R.id.nolist, "field 'nolist'");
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
  public void unbind() {
    // Copies target to a local before nulling the field; a second call sees null and throws.
    MyscActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.nolist = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
