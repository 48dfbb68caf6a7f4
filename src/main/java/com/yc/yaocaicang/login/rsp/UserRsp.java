package com.yc.yaocaicang.login.rsp;

import com.yc.yaocaicang.BaseRsp;

/**
 * Answer of loginmobile, which no screen calls.
 */
public class UserRsp extends BaseRsp {
}
