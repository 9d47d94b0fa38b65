/*
 * Persists app state in a private shared-preferences file: a customer id written once, a session
 * id replaced after SESSION_LIFE milliseconds, and a location cached as JSON for one hour. Each
 * getter checks stored values or timestamps before writing, so callers pass the value they would
 * use and get back the one currently stored.
 */
package garnofen.core.data

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Location
import garnofen.core.utils.Reporting

import com.google.gson.Gson

import java.util.Date

class Settings(context: Context, var country: String, var currency: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)

    /**
     * Falls back to the settings country when the passenger's ISO code is null or empty.
     */
    fun getPassengerCountryCode(ctPassenger: CTPassenger): String {
        return if (ctPassenger.countryISO.isNullOrEmpty()) country else ctPassenger.countryISO ?: country
    }

    /**
     * Stores the argument only while no id is saved, because a missing key reads as an empty
     * string; later calls return the saved id and send no report.
     */
    fun restoreLastCustomerId(customerId: String?, reporting: Reporting): String? {
        if (getLastCustomerId()?.isEmpty()!!) {
            with(preferences.edit()) {
                putString(CUSTOMER_ID, customerId)
                apply()
            }
            reporting.sendReport("info", "data_tag", "New Customer", customerId)
        }
        return getLastCustomerId()
    }

    private fun getLastCustomerId(): String? = preferences.getString(CUSTOMER_ID, "")


    companion object {
        const val CUSTOMER_ID = "customerId"

        const val SESSION_LIFE: Int = 30000
        const val SESSION_ID = "sessionId"
        const val SESSION_ID_TIMESTAMP = "sessionIDTimestamp"
        private const val IATALocation = "IATALocation"
        private const val IATALocationTimestamp = "IATALocationTimestamp"
    }

    fun getSessionId(sessionId: String?): String? {
        // An id expires 30 seconds after it was stored, not after its last use: stored at t=0, a
        // call at t=20s returns it, and a call at t=31s stores the new one.
        val lastSessionIDTimestamp = preferences.getLong(SESSION_ID_TIMESTAMP, 0)
        if (Date().time - lastSessionIDTimestamp > SESSION_LIFE) {
            preferences.edit {
                putLong(SESSION_ID_TIMESTAMP, Date().time)
                putString(SESSION_ID, sessionId)
            }
        }
        return preferences.getString(SESSION_ID, sessionId)
    }

    fun getIATALocation(): Location? {
        if (isIATALocationFresh()) {
            val storedJson = preferences.getString(IATALocation, null)
            if (storedJson != null) {
                return Gson().fromJson<Location>(storedJson, Location::class.java)
            }
        }
        return null
    }

    /**
     * A missing timestamp reads as 0, so nothing is fresh until setIATALocation has run; an entry
     * expires one hour after it was saved.
     */
    private fun isIATALocationFresh(): Boolean {
        return getIATALocationTimestamp() + 60 * 60 * 1000 > Date().time
    }

    private fun getIATALocationTimestamp(): Long {
        return preferences.getLong(IATALocationTimestamp, 0)
    }

    fun setIATALocation(location: Location) {
        preferences.edit {
            putString(IATALocation, Gson().toJson(location))
        }
        setIATALocationTimestamp()
    }

    private fun setIATALocationTimestamp() {
        preferences.edit {
            putLong(IATALocationTimestamp, Date().time)
        }
    }
}
