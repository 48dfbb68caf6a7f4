package com.yc.yaocaicang.good.adpter;

import android.content.Context;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;

/**
 * Grid of all brands, one page appended after another. A tap reports R.id.pdetails_item with the row index.
 */
public class PpmoreAdpter extends PpAdpter {

    public PpmoreAdpter(Context mContext, SampleListViewClickListener listener) {
        super(mContext, listener, R.layout.item_ppmore, R.id.pdetails_item);
    }
}
