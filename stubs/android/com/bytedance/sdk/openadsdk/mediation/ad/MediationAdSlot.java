// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation options of an AdSlot. */
public final class MediationAdSlot {
    private final boolean splashPreLoad;
    private final MediationSplashRequestInfo splashRequestInfo;
    private final boolean muted;

    private MediationAdSlot(Builder builder) {
        splashPreLoad = builder.splashPreLoad;
        splashRequestInfo = builder.splashRequestInfo;
        muted = builder.muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSplashPreLoad() {
        return splashPreLoad;
    }

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    public static final class Builder {
        private boolean splashPreLoad;
        private MediationSplashRequestInfo splashRequestInfo;
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
