package com.yc.yaocaicang.good.adpter;

import android.content.Context;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;

/**
 * Grid of top-level classes. A tap reports R.id.ll_item with the row index.
 */
public class FlsAdpter extends FlAdpter {

    public FlsAdpter(Context mContext, SampleListViewClickListener listener) {
        super(mContext, listener, R.layout.item_fls, R.id.ll_item);
    }
}
