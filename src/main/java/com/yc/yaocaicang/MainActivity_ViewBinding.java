/*
 * Connects MainActivity's @BindView fields and its @OnClick handler to views in the activity
 * layout. The constructor looks up each view by id, assigns it to the target field, and gives the
 * six clickable ids a listener that forwards to onViewClicked. It also keeps each clickable view
 * in a view7f… field. unbind later nulls the target's fields and removes those listeners, and it
 * may run only once per binding.
 */
package com.yc.yaocaicang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; tv_kf has no field on
   * the activity and is reached only through view7f08033b.
   */
  private View view7f080144;

  private View view7f080256;

  private View view7f08015f;

  private View view7f080146;

  private View view7f080145;

  private View view7f08033b;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run
   * before this binding is created.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a mismatched layout fails at bind time instead of leaving a null field.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onViewClicked'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", TextView.class);
    view7f080144 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the previous one, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoend = Utils.findRequiredViewAsType(source, R.id.iv_scoend, "field 'ivScoend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_scoend, "field 'rlScoend' and method 'onViewClicked'");
    target.rlScoend = Utils.castView(view, R.id.rl_scoend, "field 'rlScoend'", RelativeLayout.class);
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", RelativeLayout.class);
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onViewClicked'");
    target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", RelativeLayout.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onViewClicked'");
    target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", RelativeLayout.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the click handler only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared on the first call, so a second call throws. Afterwards the activity's bound
   * fields are null and none of the six views calls back into it.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.ivFirst = null;
    target.ivScoend = null;
    target.rlScoend = null;
    target.imgThree = null;
    target.ivThree = null;
    target.rlBottom = null;
    target.imgFour = null;
    target.ivFour = null;
    target.imgFive = null;
    target.ivFive = null;

    view7f080144.setOnClickListener(null);
    view7f080144 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
