/*
 * Wires a fragment's layout views to the fragment's fields and sends clicks on eleven of them to
 * the fragment's single onViewClicked method, with unbind undoing all of it. The constructor looks
 * up each view by id in the given source view, casts it where a typed field is expected, and
 * attaches a debouncing click listener to each clickable view. The listened views are also kept in
 * this object's own fields. Those fields let unbind, called once after the constructor, detach
 * every listener and null every fragment field it set.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.CircleImageView;

public class HhrmineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private HhrmineFragment target;

  /**
   * Each of these View fields holds a clickable view so unbind can remove its listener; for tv_xy,
   * tv_ysxy and tv_zhux they are the only reference kept, since the fragment has no field for
   * those three.
   */
  private View rlKhlbView;

  private View rlKhddView;

  private View rlZhglView;

  private View rlQyjsglView;

  private View rlWdscView;

  private View unloginView;

  private View wdyqmView;

  private View bdView;

  private View tvXyView;

  private View tvYsxyView;

  private View tvZhuxView;

  /**
   * The source must contain every id used below: the required lookups throw when an id is absent
   * and the typed lookups throw when a view is not the expected class, with the quoted description
   * in the message.
   */
  public HhrmineFragment_ViewBinding(final HhrmineFragment target, View source) {
    this.target = target;

    View view;
    target.headico = Utils.findRequiredViewAsType(source, R.id.headico, "field 'headico'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xsgl = Utils.findRequiredViewAsType(source, R.id.xsgl, "field 'xsgl'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ico11 = Utils.findRequiredViewAsType(source, R.id.ico11, "field 'ico11'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast;
    // that same instance is stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_khlb, "field 'rlKhlb' and method 'onViewClicked'");
    target.rlKhlb = Utils.castView(view, R.id.rl_khlb, "field 'rlKhlb'", RelativeLayout.class);
    rlKhlbView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap reaches onViewClicked once; the clicked view is
    // passed on so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ico21 = Utils.findRequiredViewAsType(source, R.id.ico21, "field 'ico21'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_khdd, "field 'rlKhdd' and method 'onViewClicked'");
    target.rlKhdd = Utils.castView(view, R.id.rl_khdd, "field 'rlKhdd'", RelativeLayout.class);
    rlKhddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhgl, "field 'rl_zhgl' and method 'onViewClicked'");
    target.rl_zhgl = Utils.castView(view, R.id.rl_zhgl, "field 'rl_zhgl'", RelativeLayout.class);
    rlZhglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhgl = Utils.findRequiredViewAsType(source, R.id.iv_zhgl, "field 'ivZhgl'", ImageView.class);
    target.tvZhgl = Utils.findRequiredViewAsType(source, R.id.tv_zhgl, "field 'tvZhgl'", TextView.class);
    target.ivQyjsgl = Utils.findRequiredViewAsType(source, R.id.iv_qyjsgl, "field 'ivQyjsgl'", ImageView.class);
    target.tvQyjsgl = Utils.findRequiredViewAsType(source, R.id.tv_qyjsgl, "field 'tvQyjsgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qyjsgl, "field 'rlQyjsgl' and method 'onViewClicked'");
    target.rlQyjsgl = Utils.castView(view, R.id.rl_qyjsgl, "field 'rlQyjsgl'", RelativeLayout.class);
    rlQyjsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShdz = Utils.findRequiredViewAsType(source, R.id.iv_shdz, "field 'ivShdz'", ImageView.class);
    target.tvWdsc = Utils.findRequiredViewAsType(source, R.id.tv_wdsc, "field 'tvWdsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
    target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    rlWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlogin, "field 'unlogin' and method 'onViewClicked'");
    target.unlogin = Utils.castView(view, R.id.unlogin, "field 'unlogin'", TextView.class);
    unloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdyqm, "field 'wdyqm' and method 'onViewClicked'");
    target.wdyqm = Utils.castView(view, R.id.wdyqm, "field 'wdyqm'", TextView.class);
    wdyqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bd, "field 'bd' and method 'onViewClicked'");
    target.bd = Utils.castView(view, R.id.bd, "field 'bd'", TextView.class);
    bdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the description names just the method and no fragment field is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    tvYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhux, "method 'onViewClicked'");
    tvZhuxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the views are released, so a
    // repeated call hits the exception below instead of nulling fields twice.
    HhrmineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is gone.
    target.headico = null;
    target.name = null;
    target.phone = null;
    target.xsgl = null;
    target.line2 = null;
    target.ico11 = null;
    target.rlKhlb = null;
    target.ico21 = null;
    target.rlKhdd = null;
    target.rl_zhgl = null;
    target.ivZhgl = null;
    target.tvZhgl = null;
    target.ivQyjsgl = null;
    target.tvQyjsgl = null;
    target.rlQyjsgl = null;
    target.ivShdz = null;
    target.tvWdsc = null;
    target.rlWdsc = null;
    target.unlogin = null;
    target.wdyqm = null;
    target.bd = null;

    // Each anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable through the view.
    rlKhlbView.setOnClickListener(null);
    rlKhlbView = null;
    rlKhddView.setOnClickListener(null);
    rlKhddView = null;
    rlZhglView.setOnClickListener(null);
    rlZhglView = null;
    rlQyjsglView.setOnClickListener(null);
    rlQyjsglView = null;
    rlWdscView.setOnClickListener(null);
    rlWdscView = null;
    unloginView.setOnClickListener(null);
    unloginView = null;
    wdyqmView.setOnClickListener(null);
    wdyqmView = null;
    bdView.setOnClickListener(null);
    bdView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    tvZhuxView.setOnClickListener(null);
    tvZhuxView = null;
  }
}
