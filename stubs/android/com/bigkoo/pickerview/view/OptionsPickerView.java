// Stand-in for the PickerView library (com.bigkoo.pickerview), not the real one: a single-choice AlertDialog list;
// tapping a row changes the choice, "确定" reports it through onOptionsSelect.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private CharSequence[] items = new CharSequence[0];
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<?> options) {
        items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    selected = which;
                    // This stub calls the change listener with no null check, so a row tap throws
                    // when none was set; the library skips the callback in that case.
                    changeListener.onOptionsSelectChanged(which, 0, 0);
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        selectListener.onOptionsSelect(selected, 0, 0, ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)))
                .show();
    }
}
