/*
 * Fills and clears the seven view fields of a TuihuoAdpter row holder, including the nested
 * RecyclerView rv and the two clickable text views qxdd and ddxq. The constructor needs every id
 * to be present in the row layout with the expected type. unbind clears each field once, so the
 * holder no longer references the views.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class TuihuoAdpter$ItemViewHolder_ViewBinding implements Unbinder {
  private TuihuoAdpter.ItemViewHolder target;

  public TuihuoAdpter$ItemViewHolder_ViewBinding(TuihuoAdpter.ItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.qxdd = Utils.findRequiredViewAsType(source, R.id.qxdd, "field 'qxdd'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.ddxq, "field 'ddxq'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  public void unbind() {
    TuihuoAdpter.ItemViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.tv_hj = null;
    target.rv = null;
    target.qxdd = null;
    target.ddxq = null;
    target.no = null;
  }
}
