/*
 * Binds the withdrawable-funds fragment's labels and list to views inside its inflated layout and
 * forwards tx clicks to its no-argument onViewClicked. The constructor type-checks each required
 * view, and unbind clears the fields and the single listener, allowing one call only.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class KtxjeFragment_ViewBinding implements Unbinder {
  private KtxjeFragment target;

  /**
   * Kept so that unbind can remove the tx click listener.
   */
  private View viewTx;

  /**
   * Looks views up inside the fragment's own inflated view rather than the activity window, and
   * each missing or mistyped id raises an error that names the field.
   */
  public KtxjeFragment_ViewBinding(final KtxjeFragment target, View source) {
    this.target = target;

    View view;
    target.zje = Utils.findRequiredViewAsType(source, R.id.zje, "field 'zje'", TextView.class);
    target.djje = Utils.findRequiredViewAsType(source, R.id.djje, "field 'djje'", TextView.class);
    target.ktxje = Utils.findRequiredViewAsType(source, R.id.ktxje, "field 'ktxje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'onViewClicked'");
    target.tx = Utils.castView(view, R.id.tx, "field 'tx'", TextView.class);
    viewTx = view;
    // The debouncing listener drops a second click that arrives before its reset runs, which keeps
    // a double tap from opening two withdrawal screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txjylsh = Utils.findRequiredViewAsType(source, R.id.txjylsh, "field 'txjylsh'", TextView.class);
    target.sqtxje = Utils.findRequiredViewAsType(source, R.id.sqtxje, "field 'sqtxje'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KtxjeFragment target = this.target;
    // A repeat call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zje = null;
    target.djje = null;
    target.ktxje = null;
    target.tx = null;
    target.txjylsh = null;
    target.sqtxje = null;
    target.zt = null;
    target.rv = null;

    // Removing the listener stops the view from holding the fragment through the anonymous
    // listener.
    viewTx.setOnClickListener(null);
    viewTx = null;
  }
}
