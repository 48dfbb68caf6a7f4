/*
 * Connects StoreFragment's view fields to views in the inflated layout and routes clicks on the
 * two tab views to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. unbind reverses this by nulling the fields and removing the two click listeners,
 * and it may run only once.
 */
package com.yc.yaocaicang.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.yaocaicang.R;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to detect a second call.
   */
  private StoreFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvJxspView;

  private View tvAllspView;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the message names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    // The tab is looked up once and used for both the field and the click listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_jxsp, "field 'tvJxsp' and method 'onViewClicked'");
    target.tvJxsp = Utils.castView(view, R.id.tv_jxsp, "field 'tvJxsp'", TextView.class);
    tvJxspView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so onViewClicked sees only the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allsp, "field 'tvAllsp' and method 'onViewClicked'");
    target.tvAllsp = Utils.castView(view, R.id.tv_allsp, "field 'tvAllsp'", TextView.class);
    tvAllspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spList = Utils.findRequiredViewAsType(source, R.id.sp_list, "field 'spList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.serrch = Utils.findRequiredViewAsType(source, R.id.serrch, "field 'serrch'", ImageView.class);
    target.jxsp = Utils.findRequiredViewAsType(source, R.id.jxsp, "field 'jxsp'", ImageView.class);
    target.qbBg = Utils.findRequiredViewAsType(source, R.id.qb_bg, "field 'qbBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second call throws instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivHead = null;
    target.searchview = null;
    target.rlHead = null;
    target.tvDb = null;
    target.tvBz = null;
    target.tvJxsp = null;
    target.tvAllsp = null;
    target.spList = null;
    target.refreshLayout = null;
    target.serrch = null;
    target.jxsp = null;
    target.qbBg = null;

    // Removing the listeners stops the tab views from holding a reference to the fragment after
    // unbinding.
    tvJxspView.setOnClickListener(null);
    tvJxspView = null;
    tvAllspView.setOnClickListener(null);
    tvAllspView = null;
  }
}
