/*
 * Wires the views of JiesuanActivity's layout to the activity's fields and sends clicks on the
 * back button and the tv_kf view to its onViewClicked(View), then undoes all of it in unbind. The
 * constructor looks up each id under a root view and stops with IllegalStateException when an id
 * is missing or has the wrong type. It keeps both clickable views so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.yc.yaocaicang.R;

public class JiesuanActivity_ViewBinding implements Unbinder {
  private JiesuanActivity target;

  private View viewBack;

  private View viewTvKf;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or the lookups fail.
   */
  public JiesuanActivity_ViewBinding(JiesuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiesuanActivity_ViewBinding(final JiesuanActivity target, View source) {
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
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'tab'", XTabLayout.class);
    // tv_kf is bound only for clicks, with no activity field, so viewTvKf is the only reference
    // that lets unbind remove its listener.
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
    JiesuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.vpView = null;
    target.tab = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
