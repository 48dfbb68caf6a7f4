/*
 * Holds a name with a parent index and a child index, read and written through plain accessors
 * with no checks. Both indices read 0 when never set.
 */
package com.yc.yaocaicang.shocar.Rsp;

public class ShopcarMsg {

    private String name;//名字
    private int parentpos;//属于父项坐标
    private int childpos;//子项坐标
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentpos() {
        return parentpos;
    }

    public void setParentpos(int parentpos) {
        this.parentpos = parentpos;
    }

    public int getChildpos() {
        return childpos;
    }

    public void setChildpos(int childpos) {
        this.childpos = childpos;
    }


}
