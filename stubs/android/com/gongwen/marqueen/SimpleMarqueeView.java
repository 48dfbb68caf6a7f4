// Stand-in for the marqueen library (com.gongwen.marqueen), not the real one: a ViewFlipper over SimpleMF's TextViews;
// a tap on a line reports that line's view, text and position.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class SimpleMarqueeView extends ViewFlipper {

    private OnItemClickListener<TextView, CharSequence> onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(SimpleMF<? extends CharSequence> factory) {
        removeAllViews();
        for (int i = 0; i < factory.views.size(); i++) {
            final int position = i;
            final TextView view = factory.views.get(i);
            final CharSequence data = factory.data.get(i);
            view.setOnClickListener(v -> onItemClickListener.onItemClickListener(view, data, position));
            addView(view);
        }
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
