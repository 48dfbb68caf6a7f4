/*
 * Looks up FplistActivity's back, tittle, rv and xz views by id and assigns them to its fields. It
 * routes clicks on back, xz and tv_kf to onViewClicked through DebouncingOnClickListener, which
 * filters rapid repeat clicks. Each required lookup throws, naming the field or method, when the
 * id is missing from the layout. unbind undoes all of this and may be called only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class FplistActivity_ViewBinding implements Unbinder {
  private FplistActivity target;

  private View backClickView;

  private View xzClickView;

  private View kfClickView;

  public FplistActivity_ViewBinding(FplistActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FplistActivity_ViewBinding(final FplistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xz, "field 'xz' and method 'onViewClicked'");
    target.xz = Utils.castView(view, R.id.xz, "field 'xz'", TextView.class);
    xzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kf has no field in the activity; its view is kept here only so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    kfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FplistActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.rv = null;
    target.xz = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    xzClickView.setOnClickListener(null);
    xzClickView = null;
    kfClickView.setOnClickListener(null);
    kfClickView = null;
  }
}
