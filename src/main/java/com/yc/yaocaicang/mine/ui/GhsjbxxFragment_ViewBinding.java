/*
 * Finds the fifteen views GhsjbxxFragment needs by id under a given source view and stores them in
 * its fields, with no click listeners. unbind clears those same fields so the fragment stops
 * holding the views. Each lookup throws, naming the field, if the id is absent or the view has
 * another type. The target is kept until unbind, which may run once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class GhsjbxxFragment_ViewBinding implements Unbinder {
  private GhsjbxxFragment target;

  /**
   * Only the explicit-source constructor exists, since a fragment's views live under the view it
   * inflated, not under a window.
   */
  public GhsjbxxFragment_ViewBinding(GhsjbxxFragment target, View source) {
    this.target = target;

    // Each assignment is independent of the others, so the lookup order has no effect.
    target.qylxdh = Utils.findRequiredViewAsType(source, R.id.qylxdh, "field 'qylxdh'", TextView.class);
    target.rlno = Utils.findRequiredViewAsType(source, R.id.rlno, "field 'rlno'", RelativeLayout.class);
    target.qytxdz = Utils.findRequiredViewAsType(source, R.id.qytxdz, "field 'qytxdz'", TextView.class);
    target.rlqylx = Utils.findRequiredViewAsType(source, R.id.rlqylx, "field 'rlqylx'", RelativeLayout.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
    target.rlqyjglxr = Utils.findRequiredViewAsType(source, R.id.rlqyjglxr, "field 'rlqyjglxr'", RelativeLayout.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
    target.rlqyjglxdh = Utils.findRequiredViewAsType(source, R.id.rlqyjglxdh, "field 'rlqyjglxdh'", RelativeLayout.class);
    target.frdb = Utils.findRequiredViewAsType(source, R.id.frdb, "field 'frdb'", TextView.class);
    target.rlqyjgtxdz = Utils.findRequiredViewAsType(source, R.id.rlqyjgtxdz, "field 'rlqyjgtxdz'", RelativeLayout.class);
    target.yzbm = Utils.findRequiredViewAsType(source, R.id.yzbm, "field 'yzbm'", TextView.class);
    target.szqy = Utils.findRequiredViewAsType(source, R.id.szqy, "field 'szqy'", TextView.class);
    target.zcdz = Utils.findRequiredViewAsType(source, R.id.zcdz, "field 'zcdz'", TextView.class);
    target.ckdz = Utils.findRequiredViewAsType(source, R.id.ckdz, "field 'ckdz'", TextView.class);
    target.jjfw = Utils.findRequiredViewAsType(source, R.id.jjfw, "field 'jjfw'", TextView.class);
  }

  @Override
  public void unbind() {
    GhsjbxxFragment target = this.target;
    // A second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released while the fragment instance itself lives on.
    target.qylxdh = null;
    target.rlno = null;
    target.qytxdz = null;
    target.rlqylx = null;
    target.lxr = null;
    target.rlqyjglxr = null;
    target.lxdh = null;
    target.rlqyjglxdh = null;
    target.frdb = null;
    target.rlqyjgtxdz = null;
    target.yzbm = null;
    target.szqy = null;
    target.zcdz = null;
    target.ckdz = null;
    target.jjfw = null;
  }
}
