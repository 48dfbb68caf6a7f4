/*
 * Callback interface with one method, which receives two int values: an item id and a click id.
 */
package com.yc.yaocaicang.home;

public interface SampleListViewClickListener {
    void onItemIdClick(int itemId, int clickId);
}
