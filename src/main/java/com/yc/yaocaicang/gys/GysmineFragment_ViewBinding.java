/*
 * Connects a GysmineFragment to the views of its inflated layout. The constructor looks up each
 * view by resource ID under the source view and stores most of them in the fragment's fields. It
 * also attaches a debouncing click listener to 33 of them, each forwarding the click to the
 * fragment's single onViewClicked method. Every view that receives a listener is also cached in a
 * private field here, and unbind uses those fields to detach the listeners. The constructor must
 * run after the layout exists, and unbind may be called only once; afterwards all bound fragment
 * fields are null.
 */
package com.yc.yaocaicang.gys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so one instance covers one binding of the fragment to one
 * view hierarchy. It holds a reference to the fragment until unbind releases it.
 */
public class GysmineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by unbind. A null value is how a second unbind
     * call is detected and rejected.
     */
    private GysmineFragment target;

    /**
     * Each of the 33 fields below caches one view that got a click listener in the constructor, so
     * unbind can remove it. Twenty-four of these views are also stored on the fragment. The other
     * nine (rlmore, rl_more3, rl_more2, tv_xy, tv_zhux, rl_wdyhq, rl_fpgl, rl_ddpl, tv_ysxy) are
     * referenced only here, so these fields are unbind's only way to reach them.
     */
    private View view7f080151;
    private View view7f080244;
    private View view7f080243;
    private View view7f080245;
    private View view7f08025a;
    private View view7f080152;
    private View view7f080263;
    private View view7f080240;
    private View view7f080264;
    private View view7f080259;
    private View view7f080153;
    private View view7f08023f;
    private View view7f080246;
    private View view7f08025e;
    private View view7f08024b;
    private View view7f08025b;
    private View view7f080268;
    private View view7f08024e;
    private View view7f080261;
    private View view7f080258;
    private View view7f080269;
    private View view7f08025c;
    private View view7f080387;
    private View view7f08006a;
    private View view7f08026c;
    private View view7f080254;
    private View view7f080253;
    private View view7f080366;
    private View view7f08036f;
    private View view7f08025d;
    private View view7f080248;
    private View view7f080242;
    private View view7f08036b;

    /**
     * source is the root searched for every ID. Every lookup is a required one, so an ID missing
     * from the layout makes ButterKnife throw IllegalStateException with the description string in
     * the message. The constructor then stops partway, leaving the fields bound before that point
     * already set on the fragment. target is final so that the anonymous listeners below can
     * capture it.
     */
    public GysmineFragment_ViewBinding(final GysmineFragment target, View source) {
        this.target = target;

        // This one local is reused for every clickable view. Each lookup result is first narrowed
        // into the fragment field and then cached in the matching private field, both from the
        // same reference.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. If the view's class
        // doesn't match, for example if headico were not a CircleImageView, the error is an
        // IllegalStateException built from the description string rather than a bare
        // ClassCastException.
        target.headico = Utils.findRequiredViewAsType(source, R.id.headico, "field 'headico'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.jieseguanli = Utils.findRequiredViewAsType(source, R.id.jieseguanli, "field 'jieseguanli'", TextView.class);
        // For views that are both fields and click sources, the lookup and the cast are separate
        // steps. findRequiredView returns the plain View, castView narrows it for the fragment
        // field, and the uncast reference is the one that gets cached and given the listener. The
        // description names both the field and the method, so a missing-ID error shows which
        // bindings needed that view.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f080151 = view;
        // ButterKnife's DebouncingOnClickListener keeps its enabled flag shared by all its
        // instances. After a click on any bound view, a second click on this or any other bound
        // view is ignored until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same method and passes the clicked view.
                // The View argument is therefore the only thing that tells the 33 click sources
                // apart.
                target.onViewClicked(v);
            }
        });
        // line is bound as a plain View with no cast and no listener. Any view type at this ID is
        // accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // ico1 is only looked up for display and gets no listener. Clicks here reach the fragment
        // only through rlDfk on the next lines.
        target.ico1 = Utils.findRequiredViewAsType(source, R.id.ico1, "field 'ico1'", ImageView.class);
        // Same pattern as ivMore: a RelativeLayout field that is also a click source. The next
        // three rows (rlDfh, rlDsh, rlTk) repeat it, each preceded by an icon field bound without
        // a listener.
        view = Utils.findRequiredView(source, R.id.rl_dfk, "field 'rlDfk' and method 'onViewClicked'");
        target.rlDfk = Utils.castView(view, R.id.rl_dfk, "field 'rlDfk'", RelativeLayout.class);
        view7f080244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico2 = Utils.findRequiredViewAsType(source, R.id.ico2, "field 'ico2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_dfh, "field 'rlDfh' and method 'onViewClicked'");
        target.rlDfh = Utils.castView(view, R.id.rl_dfh, "field 'rlDfh'", RelativeLayout.class);
        view7f080243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico3 = Utils.findRequiredViewAsType(source, R.id.ico3, "field 'ico3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_dsh, "field 'rlDsh' and method 'onViewClicked'");
        target.rlDsh = Utils.castView(view, R.id.rl_dsh, "field 'rlDsh'", RelativeLayout.class);
        view7f080245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico4 = Utils.findRequiredViewAsType(source, R.id.ico4, "field 'ico4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_tk, "field 'rlTk' and method 'onViewClicked'");
        target.rlTk = Utils.castView(view, R.id.rl_tk, "field 'rlTk'", RelativeLayout.class);
        view7f08025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second group starts here with the same arrangement as the first: a TextView header
        // (xsgl), a clickable ImageView (ivMore2), a plain View (line2), then rows that pair an
        // icon field with a clickable RelativeLayout.
        target.xsgl = Utils.findRequiredViewAsType(source, R.id.xsgl, "field 'xsgl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more2, "field 'ivMore2' and method 'onViewClicked'");
        target.ivMore2 = Utils.castView(view, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.ico11 = Utils.findRequiredViewAsType(source, R.id.ico11, "field 'ico11'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_xsdsh, "field 'rlXsdsh' and method 'onViewClicked'");
        target.rlXsdsh = Utils.castView(view, R.id.rl_xsdsh, "field 'rlXsdsh'", RelativeLayout.class);
        view7f080263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico21 = Utils.findRequiredViewAsType(source, R.id.ico21, "field 'ico21'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_dch, "field 'rlDch' and method 'onViewClicked'");
        target.rlDch = Utils.castView(view, R.id.rl_dch, "field 'rlDch'", RelativeLayout.class);
        view7f080240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico43 = Utils.findRequiredViewAsType(source, R.id.ico43, "field 'ico43'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_ych, "field 'rlYch' and method 'onViewClicked'");
        target.rlYch = Utils.castView(view, R.id.rl_ych, "field 'rlYch'", RelativeLayout.class);
        view7f080264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico44 = Utils.findRequiredViewAsType(source, R.id.ico44, "field 'ico44'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_thtk, "field 'rlThtk' and method 'onViewClicked'");
        target.rlThtk = Utils.castView(view, R.id.rl_thtk, "field 'rlThtk'", RelativeLayout.class);
        view7f080259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third group with the same layout: header changpgl, clickable ivMore3, plain line3. Its
        // icon fields run ico54 down to ico51 while the rows go rlCsz, rlDsj, rlWsh, rlHsz.
        target.changpgl = Utils.findRequiredViewAsType(source, R.id.changpgl, "field 'changpgl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more3, "field 'ivMore3' and method 'onViewClicked'");
        target.ivMore3 = Utils.castView(view, R.id.iv_more3, "field 'ivMore3'", ImageView.class);
        view7f080153 = view;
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
        view7f08023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico53 = Utils.findRequiredViewAsType(source, R.id.ico53, "field 'ico53'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_dsj, "field 'rlDsj' and method 'onViewClicked'");
        target.rlDsj = Utils.castView(view, R.id.rl_dsj, "field 'rlDsj'", RelativeLayout.class);
        view7f080246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico52 = Utils.findRequiredViewAsType(source, R.id.ico52, "field 'ico52'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wsh, "field 'rlWsh' and method 'onViewClicked'");
        target.rlWsh = Utils.castView(view, R.id.rl_wsh, "field 'rlWsh'", RelativeLayout.class);
        view7f08025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ico51 = Utils.findRequiredViewAsType(source, R.id.ico51, "field 'ico51'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_hsz, "field 'rlHsz' and method 'onViewClicked'");
        target.rlHsz = Utils.castView(view, R.id.rl_hsz, "field 'rlHsz'", RelativeLayout.class);
        view7f08024b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the clickable rows are bound with no icon field before them. Each still
        // becomes both a fragment field and a cached listener view.
        view = Utils.findRequiredView(source, R.id.rl_tsgl, "field 'rlTsgl' and method 'onViewClicked'");
        target.rlTsgl = Utils.castView(view, R.id.rl_tsgl, "field 'rlTsgl'", RelativeLayout.class);
        view7f08025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zxpl, "field 'rlZxpl' and method 'onViewClicked'");
        target.rlZxpl = Utils.castView(view, R.id.rl_zxpl, "field 'rlZxpl'", RelativeLayout.class);
        view7f080268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jsgl, "field 'rlJsgl' and method 'onViewClicked'");
        target.rlJsgl = Utils.castView(view, R.id.rl_jsgl, "field 'rlJsgl'", RelativeLayout.class);
        view7f08024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xgma, "field 'rlXgma' and method 'onViewClicked'");
        target.rlXgma = Utils.castView(view, R.id.rl_xgma, "field 'rlXgma'", RelativeLayout.class);
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shdz, "field 'rlShdz' and method 'onViewClicked'");
        target.rlShdz = Utils.castView(view, R.id.rl_shdz, "field 'rlShdz'", RelativeLayout.class);
        view7f080258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zzgl, "field 'rlZzgl' and method 'onViewClicked'");
        target.rlZzgl = Utils.castView(view, R.id.rl_zzgl, "field 'rlZzgl'", RelativeLayout.class);
        view7f080269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
        target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
        view7f08025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // unlogin and bd are TextViews rather than RelativeLayouts, but they are bound the same
        // way: a typed fragment field plus a listener on the same view.
        view = Utils.findRequiredView(source, R.id.unlogin, "field 'unlogin' and method 'onViewClicked'");
        target.unlogin = Utils.castView(view, R.id.unlogin, "field 'unlogin'", TextView.class);
        view7f080387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bd, "field 'bd' and method 'onViewClicked'");
        target.bd = Utils.castView(view, R.id.bd, "field 'bd'", TextView.class);
        view7f08006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The nine views from here to the end get a listener but no fragment field, and the
        // description string names only the method. The cached field is the only reference to each
        // of them left after the constructor returns.
        view = Utils.findRequiredView(source, R.id.rlmore, "method 'onViewClicked'");
        view7f08026c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more3, "method 'onViewClicked'");
        view7f080254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more2, "method 'onViewClicked'");
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
        view7f080366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhux, "method 'onViewClicked'");
        view7f08036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wdyhq, "method 'onViewClicked'");
        view7f08025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fpgl, "method 'onViewClicked'");
        view7f080248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ddpl, "method 'onViewClicked'");
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup. A constructor that returns normally has therefore set every one
        // of the 33 cached fields, and unbind relies on that when it calls setOnClickListener on
        // each of them without a null check.
        view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
        view7f08036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Called when the fragment's view hierarchy goes away. It releases the fragment's references
     * to views and the views' references to the fragment through their listeners.
     */
    @Override
    public void unbind() {
        // The fragment is copied to a local first so the clearing below can still reach it after
        // the field that marks this binder as live has been nulled.
        GysmineFragment target = this.target;
        // A second call finds target already null and fails here instead of running
        // setOnClickListener on cached fields that are now null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so any later call to unbind takes the exception path
        // above.
        this.target = null;

        // This clears the 45 fragment fields set in the constructor, so the fragment no longer
        // points into a view tree that may already be destroyed. Later code that reads one of
        // these fields after unbind sees null. The nine views bound only for clicks have no
        // fragment field, so they do not appear in this list.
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
        target.rlTsgl = null;
        target.rlZxpl = null;
        target.rlJsgl = null;
        target.rlXgma = null;
        target.rlShdz = null;
        target.rlZzgl = null;
        target.rlWdsc = null;
        target.unlogin = null;
        target.bd = null;

        // Each listener is an anonymous object that captures the fragment, so a view that kept its
        // listener would keep the fragment reachable. Each cached view therefore has its listener
        // removed first and then the cached field is nulled, releasing the reference in both
        // directions.
        view7f080151.setOnClickListener(null);
        view7f080151 = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;
        view7f080243.setOnClickListener(null);
        view7f080243 = null;
        view7f080245.setOnClickListener(null);
        view7f080245 = null;
        view7f08025a.setOnClickListener(null);
        view7f08025a = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f080263.setOnClickListener(null);
        view7f080263 = null;
        view7f080240.setOnClickListener(null);
        view7f080240 = null;
        view7f080264.setOnClickListener(null);
        view7f080264 = null;
        view7f080259.setOnClickListener(null);
        view7f080259 = null;
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f08023f.setOnClickListener(null);
        view7f08023f = null;
        view7f080246.setOnClickListener(null);
        view7f080246 = null;
        view7f08025e.setOnClickListener(null);
        view7f08025e = null;
        view7f08024b.setOnClickListener(null);
        view7f08024b = null;
        view7f08025b.setOnClickListener(null);
        view7f08025b = null;
        view7f080268.setOnClickListener(null);
        view7f080268 = null;
        view7f08024e.setOnClickListener(null);
        view7f08024e = null;
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080258.setOnClickListener(null);
        view7f080258 = null;
        view7f080269.setOnClickListener(null);
        view7f080269 = null;
        view7f08025c.setOnClickListener(null);
        view7f08025c = null;
        view7f080387.setOnClickListener(null);
        view7f080387 = null;
        view7f08006a.setOnClickListener(null);
        view7f08006a = null;
        // These nine are the views bound only for clicks. Removing their listeners depends
        // entirely on the cached fields, because the fragment holds no field through which they
        // could be reached.
        view7f08026c.setOnClickListener(null);
        view7f08026c = null;
        view7f080254.setOnClickListener(null);
        view7f080254 = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
        view7f080366.setOnClickListener(null);
        view7f080366 = null;
        view7f08036f.setOnClickListener(null);
        view7f08036f = null;
        view7f08025d.setOnClickListener(null);
        view7f08025d = null;
        view7f080248.setOnClickListener(null);
        view7f080248 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
        // This is the last of the 33 listener removals. Once it runs, this binder holds no
        // reference to the fragment or to any of its views.
        view7f08036b.setOnClickListener(null);
        view7f08036b = null;
    }
}
