/*
 * Connects the views of a fragment's layout to the fields of ScqymineFragment and sends clicks
 * from twenty-one views to its single onViewClicked(View) handler. The constructor looks up every
 * id in the source view, and each lookup is required, so a missing id or a wrong widget type
 * throws while binding rather than leaving a null field. Clickable views are also kept in private
 * fields here, so unbind can detach their listeners even where the fragment has no field of its
 * own. The constructor runs once, and unbind may follow at most once.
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

public class ScqymineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind nulls it both to release the fragment and to
   * detect a second unbind call.
   */
  private ScqymineFragment target;

  /**
   * Each *View field below holds the raw view that got a click listener, used only by unbind to
   * remove that listener again.
   */
  private View ivMore2View;

  private View rlXsdshView;

  private View rlDchView;

  private View rlYchView;

  private View rlThtkView;

  private View ivMore3View;

  private View rlCszView;

  private View rlDsjView;

  private View rlWshView;

  private View rlHszView;

  private View rlZhglView;

  private View rlXgmlView;

  private View rlZzglView;

  private View rlQyjsglView;

  private View unloginView;

  private View bdView;

  /**
   * rl_more3 and the four views declared after it are bound for clicks only, so these fields are
   * the binding's only reference to them.
   */
  private View rlMore3View;

  private View tvXyView;

  private View rlMore2View;

  private View tvYsxyView;

  private View tvZhuxView;

  /**
   * source must be the root of the inflated layout and must contain every id used below, otherwise
   * Utils throws IllegalStateException naming the quoted field or method.
   */
  public ScqymineFragment_ViewBinding(final ScqymineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the required lookup with a checked cast, and the quoted text
    // is used only in the error message if either step fails.
    target.headico = Utils.findRequiredViewAsType(source, R.id.headico, "field 'headico'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xsgl = Utils.findRequiredViewAsType(source, R.id.xsgl, "field 'xsgl'", TextView.class);
    // A temporary reused for every view that is both a field and a click target, so its listener
    // can be attached after the cast.
    View view;
    // The lookup's description names both the field and the method, because a missing view would
    // break both. The cast then runs on the same view, so it is found only once.
    view = Utils.findRequiredView(source, R.id.iv_more2, "field 'ivMore2' and method 'onViewClicked'");
    target.ivMore2 = Utils.castView(view, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
    ivMore2View = view;
    // Every listener forwards the clicked view itself, so onViewClicked has to tell the sources
    // apart by v's id. DebouncingOnClickListener filters a rapid second click before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line2 is bound as a plain View with no cast, so any widget type with this id is accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ico11 = Utils.findRequiredViewAsType(source, R.id.ico11, "field 'ico11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xsdsh, "field 'rlXsdsh' and method 'onViewClicked'");
    target.rlXsdsh = Utils.castView(view, R.id.rl_xsdsh, "field 'rlXsdsh'", RelativeLayout.class);
    rlXsdshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico21 = Utils.findRequiredViewAsType(source, R.id.ico21, "field 'ico21'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dch, "field 'rlDch' and method 'onViewClicked'");
    target.rlDch = Utils.castView(view, R.id.rl_dch, "field 'rlDch'", RelativeLayout.class);
    rlDchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico43 = Utils.findRequiredViewAsType(source, R.id.ico43, "field 'ico43'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ych, "field 'rlYch' and method 'onViewClicked'");
    target.rlYch = Utils.castView(view, R.id.rl_ych, "field 'rlYch'", RelativeLayout.class);
    rlYchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico44 = Utils.findRequiredViewAsType(source, R.id.ico44, "field 'ico44'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_thtk, "field 'rlThtk' and method 'onViewClicked'");
    target.rlThtk = Utils.castView(view, R.id.rl_thtk, "field 'rlThtk'", RelativeLayout.class);
    rlThtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changpgl = Utils.findRequiredViewAsType(source, R.id.changpgl, "field 'changpgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more3, "field 'ivMore3' and method 'onViewClicked'");
    target.ivMore3 = Utils.castView(view, R.id.iv_more3, "field 'ivMore3'", ImageView.class);
    ivMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.ico54 = Utils.findRequiredViewAsType(source, R.id.ico54, "field 'ico54'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_csz, "field 'rlCsz' and method 'onViewClicked'");
    target.rlCsz = Utils.castView(view, R.id.rl_csz, "field 'rlCsz'", RelativeLayout.class);
    rlCszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico53 = Utils.findRequiredViewAsType(source, R.id.ico53, "field 'ico53'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dsj, "field 'rlDsj' and method 'onViewClicked'");
    target.rlDsj = Utils.castView(view, R.id.rl_dsj, "field 'rlDsj'", RelativeLayout.class);
    rlDsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico52 = Utils.findRequiredViewAsType(source, R.id.ico52, "field 'ico52'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wsh, "field 'rlWsh' and method 'onViewClicked'");
    target.rlWsh = Utils.castView(view, R.id.rl_wsh, "field 'rlWsh'", RelativeLayout.class);
    rlWshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ico51 = Utils.findRequiredViewAsType(source, R.id.ico51, "field 'ico51'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hsz, "field 'rlHsz' and method 'onViewClicked'");
    target.rlHsz = Utils.castView(view, R.id.rl_hsz, "field 'rlHsz'", RelativeLayout.class);
    rlHszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZhgl = Utils.findRequiredViewAsType(source, R.id.iv_zhgl, "field 'ivZhgl'", ImageView.class);
    target.tvZhgl = Utils.findRequiredViewAsType(source, R.id.tv_zhgl, "field 'tvZhgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhgl, "field 'rlZhgl' and method 'onViewClicked'");
    target.rlZhgl = Utils.castView(view, R.id.rl_zhgl, "field 'rlZhgl'", RelativeLayout.class);
    rlZhglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXgmm = Utils.findRequiredViewAsType(source, R.id.iv_xgmm, "field 'ivXgmm'", ImageView.class);
    target.tvQyxgmm = Utils.findRequiredViewAsType(source, R.id.tv_qyxgmm, "field 'tvQyxgmm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xgml, "field 'rlXgml' and method 'onViewClicked'");
    target.rlXgml = Utils.castView(view, R.id.rl_xgml, "field 'rlXgml'", RelativeLayout.class);
    rlXgmlView = view;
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
    rlZzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQyjsgl = Utils.findRequiredViewAsType(source, R.id.iv_qyjsgl, "field 'ivQyjsgl'", ImageView.class);
    target.tvQyjsgl = Utils.findRequiredViewAsType(source, R.id.tv_qyjsgl, "field 'tvQyjsgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qyjsgl, "field 'rlQyjsgl' and method 'onViewClicked'");
    target.rlQyjsgl = Utils.castView(view, R.id.rl_qyjsgl, "field 'rlQyjsgl'", RelativeLayout.class);
    rlQyjsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // unlogin and bd are TextViews used both as fields and as click sources, so they follow the
    // same find-cast-listen sequence as the row layouts above.
    view = Utils.findRequiredView(source, R.id.unlogin, "field 'unlogin' and method 'onViewClicked'");
    target.unlogin = Utils.castView(view, R.id.unlogin, "field 'unlogin'", TextView.class);
    unloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bd, "field 'bd' and method 'onViewClicked'");
    target.bd = Utils.castView(view, R.id.bd, "field 'bd'", TextView.class);
    bdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the method is named in the description, because the fragment has no field for rl_more3.
    // The view is still kept in rlMore3View so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_more3, "method 'onViewClicked'");
    rlMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more2, "method 'onViewClicked'");
    rlMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    tvYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_zhux is the last click-only view. Its listener goes to the same handler as all the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_zhux, "method 'onViewClicked'");
    tvZhuxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything set up by the constructor. A second call finds target already null and
   * throws instead of touching views that were already cleared.
   */
  @Override
  public void unbind() {
    ScqymineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding never holds the fragment once unbind
    // has started.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // itself lives on.
    target.headico = null;
    target.name = null;
    target.phone = null;
    target.xsgl = null;
    target.ivMore2 = null;
    target.line2 = null;
    target.ico11 = null;
    target.rlXsdsh = null;
    target.ico21 = null;
    target.rlDch = null;
    target.ico43 = null;
    target.rlYch = null;
    target.ico44 = null;
    target.rlThtk = null;
    target.changpgl = null;
    target.ivMore3 = null;
    target.line3 = null;
    target.ico54 = null;
    target.rlCsz = null;
    target.ico53 = null;
    target.rlDsj = null;
    target.ico52 = null;
    target.rlWsh = null;
    target.ico51 = null;
    target.rlHsz = null;
    target.ivZhgl = null;
    target.tvZhgl = null;
    target.rlZhgl = null;
    target.ivXgmm = null;
    target.tvQyxgmm = null;
    target.rlXgml = null;
    target.ivZzgl = null;
    target.tvZzgl = null;
    target.rlZzgl = null;
    target.ivQyjsgl = null;
    target.tvQyjsgl = null;
    target.rlQyjsgl = null;
    target.unlogin = null;
    target.bd = null;

    // Each anonymous listener captured the final target parameter, so a listener left on a view
    // would keep the fragment reachable and could still call onViewClicked after unbind.
    ivMore2View.setOnClickListener(null);
    ivMore2View = null;
    rlXsdshView.setOnClickListener(null);
    rlXsdshView = null;
    rlDchView.setOnClickListener(null);
    rlDchView = null;
    rlYchView.setOnClickListener(null);
    rlYchView = null;
    rlThtkView.setOnClickListener(null);
    rlThtkView = null;
    ivMore3View.setOnClickListener(null);
    ivMore3View = null;
    rlCszView.setOnClickListener(null);
    rlCszView = null;
    rlDsjView.setOnClickListener(null);
    rlDsjView = null;
    rlWshView.setOnClickListener(null);
    rlWshView = null;
    rlHszView.setOnClickListener(null);
    rlHszView = null;
    rlZhglView.setOnClickListener(null);
    rlZhglView = null;
    rlXgmlView.setOnClickListener(null);
    rlXgmlView = null;
    rlZzglView.setOnClickListener(null);
    rlZzglView = null;
    rlQyjsglView.setOnClickListener(null);
    rlQyjsglView = null;
    unloginView.setOnClickListener(null);
    unloginView = null;
    bdView.setOnClickListener(null);
    bdView = null;
    // The five click-only views are detached the same way, through the fields kept for them, since
    // the fragment has no reference to them.
    rlMore3View.setOnClickListener(null);
    rlMore3View = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    rlMore2View.setOnClickListener(null);
    rlMore2View = null;
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    tvZhuxView.setOnClickListener(null);
    tvZhuxView = null;
  }
}
