// Stand-in for the quickitemdecoration library (com.jarvislau.quickitemdecoration), not the real one:
// margins (px, with colours) above the first and below the last row, and the divider between rows.
package com.jarvislau.quickitemdecoration;

public class ItemDecorationConfig {

    int marginTop;
    int marginBottom;
    int marginTopColor;
    int marginBottomColor;
    boolean marginBottomWhenNotMatch = true;
    ItemDivider divider = new ItemDivider();
    QuickItemDecoration owner;

    public ItemDecorationConfig create() {
        return this;
    }

    public ItemDecorationConfig setRecyclerMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public ItemDecorationConfig setRecyclerMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public ItemDecorationConfig setRecyclerMarginTopColor(int color) {
        this.marginTopColor = color;
        return this;
    }

    public ItemDecorationConfig setRecyclerMarginBottomColor(int color) {
        this.marginBottomColor = color;
        return this;
    }

    /** false: the bottom margin is left out while the rows do not fill the list. */
    public ItemDecorationConfig setMarginBottomWhenNotMatch(boolean marginBottomWhenNotMatch) {
        this.marginBottomWhenNotMatch = marginBottomWhenNotMatch;
        return this;
    }

    public ItemDecorationConfig setItemDivider(ItemDivider divider) {
        this.divider = divider;
        return this;
    }

    public ItemDecorationConfig build() {
        return this;
    }

    /** Applies the changed settings to the decoration this config came from. */
    public void update() {
        owner.invalidate();
    }

    ItemDecorationConfig copy() {
        ItemDecorationConfig c = new ItemDecorationConfig();
        c.marginTop = marginTop;
        c.marginBottom = marginBottom;
        c.marginTopColor = marginTopColor;
        c.marginBottomColor = marginBottomColor;
        c.marginBottomWhenNotMatch = marginBottomWhenNotMatch;
        c.divider = new ItemDivider().setColor(divider.color).setMarginLeft(divider.marginLeft)
                .setMarginRight(divider.marginRight).setWidth(divider.width);
        return c;
    }

    public static class GlobalConfig {
        final ItemDecorationConfig config;

        private GlobalConfig(ItemDecorationConfig config) {
            this.config = config;
        }

        public static GlobalConfig getInstance(ItemDecorationConfig config) {
            return new GlobalConfig(config);
        }
    }
}
