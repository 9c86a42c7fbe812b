package com.ralterix.videogallery.pangle

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Asks the device's identifier service (MSA) for its advertising id and hands the OAID to the
 * updater. libName is the service's native library; the service on this machine needs none.
 */
class DemoHelper(private val appIdsUpdater: AppIdsUpdater, private val libName: String) : IIdentifierListener {

    fun interface AppIdsUpdater {
        fun onIdsValid(ids: String)
    }

    fun getDeviceIds(context: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        // The ids arrive later in onSupport, not from this call. The three flags choose which ids
        // are asked for.
        MdidSdkHelper.InitSdk(context, false, isGetOAID, isGetVAID, isGetAAID, this)
    }

    /**
     * The updater is called only with a non-empty OAID. Otherwise nothing is called, so callers
     * get no failure signal.
     */
    override fun onSupport(supplier: IdSupplier?) {
        // A device without the service, or one the user opted out on, gives no OAID.
        if (supplier == null || !supplier.isSupported) return
        val oaid = supplier.oaid
        if (!oaid.isNullOrEmpty()) appIdsUpdater.onIdsValid(oaid)
    }
}
