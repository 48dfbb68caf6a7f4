// Stand-in for the PickerView library (com.bigkoo.pickerview), not the real one.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
