/*
 * Connects PublishCommentActivity to its layout: the constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It also routes clicks on the
 * login_left_imageview image and the login_bt text view to the activity's onViewClicked through
 * debouncing listeners. unbind undoes this by nulling every field and detaching both listeners,
 * and it may run only once per binding.
 */
package com.yc.yaocaicang.cgs.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;

public class PublishCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private PublishCommentActivity target;

  /**
   * The raw view is kept only so unbind can still remove its click listener after the activity
   * field has been nulled.
   */
  private View loginLeftImageviewView;

  private View loginBtView;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the exception message
    // includes this description.
    view = Utils.findRequiredView(source, R.id.login_left_imageview, "field 'loginLeftImageview' and method 'onViewClicked'");
    target.loginLeftImageview = Utils.castView(view, R.id.login_left_imageview, "field 'loginLeftImageview'", ImageView.class);
    loginLeftImageviewView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    loginBtView = view;
    // Shares onViewClicked with the image and passes in the clicked view, so the activity can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.productRat2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'productRat2'", XLHRatingBar.class);
    target.productRat3 = Utils.findRequiredViewAsType(source, R.id.start3, "field 'productRat3'", XLHRatingBar.class);
    target.productRat4 = Utils.findRequiredViewAsType(source, R.id.start4, "field 'productRat4'", XLHRatingBar.class);
    target.productRat5 = Utils.findRequiredViewAsType(source, R.id.start5, "field 'productRat5'", XLHRatingBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLeftImageview = null;
    target.centerTitle = null;
    target.loginBt = null;
    target.productRat2 = null;
    target.productRat3 = null;
    target.productRat4 = null;
    target.productRat5 = null;
    target.recyclerView = null;
    target.tvNo = null;
    target.tvName = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    loginLeftImageviewView.setOnClickListener(null);
    loginLeftImageviewView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
  }
}
