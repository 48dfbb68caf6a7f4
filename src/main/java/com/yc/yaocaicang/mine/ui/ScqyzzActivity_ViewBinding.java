/*
 * Binds ScqyzzActivity's twenty views to its fields and routes clicks from back and tv_kf to
 * onViewClicked, undoing both in unbind. Each lookup is required, so a layout without one of these
 * ids or with a wrong widget type fails at bind time. unbind can run only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class ScqyzzActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it to release the activity and to reject a repeated
   * unbind.
   */
  private ScqyzzActivity target;

  private View backView;

  /**
   * tv_kf has no field in the activity, so this is the only reference that lets unbind remove its
   * listener.
   */
  private View tvKfView;

  /**
   * Uses the decor view as the lookup root, so it needs setContentView to have run first, as
   * setLayout does before ButterKnife.bind.
   */
  public ScqyzzActivity_ViewBinding(ScqyzzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScqyzzActivity_ViewBinding(final ScqyzzActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click source, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener passes the clicked view on, and onViewClicked tells back from tv_kf by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.ivzz = Utils.findRequiredViewAsType(source, R.id.ivzz, "field 'ivzz'", ImageView.class);
    target.yyzz = Utils.findRequiredViewAsType(source, R.id.yyzz, "field 'yyzz'", ImageView.class);
    target.yyzzqyqc = Utils.findRequiredViewAsType(source, R.id.yyzzqyqc, "field 'yyzzqyqc'", TextView.class);
    target.xydm = Utils.findRequiredViewAsType(source, R.id.xydm, "field 'xydm'", TextView.class);
    target.wts = Utils.findRequiredViewAsType(source, R.id.wts, "field 'wts'", ImageView.class);
    target.wtsyxq = Utils.findRequiredViewAsType(source, R.id.wtsyxq, "field 'wtsyxq'", TextView.class);
    target.qyyzyp = Utils.findRequiredViewAsType(source, R.id.qyyzyp, "field 'qyyzyp'", ImageView.class);
    target.bzxys = Utils.findRequiredViewAsType(source, R.id.bzxys, "field 'bzxys'", ImageView.class);
    target.sczlgl = Utils.findRequiredViewAsType(source, R.id.sczlgl, "field 'sczlgl'", ImageView.class);
    target.sczlgltext = Utils.findRequiredViewAsType(source, R.id.sczlgltext, "field 'sczlgltext'", TextView.class);
    target.sczlgltime = Utils.findRequiredViewAsType(source, R.id.sczlgltime, "field 'sczlgltime'", TextView.class);
    target.ypjyxk = Utils.findRequiredViewAsType(source, R.id.ypjyxk, "field 'ypjyxk'", ImageView.class);
    target.ypjyxktext = Utils.findRequiredViewAsType(source, R.id.ypjyxktext, "field 'ypjyxktext'", TextView.class);
    target.ypjyxktime = Utils.findRequiredViewAsType(source, R.id.ypjyxktime, "field 'ypjyxktime'", TextView.class);
    target.syndbg = Utils.findRequiredViewAsType(source, R.id.syndbg, "field 'syndbg'", ImageView.class);
    target.shthd = Utils.findRequiredViewAsType(source, R.id.shthd, "field 'shthd'", ImageView.class);
    target.khxkz = Utils.findRequiredViewAsType(source, R.id.khxkz, "field 'khxkz'", ImageView.class);
    target.xsryzj = Utils.findRequiredViewAsType(source, R.id.xsryzj, "field 'xsryzj'", ImageView.class);
    // tv_kf is bound only for clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every activity field and removes both listeners. The listeners captured target, so
   * leaving them attached would keep the activity reachable.
   */
  @Override
  public void unbind() {
    ScqyzzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.ivzz = null;
    target.yyzz = null;
    target.yyzzqyqc = null;
    target.xydm = null;
    target.wts = null;
    target.wtsyxq = null;
    target.qyyzyp = null;
    target.bzxys = null;
    target.sczlgl = null;
    target.sczlgltext = null;
    target.sczlgltime = null;
    target.ypjyxk = null;
    target.ypjyxktext = null;
    target.ypjyxktime = null;
    target.syndbg = null;
    target.shthd = null;
    target.khxkz = null;
    target.xsryzj = null;

    // backView and tvKfView are released last, after the activity's own fields have been cleared.
    backView.setOnClickListener(null);
    backView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}
