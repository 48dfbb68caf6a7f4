/*
 * Assigns CommentFragment's rv, srefre and nolist fields from the fragment's inflated view, and
 * unbind nulls them again. Construction throws if any of the three ids is missing, and a second
 * unbind throws because target is already null.
 */
package com.yc.yaocaicang.cgs.fra;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srefre = Utils.findRequiredViewAsType(source, R.id.srefre, "field 'srefre'", SmartRefreshLayout.class);
    // nolist is looked up as a plain View, so any view type with that id is accepted.
    target.nolist = Utils.findRequiredView(source, R.id.nolist, "field 'nolist'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srefre = null;
    target.nolist = null;
  }
}
