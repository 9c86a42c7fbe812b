// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a full-screen video. */
public interface MediationFullScreenManager {
    MediationAdEcpmInfo getShowEcpm();

    boolean isReady();

    void destroy();
}
