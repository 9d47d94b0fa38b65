package com.caltarix.app.android.home.debugoptions

import com.caltarix.domain.common.tracking.CrashlyticsController

/**
 * Crash reporter for the debug screens' fixtures: nothing they do is reported.
 */
class FakeCrashlyticsController : CrashlyticsController {
    override fun setInt(key: String, value: Int) = Unit
    override fun setFloat(key: String, value: Float) = Unit
    override fun setBool(key: String, value: Boolean) = Unit
    override fun setDouble(key: String, value: Double) = Unit
    override fun setLong(key: String, value: Long) = Unit
    override fun setString(key: String, value: String) = Unit
    override fun crash() = Unit
    override fun trackNonFatal(throwable: Throwable) = Unit
    override fun log(string: String) = Unit
}
