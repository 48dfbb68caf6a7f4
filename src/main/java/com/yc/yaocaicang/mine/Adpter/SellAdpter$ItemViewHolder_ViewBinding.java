/*
 * Binds the ten views of a SellAdpter order card into SellAdpter.ItemViewHolder by id. These
 * include the nested RecyclerView rv and the three action views shdd, ddxq and wlxq. unbind nulls
 * every field once and throws if called again.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class SellAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null check there relies on this.
   */
  private SellAdpter.ItemViewHolder target;

  @UiThread
  public SellAdpter$ItemViewHolder_ViewBinding(SellAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    // rv is the nested list that SellAdpter fills with a SellchildAdpter on every bind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_sumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tv_sumprice'", TextView.class);
    target.shdd = Utils.findRequiredViewAsType(source, R.id.shdd, "field 'shdd'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.wlxq = Utils.findRequiredViewAsType(source, R.id.wlxq, "field 'wlxq'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    // The holder field is tvTime while the layout id is time. Renaming either one must keep this
    // lookup in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellAdpter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.name = null;
    target.type = null;
    target.tv_hj = null;
    target.rv = null;
    target.tv_sumprice = null;
    target.shdd = null;
    target.ddxq = null;
    target.wlxq = null;
    target.no = null;
    target.tvTime = null;
  }
}
