/*
 * Binds ManageListsActivity's back button, title, five clickable text views (csz, tvDsj, tvWsh,
 * tvDfh, tvDsho), list and refresh layout to its fields. Clicks on back, those five text views and
 * tv_kf all go to the one onViewClicked(View) method, which must tell them apart by the view it
 * receives. Each clickable view is kept in a private field so unbind can remove its listener.
 * unbind then clears the activity's fields and can be called once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.R;

public class ManageListsActivity_ViewBinding implements Unbinder {
  private ManageListsActivity target;

  private View viewBack;

  private View viewCsz;

  private View viewTvDsj;

  private View viewTvWsh;

  private View viewTvDfh;

  private View viewTvDsho;

  private View viewTvKf;

  /**
   * Roots lookups at the decor view; calling it before setContentView makes the first required
   * lookup throw IllegalStateException naming 'back'.
   */
  public ManageListsActivity_ViewBinding(ManageListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageListsActivity_ViewBinding(final ManageListsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent; castView then
    // checks that the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops any further click, on this or another debounced view, that
    // arrives before the re-enable message it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csz, "field 'csz' and method 'onViewClicked'");
    target.csz = Utils.castView(view, R.id.csz, "field 'csz'", TextView.class);
    viewCsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsj, "field 'tvDsj' and method 'onViewClicked'");
    target.tvDsj = Utils.castView(view, R.id.tv_dsj, "field 'tvDsj'", TextView.class);
    viewTvDsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wsh, "field 'tvWsh' and method 'onViewClicked'");
    target.tvWsh = Utils.castView(view, R.id.tv_wsh, "field 'tvWsh'", TextView.class);
    viewTvWsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfh, "field 'tvDfh' and method 'onViewClicked'");
    target.tvDfh = Utils.castView(view, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
    viewTvDfh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsho, "field 'tvDsho' and method 'onViewClicked'");
    target.tvDsho = Utils.castView(view, R.id.tv_dsho, "field 'tvDsho'", TextView.class);
    viewTvDsho = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rv and srefre get no listener here, so unbind only nulls their fields.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srefre = Utils.findRequiredViewAsType(source, R.id.srefre, "field 'srefre'", SmartRefreshLayout.class);
    // tv_kf has no activity field; viewTvKf is the only handle unbind has to detach its listener.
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
    // Reads target into a local before nulling this.target so the fields can still be cleared; a
    // second call finds null and throws.
    ManageListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.csz = null;
    target.tvDsj = null;
    target.tvWsh = null;
    target.tvDfh = null;
    target.tvDsho = null;
    target.rv = null;
    target.srefre = null;

    // Removing listeners drops the anonymous listeners, each of which captures the activity, so
    // the views no longer hold a path to it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCsz.setOnClickListener(null);
    viewCsz = null;
    viewTvDsj.setOnClickListener(null);
    viewTvDsj = null;
    viewTvWsh.setOnClickListener(null);
    viewTvWsh = null;
    viewTvDfh.setOnClickListener(null);
    viewTvDfh = null;
    viewTvDsho.setOnClickListener(null);
    viewTvDsho = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
