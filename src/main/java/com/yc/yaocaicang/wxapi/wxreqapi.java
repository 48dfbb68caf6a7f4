/*
 * Declares an empty class with no fields or methods.
 */
package com.yc.yaocaicang.wxapi;

public class wxreqapi {
}
