/*
 * Declares an empty public class YUtils with no members.
 */
package com.yc.yaocaicang.connom;

public class YUtils {
}
