/*
 * Treats null and zero-length strings as empty; strings of only whitespace count as non-empty.
 */
package com.dtk.lib_base.util;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
