package com.ralterix.videogallery.teenage;

import java.util.ArrayList;

/**
 * 防沉迷使用工具类（调用入口）
 */
public abstract class TeenageModeUtil {
    public static final TeenageModeManager manager = new TeenageModeManager();
    public static boolean initialized = false;

    public static void addListener(TeenageModeListener listener) {
        manager.listeners.add(listener);
    }

   /**
    * Listeners are notified only when the mode really changes, so calling this again while the
    * mode is already open does nothing.
    */
   public static void enableTeenageMode() {
    if (!manager.isModeOpen) { // 只在状态改变时更新
        manager.isModeOpen = true;
        manager.saveSettings();
        for (TeenageModeListener listener : (ArrayList<TeenageModeListener>) manager.listeners) {
            listener.onModeChanged(manager.isModeOpen);
        }
    }
}

    /**
     * When no password is set, any input passes.
     */
    public static boolean checkPassword(String input) {
        return manager.password.length() != 0 ? kotlin.comparisons.O8u3007oO8u300788.〇oO(input, manager.password) : true;
    }

    public static void removeListener(TeenageModeListener listener) {
        manager.listeners.remove(listener);
    }
}
