/*
 * Binds twelve views of a CgsqyjbxxFragment layout to its fields and later clears them. The
 * constructor looks up each id in the given source view, casts it to TextView or RelativeLayout,
 * and stores it on the target. unbind nulls those same fields and drops the target, so binding
 * must come first and unbind can run only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class CgsqyjbxxFragment_ViewBinding implements Unbinder {
  private CgsqyjbxxFragment target;

  /**
   * Every lookup is required: a missing id or a wrong view type makes Utils throw, and the quoted
   * text such as "field 'no'" names the field in that error.
   */
  public CgsqyjbxxFragment_ViewBinding(CgsqyjbxxFragment target, View source) {
    this.target = target;

    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.rlno = Utils.findRequiredViewAsType(source, R.id.rlno, "field 'rlno'", RelativeLayout.class);
    target.qylx = Utils.findRequiredViewAsType(source, R.id.qylx, "field 'qylx'", TextView.class);
    target.rlqylx = Utils.findRequiredViewAsType(source, R.id.rlqylx, "field 'rlqylx'", RelativeLayout.class);
    target.qyjglxr = Utils.findRequiredViewAsType(source, R.id.qyjglxr, "field 'qyjglxr'", TextView.class);
    target.rlqyjglxr = Utils.findRequiredViewAsType(source, R.id.rlqyjglxr, "field 'rlqyjglxr'", RelativeLayout.class);
    target.qyjglxdh = Utils.findRequiredViewAsType(source, R.id.qyjglxdh, "field 'qyjglxdh'", TextView.class);
    target.rlqyjglxdh = Utils.findRequiredViewAsType(source, R.id.rlqyjglxdh, "field 'rlqyjglxdh'", RelativeLayout.class);
    target.qyjgtxdz = Utils.findRequiredViewAsType(source, R.id.qyjgtxdz, "field 'qyjgtxdz'", TextView.class);
    target.rlqyjgtxdz = Utils.findRequiredViewAsType(source, R.id.rlqyjgtxdz, "field 'rlqyjgtxdz'", RelativeLayout.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.rlqq = Utils.findRequiredViewAsType(source, R.id.rlqq, "field 'rlqq'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CgsqyjbxxFragment target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call stops at the guard
    // above.
    this.target = null;

    target.no = null;
    target.rlno = null;
    target.qylx = null;
    target.rlqylx = null;
    target.qyjglxr = null;
    target.rlqyjglxr = null;
    target.qyjglxdh = null;
    target.rlqyjglxdh = null;
    target.qyjgtxdz = null;
    target.rlqyjgtxdz = null;
    target.qq = null;
    target.rlqq = null;
  }
}
