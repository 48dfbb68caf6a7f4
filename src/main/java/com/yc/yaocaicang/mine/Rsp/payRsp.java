/*
 * Unlike the other responses here, data is a single String; getData returns it unparsed.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

public class payRsp extends BaseRsp {

    private String data;

    public String getData() {
        return data;
    }
}
