/*
 * Finds each view of the product fragment's layout by id and stores it in the matching fragment
 * field, and routes clicks on llmore and more_pp to onViewClicked. The constructor does all the
 * lookups against the inflated root, and unbind reverses them by nulling every field and removing
 * the two click listeners, so the fragment holds no views after teardown.
 */
package com.yc.yaocaicang.good.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.R;

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where null marks the bindings as cleared.
   */
  private ProductFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llmoreClickView;

  private View morePpClickView;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the view is found once, cast, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.llmore, "field 'llmore' and method 'onViewClicked'");
    target.llmore = Utils.castView(view, R.id.llmore, "field 'llmore'", LinearLayout.class);
    llmoreClickView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvFl = Utils.findRequiredViewAsType(source, R.id.rv_fl, "field 'rvFl'", RecyclerView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvFls = Utils.findRequiredViewAsType(source, R.id.rv_fls, "field 'rvFls'", RecyclerView.class);
    target.rv_pp = Utils.findRequiredViewAsType(source, R.id.rv_pp, "field 'rv_pp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_pp, "field 'morePp' and method 'onViewClicked'");
    target.morePp = Utils.castView(view, R.id.more_pp, "field 'morePp'", LinearLayout.class);
    morePpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.serrch = Utils.findRequiredViewAsType(source, R.id.serrch, "field 'serrch'", ImageView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", XBanner.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the destroyed view tree reachable.
    target.back = null;
    target.searchview = null;
    target.rlHead = null;
    target.tvDb = null;
    target.tvBz = null;
    target.more = null;
    target.llmore = null;
    target.rvFl = null;
    target.rvCoupon = null;
    target.rvFls = null;
    target.rv_pp = null;
    target.morePp = null;
    target.ivHead = null;
    target.serrch = null;
    target.ivAd = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    llmoreClickView.setOnClickListener(null);
    llmoreClickView = null;
    morePpClickView.setOnClickListener(null);
    morePpClickView = null;
  }
}
