/*
 * Wires EditdetActivity's views for ButterKnife. The constructor finds each view by id under a
 * root view, casts it and stores it in the activity's field. The back, time, tij and tv_kf views
 * also get click listeners that forward to onViewClicked. Those four views are kept so unbind can
 * detach their listeners after clearing every field it set.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class EditdetActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its guard.
   */
  private EditdetActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View backView;

  private View timeView;

  private View tijView;

  private View kfView;

  public EditdetActivity_ViewBinding(EditdetActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole layout
    // set in setLayout.
    this(target, target.getWindow().getDecorView());
  }

  public EditdetActivity_ViewBinding(final EditdetActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws when the id is missing; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that come in quick succession, then hands the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.linone = Utils.findRequiredViewAsType(source, R.id.linone, "field 'linone'", RelativeLayout.class);
    target.spImg = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'spImg'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
    target.zzh = Utils.findRequiredViewAsType(source, R.id.zzh, "field 'zzh'", TextView.class);
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", EditText.class);
    target.zjhsj = Utils.findRequiredViewAsType(source, R.id.zjhsj, "field 'zjhsj'", EditText.class);
    target.clhsj = Utils.findRequiredViewAsType(source, R.id.clhsj, "field 'clhsj'", EditText.class);
    target.kc = Utils.findRequiredViewAsType(source, R.id.kc, "field 'kc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jzsl = Utils.findRequiredViewAsType(source, R.id.jzsl, "field 'jzsl'", EditText.class);
    target.zbzsl = Utils.findRequiredViewAsType(source, R.id.zbzsl, "field 'zbzsl'", EditText.class);
    target.qdl = Utils.findRequiredViewAsType(source, R.id.qdl, "field 'qdl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tij, "field 'tij' and method 'onViewClicked'");
    target.tij = Utils.castView(view, R.id.tij, "field 'tij'", TextView.class);
    tijView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kf has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditdetActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.ico = null;
    target.name = null;
    target.linone = null;
    target.spImg = null;
    target.tvname = null;
    target.tvSpgg = null;
    target.zzh = null;
    target.hh = null;
    target.zjhsj = null;
    target.clhsj = null;
    target.kc = null;
    target.time = null;
    target.jzsl = null;
    target.zbzsl = null;
    target.qdl = null;
    target.tij = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // forwarding listeners.
    backView.setOnClickListener(null);
    backView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    tijView.setOnClickListener(null);
    tijView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}
