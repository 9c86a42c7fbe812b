/*
 * Holds the binding variable name table, whose single entry maps id 0 to "_all".
 */
package com.ralterix.videogallery;

import android.util.SparseArray;

public abstract class BindingVariableMap {

    public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(1);

    static {
        VARIABLE_NAMES.put(0, "_all");
    }
}
