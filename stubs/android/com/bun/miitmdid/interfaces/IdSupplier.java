// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served here): the members the app calls.
package com.bun.miitmdid.interfaces;

/** The device's advertising identifiers. */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
