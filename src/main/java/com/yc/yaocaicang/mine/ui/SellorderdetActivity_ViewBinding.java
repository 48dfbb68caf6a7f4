/*
 * Connects SellorderdetActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it. It then attaches debouncing click listeners on back and tv_kf that call onViewClicked.
 * unbind undoes all of this and can run only once per binding instance.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SellorderdetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the listeners and the field clearing have a target; null marks the
   * binding as cleared.
   */
  private SellorderdetActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners, since tv_kf has no
   * field on the activity.
   */
  private View viewBack;

  private View viewKf;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public SellorderdetActivity_ViewBinding(SellorderdetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellorderdetActivity_ViewBinding(final SellorderdetActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The description string only feeds
    // the error message thrown when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.linone = Utils.findRequiredViewAsType(source, R.id.linone, "field 'linone'", RelativeLayout.class);
    // lineone and linetwo are declared as plain View, so they are assigned without a type cast.
    target.lineone = Utils.findRequiredView(source, R.id.lineone, "field 'lineone'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.linetwo = Utils.findRequiredView(source, R.id.linetwo, "field 'linetwo'");
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvSumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tvSumprice'", TextView.class);
    target.cgs = Utils.findRequiredViewAsType(source, R.id.cgs, "field 'cgs'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    target.fplx = Utils.findRequiredViewAsType(source, R.id.fplx, "field 'fplx'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // tv_kf is found only to attach the click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    viewKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SellorderdetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.orderstatus = null;
    target.name = null;
    target.phone = null;
    target.addr = null;
    target.ico = null;
    target.sname = null;
    target.type = null;
    target.linone = null;
    target.lineone = null;
    target.rv = null;
    target.linetwo = null;
    target.tvHj = null;
    target.tvSumprice = null;
    target.cgs = null;
    target.ddbh = null;
    target.tvTime = null;
    target.ddzt = null;
    target.fplx = null;
    target.bz = null;
    target.rv2 = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKf.setOnClickListener(null);
    viewKf = null;
  }
}
