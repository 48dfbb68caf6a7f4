/*
 * Connects EditFpActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id and stores it in the activity's field, cast to the declared type. Five of those views
 * get debouncing click listeners that all call onViewClicked, and a reference to each is kept.
 * unbind uses those references to clear the listeners and nulls every field it set. unbind can run
 * only once.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.yaocaicang.R;

public class EditFpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this.
   */
  private EditFpActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners, including the tv_kf and mrdz
   * views, which have no field in the activity.
   */
  private View backClick;
  private View bcClick;
  private View addrdelClick;
  private View tvKfClick;
  private View mrdzClick;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public EditFpActivity_ViewBinding(EditFpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFpActivity_ViewBinding(final EditFpActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once without a type so that it can both fill the typed field and get
    // the listener. The description string names the field and method in any error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bc, "field 'bc' and method 'onViewClicked'");
    target.bc = Utils.castView(view, R.id.bc, "field 'bc'", TextView.class);
    bcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.etaccount = Utils.findRequiredViewAsType(source, R.id.etaccount, "field 'etaccount'", EditText.class);
    target.etaddr = Utils.findRequiredViewAsType(source, R.id.etaddr, "field 'etaddr'", EditText.class);
    target.mrzd = Utils.findRequiredViewAsType(source, R.id.mrzd, "field 'mrzd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.addrdel, "field 'addrdel' and method 'onViewClicked'");
    target.addrdel = Utils.castView(view, R.id.addrdel, "field 'addrdel'", TextView.class);
    addrdelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.linearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    target.linearAddr = Utils.findRequiredViewAsType(source, R.id.linear_addr, "field 'linearAddr'", LinearLayout.class);
    // tv_kf and mrdz are bound only for clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mrdz, "method 'onViewClicked'");
    mrdzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the fields before detaching the listeners. All five click views must still be non-null
   * here, which holds after a single constructor call.
   */
  @Override
  public void unbind() {
    EditFpActivity target = this.target;
    // A repeated call throws IllegalStateException instead of failing on the nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tittle = null;
    target.bc = null;
    target.name = null;
    target.etphone = null;
    target.etaccount = null;
    target.etaddr = null;
    target.mrzd = null;
    target.addrdel = null;
    target.rgroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.linearAccount = null;
    target.linearAddr = null;

    backClick.setOnClickListener(null);
    backClick = null;
    bcClick.setOnClickListener(null);
    bcClick = null;
    addrdelClick.setOnClickListener(null);
    addrdelClick = null;
    tvKfClick.setOnClickListener(null);
    tvKfClick = null;
    mrdzClick.setOnClickListener(null);
    mrdzClick = null;
  }
}
