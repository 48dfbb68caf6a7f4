/*
 * Binds OrderdetActivity's order detail views (status and other text views, list, totals, icon, a
 * layout and two divider views) to its fields. Clicks on back, dzsyb, cpsyb, ckht and tv_kf go to
 * onViewClicked(View), and each of those five views is also kept privately so unbind can remove
 * its listener. The constructor stops at the first missing or mistyped id with
 * IllegalStateException, leaving earlier fields already set. unbind clears all twenty-four fields,
 * detaches the listeners and may run only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class OrderdetActivity_ViewBinding implements Unbinder {
  private OrderdetActivity target;

  private View viewBack;

  private View viewDzsyb;

  private View viewCpsyb;

  private View viewCkht;

  private View viewTvKf;

  /**
   * Roots the lookups at the decor view, so it must run after setContentView.
   */
  public OrderdetActivity_ViewBinding(OrderdetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderdetActivity_ViewBinding(final OrderdetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These eleven lookups attach no listeners; each id must exist in the layout or construction
    // throws at that point.
    target.orderstatus = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'orderstatus'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.gys = Utils.findRequiredViewAsType(source, R.id.gys, "field 'gys'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    target.fplx = Utils.findRequiredViewAsType(source, R.id.fplx, "field 'fplx'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
    // dzsyb, cpsyb and ckht share one pattern: find, cast to TextView, store for unbind, and
    // attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dzsyb, "field 'dzsyb' and method 'onViewClicked'");
    target.dzsyb = Utils.castView(view, R.id.dzsyb, "field 'dzsyb'", TextView.class);
    viewDzsyb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpsyb, "field 'cpsyb' and method 'onViewClicked'");
    target.cpsyb = Utils.castView(view, R.id.cpsyb, "field 'cpsyb'", TextView.class);
    viewCpsyb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckht, "field 'ckht' and method 'onViewClicked'");
    target.ckht = Utils.castView(view, R.id.ckht, "field 'ckht'", TextView.class);
    viewCkht = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // linone must be a RelativeLayout or castView throws; lineone and linetwo after it are taken
    // as plain View with no type check.
    target.linone = Utils.findRequiredViewAsType(source, R.id.linone, "field 'linone'", RelativeLayout.class);
    target.lineone = Utils.findRequiredView(source, R.id.lineone, "field 'lineone'");
    target.linetwo = Utils.findRequiredView(source, R.id.linetwo, "field 'linetwo'");
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.tvSumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tvSumprice'", TextView.class);
    // The field tvTime comes from the id time, not tv_time, so renaming either side means changing
    // this line.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    // tv_kf has no activity field; viewTvKf is the only reference unbind can use to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    viewTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing this.target so the fields below can still be
    // nulled; a repeat call throws.
    OrderdetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderstatus = null;
    target.name = null;
    target.phone = null;
    target.addr = null;
    target.rv = null;
    target.ddbh = null;
    target.gys = null;
    target.tittle = null;
    target.ddzt = null;
    target.fplx = null;
    target.bz = null;
    target.dzsyb = null;
    target.cpsyb = null;
    target.ckht = null;
    target.ico = null;
    target.sname = null;
    target.type = null;
    target.linone = null;
    target.lineone = null;
    target.linetwo = null;
    target.tvHj = null;
    target.tvSumprice = null;
    target.tvTime = null;

    // Detaching each listener releases the anonymous listener that captures the activity, so the
    // views stop referencing it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDzsyb.setOnClickListener(null);
    viewDzsyb = null;
    viewCpsyb.setOnClickListener(null);
    viewCpsyb = null;
    viewCkht.setOnClickListener(null);
    viewCkht = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
