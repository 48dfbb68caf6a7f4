/*
 * Connects HomeFragment's view fields to the widgets inside a source view, looked up by resource
 * id, and sends clicks from fourteen of those views to the fragment's single onViewClicked method.
 * The constructor finds each required view, casts it to the field's type and assigns it to the
 * fragment. For each clickable view it also keeps a private reference here, so that unbind can
 * detach the listener later. unbind first nulls every fragment field and then clears the listeners
 * and references. Because it also nulls target, a second call to unbind throws.
 */
package com.yc.yaocaicang.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is the flag it checks
   * to reject a second unbind.
   */
  private HomeFragment target;

  /**
   * Private View references like this one exist only so unbind can remove the click listener it
   * attached; they are not exposed to the fragment.
   */
  private View tvMoreView;

  private View rlwycgView;

  private View rlWyghView;

  private View rlScqyView;

  private View rlCpdqView;

  private View rlZhzsView;

  private View rlLsyqView;

  private View rlYysjView;

  private View rlGdfyView;

  private View llmoreView;

  private View searchView;

  /**
   * Unlike the earlier click views, this one and the next two have no matching field on the
   * fragment, so this reference is the only handle kept to them.
   */
  private View rlwyzcView;

  private View rlLxkfView;

  private View rlCgdlView;

  /**
   * source is the root searched for every id. Each lookup is "required", so a missing id or a
   * wrong widget type fails here with a message naming the field, rather than leaving a null field
   * behind.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Shared temporary for the click views: each one is found, then cast into the fragment field,
    // then stored in its private reference, then given a listener.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvhot = Utils.findRequiredViewAsType(source, R.id.tvhot, "field 'tvhot'", SimpleMarqueeView.class);
    // Found as a plain View first, then cast separately, because the same instance must also
    // receive the listener and be kept in tvMoreView.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view in this class calls the same fragment method with the clicked view, so
        // onViewClicked has to tell the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", RelativeLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", XBanner.class);
    target.fraIndexCjzz = Utils.findRequiredViewAsType(source, R.id.fra_index_cjzz, "field 'fraIndexCjzz'", TextView.class);
    target.rvCjfl = Utils.findRequiredViewAsType(source, R.id.rv_cjfl, "field 'rvCjfl'", RecyclerView.class);
    target.rvYpfl = Utils.findRequiredViewAsType(source, R.id.rv_ypfl, "field 'rvYpfl'", RecyclerView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.ivWycg = Utils.findRequiredViewAsType(source, R.id.iv_wycg, "field 'ivWycg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlwycg, "field 'rlwycg' and method 'onViewClicked'");
    target.rlwycg = Utils.castView(view, R.id.rlwycg, "field 'rlwycg'", RelativeLayout.class);
    rlwycgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWygh = Utils.findRequiredViewAsType(source, R.id.iv_wygh, "field 'ivWygh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wygh, "field 'rlWygh' and method 'onViewClicked'");
    target.rlWygh = Utils.castView(view, R.id.rl_wygh, "field 'rlWygh'", RelativeLayout.class);
    rlWyghView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScqy = Utils.findRequiredViewAsType(source, R.id.iv_scqy, "field 'ivScqy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_scqy, "field 'rlScqy' and method 'onViewClicked'");
    target.rlScqy = Utils.castView(view, R.id.rl_scqy, "field 'rlScqy'", RelativeLayout.class);
    rlScqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCpdq = Utils.findRequiredViewAsType(source, R.id.iv_cpdq, "field 'ivCpdq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cpdq, "field 'rlCpdq' and method 'onViewClicked'");
    target.rlCpdq = Utils.castView(view, R.id.rl_cpdq, "field 'rlCpdq'", RelativeLayout.class);
    rlCpdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'linOne'", LinearLayout.class);
    target.ivZhzs = Utils.findRequiredViewAsType(source, R.id.iv_zhzs, "field 'ivZhzs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhzs, "field 'rlZhzs' and method 'onViewClicked'");
    target.rlZhzs = Utils.castView(view, R.id.rl_zhzs, "field 'rlZhzs'", RelativeLayout.class);
    rlZhzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLsyd = Utils.findRequiredViewAsType(source, R.id.iv_lsyd, "field 'ivLsyd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_lsyq, "field 'rlLsyq' and method 'onViewClicked'");
    target.rlLsyq = Utils.castView(view, R.id.rl_lsyq, "field 'rlLsyq'", RelativeLayout.class);
    rlLsyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYysj = Utils.findRequiredViewAsType(source, R.id.iv_yysj, "field 'ivYysj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yysj, "field 'rlYysj' and method 'onViewClicked'");
    target.rlYysj = Utils.castView(view, R.id.rl_yysj, "field 'rlYysj'", RelativeLayout.class);
    rlYysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGdfw = Utils.findRequiredViewAsType(source, R.id.iv_gdfw, "field 'ivGdfw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gdfy, "field 'rlGdfy' and method 'onViewClicked'");
    target.rlGdfy = Utils.castView(view, R.id.rl_gdfy, "field 'rlGdfy'", RelativeLayout.class);
    rlGdfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linone, linthree and linfour are bound as plain Views, with no cast, so any widget type is
    // accepted for these ids.
    target.linone = Utils.findRequiredView(source, R.id.linone, "field 'linone'");
    target.linthree = Utils.findRequiredView(source, R.id.linthree, "field 'linthree'");
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmore, "field 'llmore' and method 'onViewClicked'");
    target.llmore = Utils.castView(view, R.id.llmore, "field 'llmore'", LinearLayout.class);
    llmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linfour = Utils.findRequiredView(source, R.id.linfour, "field 'linfour'");
    target.nscr = Utils.findRequiredViewAsType(source, R.id.nscr, "field 'nscr'", NestedScrollView.class);
    // Click-only binding: the view receives a listener but is never assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.rlwyzc, "method 'onViewClicked'");
    rlwyzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxkf, "method 'onViewClicked'");
    rlLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cgdl, "method 'onViewClicked'");
    rlCgdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fragment's fields can still be cleared after this.target has
    // been nulled.
    HomeFragment target = this.target;
    // Guards against a double unbind; after the first call, target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are released first, so the fragment holds no views once unbinding is done.
    target.name = null;
    target.rlHead = null;
    target.xbanner = null;
    target.ivHot = null;
    target.tvhot = null;
    target.tvMore = null;
    target.hot = null;
    target.ivAd = null;
    target.fraIndexCjzz = null;
    target.rvCjfl = null;
    target.rvYpfl = null;
    target.searchview = null;
    target.ivWycg = null;
    target.rlwycg = null;
    target.ivWygh = null;
    target.rlWygh = null;
    target.ivScqy = null;
    target.rlScqy = null;
    target.ivCpdq = null;
    target.rlCpdq = null;
    target.linOne = null;
    target.ivZhzs = null;
    target.rlZhzs = null;
    target.ivLsyd = null;
    target.rlLsyq = null;
    target.ivYysj = null;
    target.rlYysj = null;
    target.ivGdfw = null;
    target.rlGdfy = null;
    target.linone = null;
    target.linthree = null;
    target.more = null;
    target.llmore = null;
    target.sm = null;
    target.search = null;
    target.linfour = null;
    target.nscr = null;

    // Each listener captures the fragment. Removing it stops the views from keeping the fragment
    // reachable, and stops late clicks from calling into a fragment whose fields are now null.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlwycgView.setOnClickListener(null);
    rlwycgView = null;
    rlWyghView.setOnClickListener(null);
    rlWyghView = null;
    rlScqyView.setOnClickListener(null);
    rlScqyView = null;
    rlCpdqView.setOnClickListener(null);
    rlCpdqView = null;
    rlZhzsView.setOnClickListener(null);
    rlZhzsView = null;
    rlLsyqView.setOnClickListener(null);
    rlLsyqView = null;
    rlYysjView.setOnClickListener(null);
    rlYysjView = null;
    rlGdfyView.setOnClickListener(null);
    rlGdfyView = null;
    llmoreView.setOnClickListener(null);
    llmoreView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    rlwyzcView.setOnClickListener(null);
    rlwyzcView = null;
    rlLxkfView.setOnClickListener(null);
    rlLxkfView = null;
    rlCgdlView.setOnClickListener(null);
    rlCgdlView = null;
  }
}
