/*
 * Runs one step of ad initialisation chosen by caseIndex: cases 0 and 3 call initSdk, cases 1 and
 * 2 call initAdIfNeeded, and any other value runs a consent check. The consent check reads the
 * agree flag from StartoverConfig and the stored "isCompliant" value. It then posts a new
 * AdInitTask with case 1 or 2 to the host's main handler, or asks the listener to show the privacy
 * prompt.
 */
package com.jallenia.startover_lib;

import android.app.Application;

import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.startover_lib.listener.AdInitListener;
import com.jallenia.ad.util.LogUtil;

/**
 * Runs one ad SDK initialisation step, chosen by {@code caseIndex}.
 * The default case checks the privacy consent state before scheduling initialisation.
 */
public final class AdInitTask implements Runnable {
    /**
     * Any value outside 0 to 3 falls into the consent check, so that check is the usual entry
     * point and the numbered cases are what it schedules.
     */
    public final int caseIndex;
    public final AdHelper host;
    public final Application app;
    public final String accessPem;
    public final AdInitListener adListener;

    public AdInitTask(AdHelper adHelper, Application application, String accessPem, AdInitListener listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = adHelper;
        this.app = application;
        this.accessPem = accessPem;
        this.adListener = listener;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                host.initSdk(app, accessPem, adListener);
                return;
            case 1:
                host.initAdIfNeeded(app, accessPem, adListener);
                return;
            case 2:
                host.initAdIfNeeded(app, accessPem, adListener);
                return;
            case 3:
                host.initSdk(app, accessPem, adListener);
                return;
            default:
                boolean agree = StartoverConfig.INSTANCE.getConfig().isAgree();
                // Read before the agree check but used only when agree is false; an absent key
                // yields "0", which counts as not compliant.
                Object value = MMKVUtil.INSTANCE.get("isCompliant", "0");
                if (agree) {
                    LogUtil.INSTANCE.d("AdHelperTag", "isAgree:true");
                    // A zero delay still queues the step on the main handler, so it runs after the
                    // current message, not inside this call.
                    host.getMainHandler().postDelayed(new AdInitTask(host, app, accessPem, adListener, 1), 0L);
                    return;
                }

                LogUtil.INSTANCE.d("AdHelperTag", "isAgree:false");
                // For example, a stored "0" schedules case 2, while a stored "1" shows the privacy
                // prompt and schedules nothing.
                if (!"1".equals(value)) {
                    LogUtil.INSTANCE.d("AdHelperTag", "**外，初始化");
                    host.getMainHandler().postDelayed(new AdInitTask(host, app, accessPem, adListener, 2), 0L);
                    return;
                } else {
                    LogUtil.INSTANCE.d("AdHelperTag", "**内，showYinSi");
                    adListener.showYinSi();
                    return;
                }
        }
    }
}
