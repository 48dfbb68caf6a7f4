/*
 * Binds the settings activity's fields to the views in a layout and routes clicks on five views to
 * its onViewClicked. The constructor looks up each id in the source view, checks the view's type,
 * assigns it to the target's field and, for back, sure, pt, zz and tv_kf, attaches a debouncing
 * listener. Those five views are kept so that unbind can detach their listeners after clearing
 * every bound field. Each instance can be unbound once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class JibenszActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state marks the bindings as already cleared.
   */
  private JibenszActivity target;

  /**
   * The five view fields exist only so that unbind can remove the click listeners it attached.
   */
  private View viewBack;

  private View viewSure;

  private View viewPt;

  private View viewZz;

  /**
   * tv_kf has no field in the activity, so this is the only reference kept to it.
   */
  private View viewTvKf;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public JibenszActivity_ViewBinding(JibenszActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JibenszActivity_ViewBinding(final JibenszActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores a click that arrives before the reset from the previous
    // click has run on the main thread, then forwards the clicked view so the activity can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.yonghuming = Utils.findRequiredViewAsType(source, R.id.yonghuming, "field 'yonghuming'", TextView.class);
    target.qymc = Utils.findRequiredViewAsType(source, R.id.qymc, "field 'qymc'", TextView.class);
    target.qyfr = Utils.findRequiredViewAsType(source, R.id.qyfr, "field 'qyfr'", TextView.class);
    target.txdz = Utils.findRequiredViewAsType(source, R.id.txdz, "field 'txdz'", TextView.class);
    target.qydh = Utils.findRequiredViewAsType(source, R.id.qydh, "field 'qydh'", EditText.class);
    target.yzbm = Utils.findRequiredViewAsType(source, R.id.yzbm, "field 'yzbm'", EditText.class);
    target.fptt = Utils.findRequiredViewAsType(source, R.id.fptt, "field 'fptt'", TextView.class);
    target.nsrsbh = Utils.findRequiredViewAsType(source, R.id.nsrsbh, "field 'nsrsbh'", EditText.class);
    target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", EditText.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", LinearLayout.class);
    target.khhjzh = Utils.findRequiredViewAsType(source, R.id.khhjzh, "field 'khhjzh'", EditText.class);
    target.khh = Utils.findRequiredViewAsType(source, R.id.khh, "field 'khh'", LinearLayout.class);
    target.xinm = Utils.findRequiredViewAsType(source, R.id.xinm, "field 'xinm'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt, "field 'pt' and method 'onViewClicked'");
    target.pt = Utils.castView(view, R.id.pt, "field 'pt'", RadioButton.class);
    viewPt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zz, "field 'zz' and method 'onViewClicked'");
    target.zz = Utils.castView(view, R.id.zz, "field 'zz'", RadioButton.class);
    viewZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xl = Utils.findRequiredViewAsType(source, R.id.xl, "field 'xl'", TextView.class);
    // tv_kf is bound only for its click method, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    viewTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every binding and detaches the five listeners, so the views no longer hold the activity
   * through the anonymous listeners.
   */
  @Override
  public void unbind() {
    JibenszActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.yonghuming = null;
    target.qymc = null;
    target.qyfr = null;
    target.txdz = null;
    target.qydh = null;
    target.yzbm = null;
    target.fptt = null;
    target.nsrsbh = null;
    target.dz = null;
    target.addr = null;
    target.khhjzh = null;
    target.khh = null;
    target.xinm = null;
    target.phone = null;
    target.email = null;
    target.bz = null;
    target.sure = null;
    target.pt = null;
    target.zz = null;
    target.xl = null;

    // Each stored view has its listener removed before the reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewPt.setOnClickListener(null);
    viewPt = null;
    viewZz.setOnClickListener(null);
    viewZz = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
