/*
 * Wires the views of a MineFragment layout into that fragment and routes their clicks to it. The
 * constructor looks up each required view in the given root by resource id. It stores typed
 * references in the fragment's fields and attaches a debouncing listener to each clickable view,
 * which forwards every click to the fragment's single onViewClicked(View) handler. It also keeps
 * its own reference to each clickable view so that unbind() can later detach those listeners and
 * null the fragment's view fields. An instance is meant to be unbound exactly once, because a
 * second unbind() throws.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is set in the constructor and cleared first in
   * unbind(), which treats null here as the sign that the bindings are already gone.
   */
  private MineFragment target;

  /**
   * Each viewXxx field holds one clickable view only so that unbind() can call
   * setOnClickListener(null) on it. Fourteen of these views are also written into fragment fields.
   */
  private View viewIvMore;

  private View viewRlDfk;

  private View viewRlDfh;

  private View viewRlDsh;

  private View viewRlTk;

  private View viewRlTsgl;

  private View viewRlZxpl;

  private View viewRlJbsz;

  private View viewRlXgma;

  private View viewRlShdz;

  private View viewRlZzgl;

  private View viewBd;

  private View viewRlWdsc;

  private View viewUnlogin;

  /**
   * This field and the six after it hold views that the fragment has no field for. Their only
   * binding is the click listener, so these references are the sole way to detach it.
   */
  private View viewRlmore;

  private View viewTvXy;

  private View viewRlDdpl;

  private View viewTvZhux;

  private View viewRlWdyhq;

  private View viewRlFpgl;

  private View viewTvYsxy;

  /**
   * Binding runs top to bottom. If source lacks any required id, or holds a view of the wrong
   * class under one, Utils throws partway through, and the fragment keeps whatever fields were
   * assigned before that point. The description strings passed to Utils appear only in those error
   * messages and name the fragment member involved.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the looked-up View long enough to
    // cast it into the fragment field, keep it in the matching viewXxx field, and attach the
    // listener.
    View view;
    // Non-clickable views are found and cast in one call. If the layout puts a different widget
    // class under this id, the cast fails with an exception instead of returning null.
    target.headico = Utils.findRequiredViewAsType(source, R.id.headico, "field 'headico'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.jieseguanli = Utils.findRequiredViewAsType(source, R.id.jieseguanli, "field 'jieseguanli'", TextView.class);
    // Clickable views are first looked up as a plain View, because that same untyped reference is
    // needed for the viewXxx field and the listener. Only then is it cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    // DebouncingOnClickListener ignores a further click, on this or any other debounced view,
    // until the main thread has run the re-enable it posts after the first click, so a fast double
    // tap calls onViewClicked once. Every listener passes the clicked view itself, so the fragment
    // has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line is stored as a plain View with no cast, so any widget class under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ico1 = Utils.findRequiredViewAsType(source, R.id.ico1, "field 'ico1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dfk, "field 'rlDfk' and method 'onViewClicked'");
    target.rlDfk = Utils.castView(view, R.id.rl_dfk, "field 'rlDfk'", RelativeLayout.class);
    viewRlDfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico2 = Utils.findRequiredViewAsType(source, R.id.ico2, "field 'ico2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dfh, "field 'rlDfh' and method 'onViewClicked'");
    target.rlDfh = Utils.castView(view, R.id.rl_dfh, "field 'rlDfh'", RelativeLayout.class);
    viewRlDfh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico3 = Utils.findRequiredViewAsType(source, R.id.ico3, "field 'ico3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dsh, "field 'rlDsh' and method 'onViewClicked'");
    target.rlDsh = Utils.castView(view, R.id.rl_dsh, "field 'rlDsh'", RelativeLayout.class);
    viewRlDsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico4 = Utils.findRequiredViewAsType(source, R.id.ico4, "field 'ico4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tk, "field 'rlTk' and method 'onViewClicked'");
    target.rlTk = Utils.castView(view, R.id.rl_tk, "field 'rlTk'", RelativeLayout.class);
    viewRlTk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTsgl = Utils.findRequiredViewAsType(source, R.id.iv_tsgl, "field 'ivTsgl'", ImageView.class);
    target.tvTsgl = Utils.findRequiredViewAsType(source, R.id.tv_tsgl, "field 'tvTsgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tsgl, "field 'rlTsgl' and method 'onViewClicked'");
    target.rlTsgl = Utils.castView(view, R.id.rl_tsgl, "field 'rlTsgl'", RelativeLayout.class);
    viewRlTsgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZxpl = Utils.findRequiredViewAsType(source, R.id.iv_zxpl, "field 'ivZxpl'", ImageView.class);
    target.tvZxpl = Utils.findRequiredViewAsType(source, R.id.tv_zxpl, "field 'tvZxpl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zxpl, "field 'rlZxpl' and method 'onViewClicked'");
    target.rlZxpl = Utils.castView(view, R.id.rl_zxpl, "field 'rlZxpl'", RelativeLayout.class);
    viewRlZxpl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJbsz = Utils.findRequiredViewAsType(source, R.id.iv_jbsz, "field 'ivJbsz'", ImageView.class);
    target.tvJbsz = Utils.findRequiredViewAsType(source, R.id.tv_jbsz, "field 'tvJbsz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jbsz, "field 'rlJbsz' and method 'onViewClicked'");
    target.rlJbsz = Utils.castView(view, R.id.rl_jbsz, "field 'rlJbsz'", RelativeLayout.class);
    viewRlJbsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXgmm = Utils.findRequiredViewAsType(source, R.id.iv_xgmm, "field 'ivXgmm'", ImageView.class);
    target.tvXgmm = Utils.findRequiredViewAsType(source, R.id.tv_xgmm, "field 'tvXgmm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xgma, "field 'rlXgma' and method 'onViewClicked'");
    target.rlXgma = Utils.castView(view, R.id.rl_xgma, "field 'rlXgma'", RelativeLayout.class);
    viewRlXgma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShdz = Utils.findRequiredViewAsType(source, R.id.iv_shdz, "field 'ivShdz'", ImageView.class);
    target.tvShdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tvShdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shdz, "field 'rlShdz' and method 'onViewClicked'");
    target.rlShdz = Utils.castView(view, R.id.rl_shdz, "field 'rlShdz'", RelativeLayout.class);
    viewRlShdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZzgl = Utils.findRequiredViewAsType(source, R.id.iv_zzgl, "field 'ivZzgl'", ImageView.class);
    target.tvZzgl = Utils.findRequiredViewAsType(source, R.id.tv_zzgl, "field 'tvZzgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zzgl, "field 'rlZzgl' and method 'onViewClicked'");
    target.rlZzgl = Utils.castView(view, R.id.rl_zzgl, "field 'rlZzgl'", RelativeLayout.class);
    viewRlZzgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWdsc = Utils.findRequiredViewAsType(source, R.id.iv_wdsc, "field 'ivWdsc'", ImageView.class);
    target.tvWdsc = Utils.findRequiredViewAsType(source, R.id.tv_wdsc, "field 'tvWdsc'", TextView.class);
    // bd is a TextView, unlike the RelativeLayout containers around it. The fragment receives it
    // both as a field and as a click source with its own listener.
    view = Utils.findRequiredView(source, R.id.bd, "field 'bd' and method 'onViewClicked'");
    target.bd = Utils.castView(view, R.id.bd, "field 'bd'", TextView.class);
    viewBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlWdsc is bound after bd, which appears before it in this sequence. Both listeners call the
    // same handler, so only the view id separates the two clicks.
    view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
    target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    viewRlWdsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlogin, "field 'unlogin' and method 'onViewClicked'");
    target.unlogin = Utils.castView(view, R.id.unlogin, "field 'unlogin'", TextView.class);
    viewUnlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound for clicks only. The description names just the method, and
    // nothing is written to the fragment, which can recognise these views only by id in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlmore, "method 'onViewClicked'");
    viewRlmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    viewTvXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ddpl, "method 'onViewClicked'");
    viewRlDdpl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhux, "method 'onViewClicked'");
    viewTvZhux = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdyhq, "method 'onViewClicked'");
    viewRlWdyhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fpgl, "method 'onViewClicked'");
    viewRlFpgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    viewTvYsxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. Afterwards the fragment's view fields are null, and none of the 21
   * views forwards clicks any more, so a late click on a view still on screen no longer reaches
   * onViewClicked.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the check above fails on any later call. The local copy
    // keeps the fragment usable for the rest of this method.
    this.target = null;

    // The fragment fields are nulled, so fragment code that touches them after unbinding sees null
    // instead of views from the old hierarchy. The seven click-only views have no fragment field
    // and do not appear in this block.
    target.headico = null;
    target.name = null;
    target.phone = null;
    target.jieseguanli = null;
    target.ivMore = null;
    target.line = null;
    target.ico1 = null;
    target.rlDfk = null;
    target.ico2 = null;
    target.rlDfh = null;
    target.ico3 = null;
    target.rlDsh = null;
    target.ico4 = null;
    target.rlTk = null;
    target.ivTsgl = null;
    target.tvTsgl = null;
    target.rlTsgl = null;
    target.ivZxpl = null;
    target.tvZxpl = null;
    target.rlZxpl = null;
    target.ivJbsz = null;
    target.tvJbsz = null;
    target.rlJbsz = null;
    target.ivXgmm = null;
    target.tvXgmm = null;
    target.rlXgma = null;
    target.ivShdz = null;
    target.tvShdz = null;
    target.rlShdz = null;
    target.ivZzgl = null;
    target.tvZzgl = null;
    target.rlZzgl = null;
    target.ivWdsc = null;
    target.tvWdsc = null;
    target.bd = null;
    target.rlWdsc = null;
    target.unlogin = null;

    // Each listener is an anonymous class that captures the final target parameter. Removing it
    // stops a surviving view from keeping the fragment reachable, and nulling the field makes this
    // object drop the view as well.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewRlDfk.setOnClickListener(null);
    viewRlDfk = null;
    viewRlDfh.setOnClickListener(null);
    viewRlDfh = null;
    viewRlDsh.setOnClickListener(null);
    viewRlDsh = null;
    viewRlTk.setOnClickListener(null);
    viewRlTk = null;
    viewRlTsgl.setOnClickListener(null);
    viewRlTsgl = null;
    viewRlZxpl.setOnClickListener(null);
    viewRlZxpl = null;
    viewRlJbsz.setOnClickListener(null);
    viewRlJbsz = null;
    viewRlXgma.setOnClickListener(null);
    viewRlXgma = null;
    viewRlShdz.setOnClickListener(null);
    viewRlShdz = null;
    viewRlZzgl.setOnClickListener(null);
    viewRlZzgl = null;
    viewBd.setOnClickListener(null);
    viewBd = null;
    viewRlWdsc.setOnClickListener(null);
    viewRlWdsc = null;
    viewUnlogin.setOnClickListener(null);
    viewUnlogin = null;
    viewRlmore.setOnClickListener(null);
    viewRlmore = null;
    viewTvXy.setOnClickListener(null);
    viewTvXy = null;
    viewRlDdpl.setOnClickListener(null);
    viewRlDdpl = null;
    viewTvZhux.setOnClickListener(null);
    viewTvZhux = null;
    viewRlWdyhq.setOnClickListener(null);
    viewRlWdyhq = null;
    viewRlFpgl.setOnClickListener(null);
    viewRlFpgl = null;
    viewTvYsxy.setOnClickListener(null);
    viewTvYsxy = null;
  }
}
