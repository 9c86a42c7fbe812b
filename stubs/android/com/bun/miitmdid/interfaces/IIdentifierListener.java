// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served here): the members the app calls.
package com.bun.miitmdid.interfaces;

/** Gets the identifiers once the device's identifier service answered. */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
