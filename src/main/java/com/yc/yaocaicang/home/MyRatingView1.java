/*
 * Supplies the star views for a rating bar. getRatingView inflates one star layout, sized to share
 * space equally, and setCurrentState swaps that star's image between an empty and a filled icon
 * according to the state number.
 */
package com.yc.yaocaicang.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvalix.xlhratingbar.IRatingView;
import com.yc.yaocaicang.R;

public class MyRatingView1 implements IRatingView {
    /**
     * Holds only the view from the most recent getRatingView call; setCurrentState looks up
     * iv_star in this view whatever position it is given.
     */
    ViewGroup mViewGroup;
    @Override
    public void setCurrentState(int state, int position, int totalCount) {
        ImageView imageView = (ImageView) mViewGroup.findViewById(R.id.iv_star);

        // 0: empty star, 1 and 2: (half) filled star
        switch (state) {
            case 0:
                 imageView.setImageResource(R.mipmap.icon_star_n);
                break;
            // States 1 and 2 both show the same filled star, so a half state looks full. Any state
            // other than 0, 1 or 2 leaves the image unchanged.
            case 1:
            case 2:
                imageView.setImageResource(R.mipmap.icon_star_f);
                break;


        }
    }

    @Override
    public ViewGroup getRatingView(Context context, int position, int totalCount) {
        mViewGroup = (ViewGroup) View.inflate(context, R.layout.my_rating1, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Weight 1 on every star makes them split the parent LinearLayout's spare space evenly.
        params.weight = 1;
        mViewGroup.setLayoutParams(params);
        return mViewGroup;
    }
}
