// Stand-in for the marqueen library (com.gongwen.marqueen), not the real one: turns each data entry into a TextView.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {

    private final Context context;
    final List<E> data = new ArrayList<>();
    final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        this.data.clear();
        this.data.addAll(data);
        views.clear();
        for (E item : data) {
            TextView view = new TextView(context);
            view.setText(item);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            views.add(view);
        }
    }
}
