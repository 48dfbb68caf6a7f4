/*
 * Binds the eleven TextView fields of a SzmxAdpter row holder to views with ids of the same names,
 * and clears them in unbind. Each lookup throws if its id is missing from the row or the view is
 * not a TextView. unbind nulls target before the fields, so a second call throws instead of
 * running again.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SzmxAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private SzmxAdpter.ItemViewHolder target;

  public SzmxAdpter$ItemViewHolder_ViewBinding(SzmxAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.xdsj = Utils.findRequiredViewAsType(source, R.id.xdsj, "field 'xdsj'", TextView.class);
    target.ddje = Utils.findRequiredViewAsType(source, R.id.ddje, "field 'ddje'", TextView.class);
    target.hk = Utils.findRequiredViewAsType(source, R.id.hk, "field 'hk'", TextView.class);
    target.wlfy = Utils.findRequiredViewAsType(source, R.id.wlfy, "field 'wlfy'", TextView.class);
    target.tk = Utils.findRequiredViewAsType(source, R.id.tk, "field 'tk'", TextView.class);
    target.wgcf = Utils.findRequiredViewAsType(source, R.id.wgcf, "field 'wgcf'", TextView.class);
    target.fwf = Utils.findRequiredViewAsType(source, R.id.fwf, "field 'fwf'", TextView.class);
    target.jsje = Utils.findRequiredViewAsType(source, R.id.jsje, "field 'jsje'", TextView.class);
    target.jssj = Utils.findRequiredViewAsType(source, R.id.jssj, "field 'jssj'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
    // The order list row also uses the no id; each lookup searches only this row's source view.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  public void unbind() {
    SzmxAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xdsj = null;
    target.ddje = null;
    target.hk = null;
    target.wlfy = null;
    target.tk = null;
    target.wgcf = null;
    target.fwf = null;
    target.jsje = null;
    target.jssj = null;
    target.bz = null;
    target.no = null;
  }
}
