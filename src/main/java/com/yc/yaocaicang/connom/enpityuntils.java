/*
 * Decides whether a value counts as empty by testing it against a chain of type checks, returning
 * true at the first match and false when none matches. Non-empty values and unlisted types, such
 * as an Integer 0 or a string of one space, fall through to false.
 */
package com.yc.yaocaicang.connom;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class enpityuntils {
    /**
     * 判断对象是否为空：null、空字符串、空数组、空集合、空 Map 或空的 Sparse 数组
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }

        if (object instanceof CharSequence && object.toString().length() == 0) {
            return true;
        }

        // Reflection reads the length of any array, primitive ones included, such as an empty
        // int[].
        if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        }

        if (object instanceof Collection && ((Collection) object).isEmpty()) {
            return true;
        }
        if (object instanceof Map && ((Map) object).isEmpty()) {
            return true;
        }
        if (object instanceof SimpleArrayMap && ((SimpleArrayMap) object).isEmpty()) {
            return true;
        }
        if (object instanceof SparseArray && ((SparseArray) object).size() == 0) {
            return true;
        }
        if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size() == 0) {
            return true;
        }
        if (object instanceof SparseIntArray && ((SparseIntArray) object).size() == 0) {
            return true;
        }

        // SparseLongArray exists only from API 18, so this check runs only on those platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (object instanceof SparseLongArray && ((SparseLongArray) object).size() == 0) {
                return true;
            }
        }

        if (object instanceof LongSparseArray && ((LongSparseArray) object).size() == 0) {
            return true;
        }
        // The platform LongSparseArray needs API 16, so it is checked only there, while the
        // androidx version above has no such limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (object instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) object).size() == 0) {
                return true;
            }
        }
        return false;
    }
}
