package com.ralterix.videogallery.teenage;

/**
 * 监听器接口，用于在模式变更或限制解除时回调
 */
public interface TeenageModeListener {
    /**
     * 当青少年模式开关状态改变时回调
     */
    void onModeChanged(boolean isOpen);

    /**
     * 当使用限制被解除时回调
     */
    void onRestrictionLifted();
}
