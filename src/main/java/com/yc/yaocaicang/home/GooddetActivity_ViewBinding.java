/*
 * Connects GooddetActivity's view fields and click handler to its layout. The constructor looks up
 * each view by id in the given root, checks its type and assigns it to the matching activity
 * field. For clickable views it also sets a DebouncingOnClickListener that forwards to the
 * activity's single onViewClicked method, and it keeps that view in a field of its own. unbind
 * reverses this once: it clears the activity fields, removes every listener it set and drops its
 * own references, so a second call throws.
 */
package com.yc.yaocaicang.home;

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

public class GooddetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to refuse a second
   * call.
   */
  private GooddetActivity target;

  /**
   * This field and the 14 view fields after it exist only so unbind can remove the click listeners
   * they were given.
   */
  private View backClickView;

  private View tvtypeClickView;

  private View numjianClickView;

  private View numClickView;

  private View numjiaClickView;

  private View goushopcarClickView;

  private View gohomeClickView;

  private View tvScClickView;

  private View tvKfClickView;

  private View tvShopcarClickView;

  private View tvLjgmClickView;

  private View footClickView;

  private View allplClickView;

  private View llYhqClickView;

  private View linerThClickView;

  public GooddetActivity_ViewBinding(GooddetActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GooddetActivity_ViewBinding(final GooddetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source has no view with this id and puts the description text
    // into the error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it; rapid repeated clicks are filtered out before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, which has to tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are found and cast in one step, so a wrong widget type in the
    // layout fails here instead of at first use.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDb = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tvDb'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    // The view at iv_ad is bound as an XBanner, not as an ImageView.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", XBanner.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.linOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'linOne'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // line, lineTwo, lineThree and lineFour are kept as plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvNametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tvNametype'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPpnametype = Utils.findRequiredViewAsType(source, R.id.tv_ppnametype, "field 'tvPpnametype'", TextView.class);
    target.tvPpname = Utils.findRequiredViewAsType(source, R.id.tv_ppname, "field 'tvPpname'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvSsggtype = Utils.findRequiredViewAsType(source, R.id.tv_ssggtype, "field 'tvSsggtype'", TextView.class);
    target.tvSsggname = Utils.findRequiredViewAsType(source, R.id.tv_ssggname, "field 'tvSsggname'", TextView.class);
    // tv_num is bound to the field tv_num, a different view from the clickable R.id.num that is
    // bound to tvnum further down.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tvPzwhtype = Utils.findRequiredViewAsType(source, R.id.tv_pzwhtype, "field 'tvPzwhtype'", TextView.class);
    target.tvPpwhname = Utils.findRequiredViewAsType(source, R.id.tv_ppwhname, "field 'tvPpwhname'", TextView.class);
    target.tvspcdname = Utils.findRequiredViewAsType(source, R.id.tv_spcdname, "field 'tvspcdname'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvScqytype = Utils.findRequiredViewAsType(source, R.id.tv_scqytype, "field 'tvScqytype'", TextView.class);
    target.tvScqyname = Utils.findRequiredViewAsType(source, R.id.tv_scqyname, "field 'tvScqyname'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.tvTypenum = Utils.findRequiredViewAsType(source, R.id.tv_typenum, "field 'tvTypenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvtype, "field 'tvtype' and method 'onViewClicked'");
    target.tvtype = Utils.castView(view, R.id.tvtype, "field 'tvtype'", TextView.class);
    tvtypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numjian, "field 'numjian' and method 'onViewClicked'");
    target.numjian = Utils.castView(view, R.id.numjian, "field 'numjian'", TextView.class);
    numjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the layout id num goes to the field tvnum; because the id and the field name differ, a
    // search by either one alone will miss the other.
    view = Utils.findRequiredView(source, R.id.num, "field 'tvnum' and method 'onViewClicked'");
    target.tvnum = Utils.castView(view, R.id.num, "field 'tvnum'", TextView.class);
    numClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numjia, "field 'numjia' and method 'onViewClicked'");
    target.numjia = Utils.castView(view, R.id.numjia, "field 'numjia'", TextView.class);
    numjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llnum = Utils.findRequiredViewAsType(source, R.id.llnum, "field 'llnum'", LinearLayout.class);
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    target.tvZhpj = Utils.findRequiredViewAsType(source, R.id.tv_zhpj, "field 'tvZhpj'", TextView.class);
    target.lineFour = Utils.findRequiredView(source, R.id.line_four, "field 'lineFour'");
    // goushopcar, gohome, tvSc, tvKf, tvShopcar and tvLjgm follow the same pattern: a required
    // lookup, a cast to TextView, then a forwarding listener.
    view = Utils.findRequiredView(source, R.id.goushopcar, "field 'goushopcar' and method 'onViewClicked'");
    target.goushopcar = Utils.castView(view, R.id.goushopcar, "field 'goushopcar'", TextView.class);
    goushopcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gohome, "field 'gohome' and method 'onViewClicked'");
    target.gohome = Utils.castView(view, R.id.gohome, "field 'gohome'", TextView.class);
    gohomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
    tvScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcar, "field 'tvShopcar' and method 'onViewClicked'");
    target.tvShopcar = Utils.castView(view, R.id.tv_shopcar, "field 'tvShopcar'", TextView.class);
    tvShopcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tvLjgm' and method 'onViewClicked'");
    target.tvLjgm = Utils.castView(view, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
    tvLjgmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // foot is bound as a RelativeLayout but takes clicks in the same way as the text views.
    view = Utils.findRequiredView(source, R.id.foot, "field 'foot' and method 'onViewClicked'");
    target.foot = Utils.castView(view, R.id.foot, "field 'foot'", RelativeLayout.class);
    footClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serrch = Utils.findRequiredViewAsType(source, R.id.serrch, "field 'serrch'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allpl, "field 'allpl' and method 'onViewClicked'");
    target.allpl = Utils.castView(view, R.id.allpl, "field 'allpl'", TextView.class);
    allplClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYhPrice = Utils.findRequiredViewAsType(source, R.id.tv_yh_price, "field 'tvYhPrice'", TextView.class);
    // The layout id tv_zzbz is stored in the field tvZxbz, whose spelling differs.
    target.tvZxbz = Utils.findRequiredViewAsType(source, R.id.tv_zzbz, "field 'tvZxbz'", TextView.class);
    // ll_yhq and liner_th have a click method but no field in the activity, so llYhqClickView and
    // linerThClickView are the only references to them.
    view = Utils.findRequiredView(source, R.id.ll_yhq, "method 'onViewClicked'");
    llYhqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_th, "method 'onViewClicked'");
    linerThClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the check and the clearing below work on one value.
    GooddetActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on every later call.
    this.target = null;

    // Nulling the activity fields drops its references to the layout's views; the list matches the
    // assignments made in the constructor.
    target.back = null;
    target.ivHead = null;
    target.searchview = null;
    target.rlHead = null;
    target.tvDb = null;
    target.tvBz = null;
    target.ivAd = null;
    target.tv_price = null;
    target.linOne = null;
    target.name = null;
    target.line = null;
    target.tvNametype = null;
    target.tvName = null;
    target.tvPpnametype = null;
    target.tvPpname = null;
    target.llName = null;
    target.tvSsggtype = null;
    target.tvSsggname = null;
    target.tv_num = null;
    target.tvPzwhtype = null;
    target.tvPpwhname = null;
    target.tvspcdname = null;
    target.llTwo = null;
    target.tvScqytype = null;
    target.tvScqyname = null;
    target.lineTwo = null;
    target.tvTypenum = null;
    target.tvtype = null;
    target.numjian = null;
    target.tvnum = null;
    target.numjia = null;
    target.llnum = null;
    target.lineThree = null;
    target.tvZhpj = null;
    target.lineFour = null;
    target.goushopcar = null;
    target.gohome = null;
    target.tvSc = null;
    target.tvKf = null;
    target.tvShopcar = null;
    target.tvLjgm = null;
    target.foot = null;
    target.serrch = null;
    target.rv = null;
    target.allpl = null;
    target.tvYhPrice = null;
    target.tvZxbz = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // the anonymous listeners that capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvtypeClickView.setOnClickListener(null);
    tvtypeClickView = null;
    numjianClickView.setOnClickListener(null);
    numjianClickView = null;
    numClickView.setOnClickListener(null);
    numClickView = null;
    numjiaClickView.setOnClickListener(null);
    numjiaClickView = null;
    goushopcarClickView.setOnClickListener(null);
    goushopcarClickView = null;
    gohomeClickView.setOnClickListener(null);
    gohomeClickView = null;
    tvScClickView.setOnClickListener(null);
    tvScClickView = null;
    tvKfClickView.setOnClickListener(null);
    tvKfClickView = null;
    tvShopcarClickView.setOnClickListener(null);
    tvShopcarClickView = null;
    tvLjgmClickView.setOnClickListener(null);
    tvLjgmClickView = null;
    footClickView.setOnClickListener(null);
    footClickView = null;
    allplClickView.setOnClickListener(null);
    allplClickView = null;
    // For ll_yhq and liner_th this is the only cleanup, since the activity never held them in
    // fields.
    llYhqClickView.setOnClickListener(null);
    llYhqClickView = null;
    linerThClickView.setOnClickListener(null);
    linerThClickView = null;
  }
}
