/*
 * Declares no members, so it carries only what BaseRsp defines.
 */
package com.yc.yaocaicang.shocar.Rsp;

import com.yc.yaocaicang.BaseRsp;

public class DelRsp extends BaseRsp {
}
