/*
 * Builds a lookup once, when the class loads, from each TaskType ordinal to a small case number:
 * PRIVACY gives 1, CUSTOM_1 gives 2, CUSTOM_2 gives 3, and every other type stays 0.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.jallenia.startover_lib.taskchain.TaskType;

// Maps TaskType ordinals to switch case numbers.
public abstract class TaskTypeSwitchMap {
    public static final int[] CASE_BY_TASK_TYPE;

    static {
        // Sized from the enum as it is loaded at run time, so every ordinal is a valid index.
        int[] map = new int[TaskType.values().length];
        // Each entry has its own guard, so a constant missing from the loaded enum only skips that
        // entry and does not stop the class from loading.
        try {
            map[TaskType.PRIVACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskType.CUSTOM_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskType.CUSTOM_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        CASE_BY_TASK_TYPE = map;
    }
}
