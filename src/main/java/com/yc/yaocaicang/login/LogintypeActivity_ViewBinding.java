/*
 * Binds LogintypeActivity's views to its fields and sends clicks from nine views to one handler,
 * onViewClicked. The clicked view is passed along, so a single method serves all of them. Each
 * clickable view is saved in its own viewSource field in lookup order. unbind nulls the ten target
 * fields and then detaches the nine listeners through those saved references. A missing id or a
 * wrong view type stops construction with an exception that names the field, and a second unbind
 * throws.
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

public class LogintypeActivity_ViewBinding implements Unbinder {
  private LogintypeActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  public LogintypeActivity_ViewBinding(LogintypeActivity target) {
    // The decor view is the search root, so setContentView must already have run or every required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures this parameter rather than the field
   * this.target, which unbind later clears.
   */
  public LogintypeActivity_ViewBinding(final LogintypeActivity target, View source) {
    this.target = target;

    View view;
    // Assigning view inside the call keeps an untyped reference for the listener while the typed
    // cast result goes to the field.
    target.loginLeftImageview = Utils.castView(view = Utils.findRequiredView(source, R.id.login_left_imageview, "field 'loginLeftImageview' and method 'onViewClicked'"), R.id.login_left_imageview, "field 'loginLeftImageview'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.loginBt = Utils.castView(view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'"), R.id.login_bt, "field 'loginBt'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ico gets no listener and so has no viewSource entry; the viewSource numbering counts only
    // clickable views.
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    // cgs, gys, scqy and hhr must be LoginTypeItem instances in the layout, because castView
    // rejects any other class with an exception naming the field.
    target.cgs = Utils.castView(view = Utils.findRequiredView(source, R.id.cgs, "field 'cgs' and method 'onViewClicked'"), R.id.cgs, "field 'cgs'", LoginTypeItem.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gys = Utils.castView(view = Utils.findRequiredView(source, R.id.gys, "field 'gys' and method 'onViewClicked'"), R.id.gys, "field 'gys'", LoginTypeItem.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scqy = Utils.castView(view = Utils.findRequiredView(source, R.id.scqy, "field 'scqy' and method 'onViewClicked'"), R.id.scqy, "field 'scqy'", LoginTypeItem.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hhr = Utils.castView(view = Utils.findRequiredView(source, R.id.hhr, "field 'hhr' and method 'onViewClicked'"), R.id.hhr, "field 'hhr'", LoginTypeItem.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forpass = Utils.castView(view = Utils.findRequiredView(source, R.id.forpass, "field 'forpass' and method 'onViewClicked'"), R.id.forpass, "field 'forpass'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gohome = Utils.castView(view = Utils.findRequiredView(source, R.id.gohome, "field 'gohome' and method 'onViewClicked'"), R.id.gohome, "field 'gohome'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // login_wx is bound only for its click, so it is looked up with findRequiredView alone and
    // stored in no target field; viewSource9 is its only reference here.
    view = Utils.findRequiredView(source, R.id.login_wx, "method 'onViewClicked'");
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogintypeActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail here rather than
    // dereference viewSource fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.loginBt = null;
    target.ico = null;
    target.cgs = null;
    target.gys = null;
    target.scqy = null;
    target.hhr = null;
    target.forpass = null;
    target.gohome = null;

    // Every viewSource set in the constructor is detached here. A clickable view added there needs
    // a matching field and cleanup line here, or its listener keeps the activity reachable.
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
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    // viewSource9 has no field counterpart in the list above, so this is the only cleanup for the
    // login_wx view.
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
