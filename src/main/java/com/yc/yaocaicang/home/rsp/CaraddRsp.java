package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

/**
 * data is the cart id string that FreightTemplateActivity reads as its "id" extra.
 */
public class CaraddRsp extends BaseRsp {

    private String data;

    public String getData() {
        return data;
    }
}
