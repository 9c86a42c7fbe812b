package com.ralterix.videogallery.pangle

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/** The splash ad request of SplashAdLoader: network, code id and app of the ad position. */
class SplashRequestInfo : MediationSplashRequestInfo("pangle", "YOUR_SPLASH_CODE_ID", AdConfigConstants.appId, AdConfigConstants.appKey)
