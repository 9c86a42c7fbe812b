package com.jallenia.startover_lib;

/** Gets the device's OAID once the identifier service answered (AdHelper.initSdk). */
public interface OaidCallback {
    void onOaidReady(String oaid);
}
