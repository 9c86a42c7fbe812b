// Stand-in for Toaster (com.github.getActivity:Toaster, not served here): the members the app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    private static void checkInitStatus() {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void show(int id) {
        checkInitStatus();
        show(sApplication.getText(id));
    }

    /** Shows text as a short Toast on the main thread; empty text shows nothing. */
    public static void show(CharSequence text) {
        checkInitStatus();
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showing = () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            HANDLER.post(showing);
        }
    }
}
