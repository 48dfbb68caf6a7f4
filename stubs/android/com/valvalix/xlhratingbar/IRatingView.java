// Written for the app in place of the XLHRatingBar library (com.valvalix.xlhratingbar), not the real one:
// supplies the view of one star and shows its state.
package com.valvalix.xlhratingbar;

import android.content.Context;
import android.view.ViewGroup;

public interface IRatingView {

    int STATE_NONE = 0;
    int STATE_HALF = 1;
    int STATE_FULL = 2;

    void setCurrentState(int state, int position, int totalCount);

    ViewGroup getRatingView(Context context, int position, int totalCount);
}
