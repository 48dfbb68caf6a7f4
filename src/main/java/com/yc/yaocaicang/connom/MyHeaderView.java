/*
 * Supplies a custom pull-to-refresh header for SmartRefreshLayout. It rotates one ImageView while
 * the user drags, and starts a loaded animation on it when refreshing begins. The library calls
 * onMoving during drags, onStateChanged on each state switch and onFinish when refreshing ends,
 * and all three act on the view held in mTitleText.
 */
package com.yc.yaocaicang.connom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.yc.yaocaicang.R;

public class MyHeaderView extends InternalAbstract {
    private ImageView mTitleText;
    private Context mcontext;

    public MyHeaderView(Context context) {
        this(context, null);
        mcontext = context;
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mcontext = context;
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        // Inflates the layout with this view as parent, so its contents are attached here, then
        // keeps the view with id progress for both animations.
        mTitleText = LayoutInflater.from(context).inflate(R.layout.miyuan_refresh_head,this).findViewById(R.id.progress);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);

        // The library reads this value as the delay in milliseconds before the header closes, so
        // the header stays for half a second.
        return 500;
    }

    Animation operatingAnim;
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState){

            case Refreshing:
                //开始刷新时
                operatingAnim = AnimationUtils.loadAnimation(mcontext, R.anim.load_animation);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                mTitleText.startAnimation(operatingAnim);
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        ViewPropertyAnimator animate = mTitleText.animate();
        // Maps drag percent to degrees: 0.5 gives 180, and a percent above 1 turns past a full
        // circle.
        float f = percent * 360;

        animate.rotation(f);

        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        Log.i("onMoving", "onMoving: "+"---"+isDragging+"------"+percent+"--------"+height+"------"+maxDragHeight);

        Log.i("onMoving", "onMoving: "+f);
    }
}
