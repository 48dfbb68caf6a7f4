package com.yc.yaocaicang.connom;

/**
 * Target of GlobalData.goToMorePage: jumpType picks the page, jumpNo is the shop or product id.
 */
public class JumpBean {

    private int jumpType;
    private String jumpNo;

    public JumpBean(int jumpType, String jumpName, String jumpNo) {
        this.jumpType = jumpType;
        this.jumpNo = jumpNo;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpNo() {
        return jumpNo;
    }
}
