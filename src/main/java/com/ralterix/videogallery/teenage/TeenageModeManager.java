/*
 * A process-wide usage limiter. init loads the mode, password, today's usage and its record time
 * from MMKV, watches the whole app's foreground state and starts a one-second main-thread Handler
 * loop. onStart and onStop resume and stop that loop. Each tick adds a second to today's usage and
 * resets it on a new day. It then opens the lock screen for the night window or the daily limit,
 * and tells listeners when a night lock ends. unlock stops further locks, and init must run first
 * because the lock screen is started from the stored Application.
 */
package com.ralterix.videogallery.teenage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.jallenia.ad.util.MMKVUtil;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TeenageModeManager implements DefaultLifecycleObserver {

    public final long nightEndMillis;

    /**
     * Clock read instead of System.currentTimeMillis whenever useSystemTime is false; onTick
     * advances it by one second per tick.
     */
    public long mockTime;

    public final long nightStartMillis;

    public String password;

    public boolean useSystemTime;

    public final long usageLimitMillis;

    public boolean isEnabledByDefault;

    public Application application;

    /**
     * Raw list of TeenageModeListener objects added through TeenageModeUtil; init clears it, so
     * listeners added before init are dropped.
     */
    public final ArrayList listeners;

    public boolean isInBackground;

    /**
     * Milliseconds of use counted today while the mode is on; it drops to zero on the first tick
     * whose lastRecordTime is not today.
     */
    public long appUseTime;

    public final long oneSecondMillis;

    public boolean isModeOpen;

    /**
     * Time of the last save of appUseTime. It is zero on first run, so isToday fails and the first
     * tick starts the count from zero.
     */
    public long lastRecordTime;

    /**
     * Guards showLockToast so each lock starts the screen once; unlock and the end of a night lock
     * clear it.
     */
    public boolean isToastShown;

    /**
     * Which lock is active: true for the daily limit (type 0), false for the night window (type
     * 1).
     */
    public boolean isToastCentered;

    public boolean isPendingSave;

    public boolean isSessionActive;

    public boolean isSyncEnabled;

    public boolean isTimingPaused;

    public boolean isLimitReached;

    private final Handler handler = new Handler(Looper.getMainLooper());

    // The 1-second usage timer: runs while the app is in the foreground.
    private final Runnable tick = this::onTick;

    public TeenageModeManager() {
        this.usageLimitMillis = 2400000L;
        this.oneSecondMillis = 1000L;
        this.nightStartMillis = 79200000L;
        this.nightEndMillis = 21600000L;
        this.useSystemTime = true;
        this.isEnabledByDefault = true;
        this.password = "";
        this.listeners = new ArrayList();
    }

    public static final void showLockToast(TeenageModeManager manager) {
        if (manager.isToastShown) return;
        TeenageLockScreenActivity.lockToast.start(manager.application, !manager.isToastCentered ? 1 : 0);
        manager.isToastShown = true;
    }

    /**
     * With currentDate being today's midnight M, this is true when M <= timeMillis < M + 86400000.
     * The same offset is added to all three values, so it changes nothing. Example: M + 3600000
     * gives true, and M - 1 gives false.
     */
    public final boolean isToday(long timeMillis) {
        Date currentDate = getCurrentDate();
        if (currentDate != null) {
            long offset = 28800000;
            long time = currentDate.getTime() + offset;
            long oneDayMillis = currentDate.getTime() + 86400000L + offset;
            long shifted = timeMillis + offset;
            if (time <= shifted && shifted < oneDayMillis) return true;
        }
        return false;
    }

    /**
     * Formats the current clock (device or mockTime) as a day and parses it back, which gives that
     * day's midnight in the default time zone. A ParseException leaves unchanged through rethrow.
     */
    public final Date getCurrentDate() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(this.useSystemTime ? System.currentTimeMillis() : this.mockTime)));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final void saveSettings() {
        MMKVUtil.INSTANCE.save("KEY_MODE_IS_OPEN", this.isModeOpen);
        MMKVUtil.INSTANCE.save("KEY_PASSWORD", this.password);
    }

    /**
     * Moving lastRecordTime to now is what the next tick's isToday check compares against.
     */
    public final void saveUsageTime() {
        MMKVUtil.INSTANCE.save("KEY_APP_USE_TIME", this.appUseTime);
        long currentTimeMillis = this.useSystemTime ? System.currentTimeMillis() : this.mockTime;
        this.lastRecordTime = currentTimeMillis;
        MMKVUtil.INSTANCE.save("KEY_APP_USE_TIME_RECORD_TIME", currentTimeMillis);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // Must be cleared before startTimer, which posts nothing while isInBackground is set.
        this.isInBackground = false;
        refreshTime();
        startTimer();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.isInBackground = true;
        // With the loop stopped, no usage counts and no lock opens while the app is in the
        // background.
        this.handler.removeCallbacks(this.tick);
        if (this.isModeOpen) {
            saveUsageTime();
        }
    }

    /**
     * Loads the saved mode, password and today's usage, follows the app's foreground/background
     * state (each return to the foreground reads the server's clock) and starts the usage timer.
     */
    public final void init(Application application) {
        this.application = application;
        this.isModeOpen = (Boolean) MMKVUtil.INSTANCE.get("KEY_MODE_IS_OPEN", false);
        this.password = (String) MMKVUtil.INSTANCE.get("KEY_PASSWORD", "");
        this.appUseTime = (Long) MMKVUtil.INSTANCE.get("KEY_APP_USE_TIME", 0L);
        this.lastRecordTime = (Long) MMKVUtil.INSTANCE.get("KEY_APP_USE_TIME_RECORD_TIME", 0L);
        this.isToastShown = false;
        this.isTimingPaused = false;
        this.listeners.clear();
        // Sets up ProcessLifecycleOwner before it is observed below.
        AppInitializer.getInstance(application).initializeComponent(ProcessLifecycleInitializer.class);
        // An added observer catches up to the current state, so onStart may run right away. The
        // startTimer below still leaves a single tick chain.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        startTimer();
    }

    /** Asks the server for the current time; until it answers (or when it fails) the device clock is used. */
    public final void refreshTime() {
        TeenageModeRefresher refresher = new TeenageModeRefresher(this, () -> Unit.INSTANCE);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> refresher.refresh(continuation));
    }

    public final void startTimer() {
        // Removing first keeps one tick chain even when init and onStart both call this.
        this.handler.removeCallbacks(this.tick);
        if (!this.isInBackground) {
            this.handler.postDelayed(this.tick, this.oneSecondMillis);
        }
    }

    /**
     * Each second in the foreground: the server clock moves on; with the mode on the second counts
     * towards today's use, and the night window or the daily limit opens the lock screen. When the
     * night window ends, the listeners hear that the restriction is lifted.
     */
    private void onTick() {
        // Reposting before anything else keeps the loop alive through the early returns below;
        // only removeCallbacks ends it.
        this.handler.postDelayed(this.tick, this.oneSecondMillis);
        if (!this.useSystemTime) {
            this.mockTime += this.oneSecondMillis;
        }
        if (!this.isModeOpen) {
            return;
        }
        if (!isToday(this.lastRecordTime)) {
            this.appUseTime = 0L;
            this.isLimitReached = false;
        }
        this.appUseTime += this.oneSecondMillis;
        saveUsageTime();
        if (this.isTimingPaused) {
            return;
        }
        // Night is checked before the limit, so at 23:00 with 40 minutes used the night lock (type
        // 1) opens, not the limit lock.
        boolean isNight = isNightTime();
        if (isNight) {
            this.isToastCentered = false;
            showLockToast(this);
        } else if (this.appUseTime >= this.usageLimitMillis) {
            this.isLimitReached = true;
            this.isToastCentered = true;
            showLockToast(this);
        } else if (this.isToastShown && !this.isToastCentered) {
            this.isToastShown = false;
            // Iterating a copy lets a listener remove itself during the callback without a
            // ConcurrentModificationException.
            for (TeenageModeListener listener : new ArrayList<TeenageModeListener>(this.listeners)) {
                listener.onRestrictionLifted();
            }
        }
    }

    /** True from 22:00 to 06:00 by the current (server or device) time. */
    public final boolean isNightTime() {
        long now = this.useSystemTime ? System.currentTimeMillis() : this.mockTime;
        long sinceMidnight = now - getCurrentDate().getTime();
        // 79200000 ms is 22 h and 21600000 ms is 6 h. At 23:30 sinceMidnight is 84600000, so the
        // result is true; at 07:00 it is 25200000, so the result is false.
        return sinceMidnight >= this.nightStartMillis || sinceMidnight < this.nightEndMillis;
    }

    /** The guardian's password was given on the lock screen: no more locks until the next start. */
    public final void unlock() {
        this.isTimingPaused = true;
        this.isToastShown = false;
    }

    // 原样抛出受检异常，无需在方法上声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause; the
        // RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
