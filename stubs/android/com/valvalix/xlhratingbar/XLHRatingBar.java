// Written for the app in place of the XLHRatingBar library (com.valvalix.xlhratingbar), not the real one:
// a row of numStars stars, each from its own IRatingView (the ratingViewClass attribute names the class, built
// with its no-arg constructor; without it the stars of layout "rating" are used). Tapping star n sets rating n.
package com.valvalix.xlhratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class XLHRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onChange(float rating, int starCount);
    }

    private final int numStars;
    private final List<IRatingView> ratingViews = new ArrayList<>();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XlHRatingBar);
        numStars = a.getInt(R.styleable.XlHRatingBar_numStars, 5);
        rating = a.getFloat(R.styleable.XlHRatingBar_rating, 0);
        String ratingViewClass = a.getString(R.styleable.XlHRatingBar_ratingViewClass);
        a.recycle();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            IRatingView ratingView = ratingViewClass == null ? new StarView() : newRatingView(ratingViewClass);
            View view = ratingView.getRatingView(context, i, numStars);
            view.setOnClickListener(v -> {
                if (isEnabled()) {
                    setRating(stars);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onChange(rating, numStars);
                    }
                }
            });
            ratingViews.add(ratingView);
            addView(view);
        }
        showRating();
    }

    private static IRatingView newRatingView(String className) {
        try {
            return (IRatingView) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("ratingViewClass " + className, e);
        }
    }

    public void setRating(float rating) {
        this.rating = rating;
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    private void showRating() {
        for (int i = 0; i < ratingViews.size(); i++) {
            int state = rating >= i + 1 ? IRatingView.STATE_FULL
                    : rating >= i + 0.5f ? IRatingView.STATE_HALF : IRatingView.STATE_NONE;
            ratingViews.get(i).setCurrentState(state, i, numStars);
        }
    }

    /** The star used when no ratingViewClass is given. */
    private static class StarView implements IRatingView {
        private ImageView star;

        @Override
        public void setCurrentState(int state, int position, int totalCount) {
            star.setImageResource(state == STATE_FULL ? R.drawable.icon_star_full
                    : state == STATE_HALF ? R.drawable.icon_star_half : R.drawable.icon_star_none);
        }

        @Override
        public ViewGroup getRatingView(Context context, int position, int totalCount) {
            ViewGroup view = (ViewGroup) View.inflate(context, R.layout.rating, null);
            star = view.findViewById(R.id.iv_star);
            return view;
        }
    }
}
