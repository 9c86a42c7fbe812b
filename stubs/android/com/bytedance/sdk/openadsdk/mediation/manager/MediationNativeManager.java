// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a feed ad: whether the network renders it (express) or the app does. */
public interface MediationNativeManager {
    boolean isExpress();

    MediationAdEcpmInfo getShowEcpm();

    boolean isReady();

    void destroy();
}
