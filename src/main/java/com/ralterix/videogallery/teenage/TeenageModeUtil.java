/*
 * Static entry point over one shared TeenageModeManager. The Application calls init, and screens
 * register listeners here. Mode switches, the password and its check all read and write the
 * manager's fields, and saveSettings stores the mode and the password in MMKV.
 */
package com.ralterix.videogallery.teenage;

import android.app.Application;

import java.util.ArrayList;

/**
 * 防沉迷使用工具类（调用入口）
 */
public abstract class TeenageModeUtil {
    public static final TeenageModeManager manager = new TeenageModeManager();
    public static boolean initialized = false;

    /** Called once by the Application: loads the saved state and starts the usage timer. */
    public static void init(Application application) {
        manager.init(application);
        initialized = true;
    }

    /**
     * ArrayList keeps duplicates: a listener added twice gets two callbacks, and removeListener
     * drops only one occurrence.
     */
    public static void addListener(TeenageModeListener listener) {
        manager.listeners.add(listener);
    }

   public static void enableTeenageMode() {
    if (!manager.isModeOpen) { // 只在状态改变时更新
        manager.isModeOpen = true;
        manager.saveSettings();
        for (TeenageModeListener listener : (ArrayList<TeenageModeListener>) manager.listeners) {
            listener.onModeChanged(manager.isModeOpen);
        }
    }
}

    /** Turns the mode off; like enableTeenageMode, listeners hear only a real change. */
    public static void disableTeenageMode() {
        if (manager.isModeOpen) {
            manager.isModeOpen = false;
            manager.saveSettings();
            for (TeenageModeListener listener : new ArrayList<TeenageModeListener>(manager.listeners)) {
                listener.onModeChanged(manager.isModeOpen);
            }
        }
    }

    /** Keeps the guardian's new password. */
    public static void setPassword(String password) {
        manager.password = password;
        // saveSettings also rewrites the mode flag with its current value.
        manager.saveSettings();
    }

    public static boolean checkPassword(String input) {
        // An empty stored password accepts any input. Otherwise the input must equal it: stored
        // "1234" accepts only "1234", and a null input gives false.
        return manager.password.length() != 0 ? kotlin.jvm.internal.Intrinsics.areEqual(input, manager.password) : true;
    }

    public static void removeListener(TeenageModeListener listener) {
        manager.listeners.remove(listener);
    }
}
