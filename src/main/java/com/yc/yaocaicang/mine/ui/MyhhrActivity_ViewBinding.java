/*
 * Binds MyhhrActivity's back button, title, tj text, tv_ddzt text and list to its fields, and
 * sends clicks on back, tj and tv_kf to onViewClicked(View). Lookups stop with
 * IllegalStateException when an id is missing or of the wrong type. unbind clears the fields,
 * detaches the three listeners and throws if called again.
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

public class MyhhrActivity_ViewBinding implements Unbinder {
  private MyhhrActivity target;

  private View viewBack;

  private View viewTj;

  private View viewTvKf;

  /**
   * Takes the decor view as root, so call it only after the content view is set.
   */
  public MyhhrActivity_ViewBinding(MyhhrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyhhrActivity_ViewBinding(final MyhhrActivity target, View source) {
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
    // tj is both a field and a click source, so it is found once, cast to TextView, and also kept
    // in viewTj for unbind.
    view = Utils.findRequiredView(source, R.id.tj, "field 'tj' and method 'onViewClicked'");
    target.tj = Utils.castView(view, R.id.tj, "field 'tj'", TextView.class);
    viewTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no listener; only unbind touches these again.
    target.tv_ddzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_kf is bound for clicks alone, so viewTvKf is kept purely to detach its listener later.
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
    // Takes a local copy before clearing this.target; the null check turns a second unbind into an
    // IllegalStateException.
    MyhhrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.tj = null;
    target.tv_ddzt = null;
    target.rv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTj.setOnClickListener(null);
    viewTj = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
