/*
 * Forwards non-fatal exceptions, log lines and typed custom keys to Firebase Crashlytics, and can
 * force a crash on demand. Every setter maps to the matching setCustomKey overload.
 */
package com.caltarix.data.tracker

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.caltarix.domain.common.tracking.CrashlyticsController

class CrashlyticsControllerImpl : CrashlyticsController {

    /**
     * Taken at construction, so the default Firebase app must already be initialized when this
     * class is created.
     */
    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun trackNonFatal(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    /**
     * If nothing catches it, the exception ends the app and Crashlytics records it as a fatal
     * crash.
     */
    override fun crash() {
        throw RuntimeException("Forced crash for Crashlytics")
    }

    override fun log(message: String) {
        firebaseCrashlytics.log(message)
    }

    override fun setString(key: String, value: String) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun setInt(key: String, value: Int) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun setLong(key: String, value: Long) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun setBool(key: String, value: Boolean) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun setDouble(key: String, value: Double) {
        firebaseCrashlytics.setCustomKey(key, value)
    }

    override fun setFloat(key: String, value: Float) {
        firebaseCrashlytics.setCustomKey(key, value)
    }
}
