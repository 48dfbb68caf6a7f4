/*
 * Compound view that inflates a row layout with a left image and a centre title into this
 * LinearLayout, then fills both from XML attributes or setter calls. The constructor must run
 * initAttrs, initView and setData in that order, because setData needs both the stored values and
 * the looked-up child views. onFinishInflate repeats the lookup and applies the same title and
 * drawable again after any XML children are inflated.
 */
package com.yc.yaocaicang.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.yaocaicang.R;

public class LoginTypeItem extends LinearLayout {

    private View mView;
    private TextView centerTitle;
    private Drawable leftDrawable;
    private ImageView leftImageView;
    private String title;

    public LoginTypeItem(Context context) {
        this(context, null);
    }

    public LoginTypeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginTypeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
        initView(context);
        setData();
    }

    private void initAttrs(Context context,AttributeSet attributeSet){
        // The numeric indices below are positions in the R.styleable.LoginTypeItem array, so they
        // must match that array's order.
        TypedArray array=context.obtainStyledAttributes(attributeSet,R.styleable.LoginTypeItem);
        // index 0: title text, index 1: left image
        title=array.getString(0);
        leftDrawable=array.getDrawable(1);
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // line.
        array.recycle();
    }

    private void initView(Context context){
        // Inflating with a null root drops the layout file's root layout params, so addView gives
        // the row this LinearLayout's default params.
        mView=LayoutInflater.from(context).inflate(R.layout.layout_login_type_item,null);
        leftImageView=mView.findViewById(R.id.login_type_item_imageView);
        centerTitle=mView.findViewById(R.id.login_type_item_centerTitle);

        addView(mView);
    }
    private void setData(){
        // An empty or missing title leaves whatever text the layout file already sets.
        if (!TextUtils.isEmpty(title)){
            centerTitle.setText(title);
        }
        if (leftDrawable!=null){
            leftImageView.setImageDrawable(leftDrawable);
        }
    }

    public void setCenterText(CharSequence text){
        // A null argument is ignored, so these setters cannot clear the current text or image.
        if (text!=null){
            centerTitle.setText(text);
        }
    }

    public void setLeftImageView(Drawable drawable){
        if (drawable!=null){
            leftImageView.setImageDrawable(drawable);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftImageView=mView.findViewById(R.id.login_type_item_imageView);
        centerTitle=mView.findViewById(R.id.login_type_item_centerTitle);
        if (!TextUtils.isEmpty(title)){
            setCenterText(title);
        }
        setLeftImageView(leftDrawable);
    }
}
