// Stand-in for the quickitemdecoration library (com.jarvislau.quickitemdecoration), not the real one:
// the line drawn between two rows (width = its thickness in px).
package com.jarvislau.quickitemdecoration;

import android.graphics.Color;

public class ItemDivider {

    int color = Color.parseColor("#EEEEEE");
    int marginLeft;
    int marginRight;
    int width = 1;

    public ItemDivider setColor(int color) {
        this.color = color;
        return this;
    }

    public ItemDivider setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public ItemDivider setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public ItemDivider setWidth(int width) {
        this.width = width;
        return this;
    }
}
