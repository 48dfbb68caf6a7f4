/*
 * Binds RegistertypeActivity's views to nine fields and routes clicks from six of them to the
 * activity's onViewClicked, which receives the clicked view. Lookups run in a fixed order against
 * source, and each clickable view is remembered in the next viewSource field. unbind clears the
 * target fields first and then removes the six listeners through those references. A missing id or
 * mismatched type throws during construction, and a second unbind throws.
 */
package com.yc.yaocaicang.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.ui.LoginTypeItem;

public class RegistertypeActivity_ViewBinding implements Unbinder {
  private RegistertypeActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  public RegistertypeActivity_ViewBinding(RegistertypeActivity target) {
    // Searching the window's decor view requires the layout to be set already; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegistertypeActivity_ViewBinding(final RegistertypeActivity target, View source) {
    this.target = target;

    View view;
    // The inline assignment to view keeps the plain View for attaching the listener, while
    // castView checks that it is an ImageView for the field.
    target.loginLeftImageview = Utils.castView(view = Utils.findRequiredView(source, R.id.login_left_imageview, "field 'loginLeftImageview' and method 'onViewClicked'"), R.id.login_left_imageview, "field 'loginLeftImageview'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // ico and loginTypeItemCenterTitle are bound without listeners, so they take no viewSource
    // slot; only six of the nine fields are clickable.
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    target.loginTypeItemCenterTitle = Utils.findRequiredViewAsType(source, R.id.login_type_item_centerTitle, "field 'loginTypeItemCenterTitle'", TextView.class);
    // castView requires cgs, gys and scqy to be LoginTypeItem views and fails with the field
    // description otherwise.
    target.cgs = Utils.castView(view = Utils.findRequiredView(source, R.id.cgs, "field 'cgs' and method 'onViewClicked'"), R.id.cgs, "field 'cgs'", LoginTypeItem.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gys = Utils.castView(view = Utils.findRequiredView(source, R.id.gys, "field 'gys' and method 'onViewClicked'"), R.id.gys, "field 'gys'", LoginTypeItem.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scqy = Utils.castView(view = Utils.findRequiredView(source, R.id.scqy, "field 'scqy' and method 'onViewClicked'"), R.id.scqy, "field 'scqy'", LoginTypeItem.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tologin and gohome share the same onViewClicked as the item views; the passed view v is what
    // tells the sources apart.
    target.tologin = Utils.castView(view = Utils.findRequiredView(source, R.id.tologin, "field 'tologin' and method 'onViewClicked'"), R.id.tologin, "field 'tologin'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gohome = Utils.castView(view = Utils.findRequiredView(source, R.id.gohome, "field 'gohome' and method 'onViewClicked'"), R.id.gohome, "field 'gohome'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegistertypeActivity target = this.target;
    // Clearing target before the cleanup makes a second call throw here instead of hitting
    // viewSource fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; the views themselves are
    // still detached from the listeners below.
    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.ico = null;
    target.loginTypeItemCenterTitle = null;
    target.cgs = null;
    target.gys = null;
    target.scqy = null;
    target.tologin = null;
    target.gohome = null;

    // The listeners hold the constructor's target, so each must be removed explicitly to drop that
    // reference after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
