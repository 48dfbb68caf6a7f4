/*
 * Binds DdshActivity's layout views to its fields and sends clicks on three of them to the
 * activity's onViewClicked, then undoes both in unbind. The constructor finds each required view
 * in source and stores it on the target. Each clickable view is also kept in a viewSource field so
 * that unbind can detach its listener later. Construction must run after the layout is in place,
 * and unbind may run only once.
 */
package com.yc.yaocaicang.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class DdshActivity_ViewBinding implements Unbinder {
  private DdshActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  public DdshActivity_ViewBinding(DdshActivity target) {
    // The window's decor view is the root searched for every id, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DdshActivity_ViewBinding(final DdshActivity target, View source) {
    this.target = target;

    View view;
    // The lookup result is assigned to view inside the call so the same untyped reference can
    // receive the click listener; castView fails with the description text if the view is not an
    // ImageView.
    target.loginLeftImageview = Utils.castView(view = Utils.findRequiredView(source, R.id.login_left_imageview, "field 'loginLeftImageview' and method 'onViewClicked'"), R.id.login_left_imageview, "field 'loginLeftImageview'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // centerTitle is a field binding with no click handler, so it needs no viewSource slot.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.wdyqm = Utils.castView(view = Utils.findRequiredView(source, R.id.wdyqm, "field 'wdyqm' and method 'onViewClicked'"), R.id.wdyqm, "field 'wdyqm'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backhome = Utils.castView(view = Utils.findRequiredView(source, R.id.backhome, "field 'backhome' and method 'onViewClicked'"), R.id.backhome, "field 'backhome'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DdshActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of reaching viewSource fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.wdyqm = null;
    target.backhome = null;

    // The listeners capture the constructor's target directly, so removing them stops these views
    // from holding on to the activity after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
