/*
 * Each method forwards its arguments unchanged to the shared AppsFlyerLib instance, so
 * AppsFlyerControllerImpl depends on this class rather than calling the SDK singleton itself.
 */
package com.caltarix.app.android.appsflyer

import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

/**
 * Wrapping class for the calls made to the AppsFlyer Android SDK.
 */
class AppsFlyerFacade {

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context) {
        AppsFlyerLib.getInstance().init(key, listener, context)
    }

    fun start(context: Context) {
        AppsFlyerLib.getInstance().start(context)
    }

    /**
     * The flag is passed straight through; AppsFlyerControllerImpl passes true when consent is
     * revoked.
     */
    fun stop(isStopped: Boolean, context: Context) {
        AppsFlyerLib.getInstance().stop(isStopped, context)
    }

    fun registerConversionListener(context: Context, conversionDataListener: AppsFlyerConversionListener) {
        AppsFlyerLib.getInstance().registerConversionListener(context, conversionDataListener)
    }

    fun setDebugLog(isDebug: Boolean) {
        AppsFlyerLib.getInstance().setDebugLog(isDebug)
    }
}
