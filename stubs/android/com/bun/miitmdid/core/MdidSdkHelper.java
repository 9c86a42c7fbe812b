// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served here). This machine has no vendor
// identifier service, so the stand-in plays the device's: it makes one random OAID per installation (kept in the
// app's storage, as the device keeps its own until the user resets it) and answers on the main thread.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public final class MdidSdkHelper {
    /** InitSdk's result when the identifiers will be delivered to the listener. */
    public static final int INIT_INFO_RESULT_OK = 1008610;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isSdkLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("device_identifier_service", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        String id = oaid;
        IdSupplier supplier = new IdSupplier() {
            @Override
            public boolean isSupported() {
                // Always true here. The SDK reports false on devices without an identifier
                // service.
                return true;
            }

            @Override
            public String getOAID() {
                return isGetOAID ? id : "";
            }

            @Override
            public String getVAID() {
                return "";
            }

            @Override
            public String getAAID() {
                return "";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onSupport(supplier));
        return INIT_INFO_RESULT_OK;
    }
}
