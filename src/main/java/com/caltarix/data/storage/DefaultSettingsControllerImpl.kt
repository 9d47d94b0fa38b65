/*
 * Stores DefaultSettings as one JSON string under a single key in a private shared-preferences
 * file and reads it back. Loading falls back to a newly constructed DefaultSettings when nothing
 * usable is stored. Saving and loading must share the same file name and key.
 */
package com.caltarix.data.storage

import android.content.Context
import com.google.gson.Gson
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings

class DefaultSettingsControllerImpl(private val context: Context) : DefaultSettingsController {

    override fun loadDefaultSettings(): DefaultSettings {
        // The fallback is built fresh on each call and is not written back, so storage stays empty
        // until saveDefaultSettings runs.
        return loadLocalDefaultSettings() ?: DefaultSettings()
    }

    override fun saveDefaultSettings(defaultSettings: DefaultSettings) {
        val defaultSettingsJson = Gson().toJson(defaultSettings)
        context.getSharedPreferences(PREF_FILE_SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(SETTINGS_DEFAULT_SETTINGS, defaultSettingsJson)
            .apply()
    }

    private fun loadLocalDefaultSettings(): DefaultSettings? {
        var defaultSettings: DefaultSettings? = null
        context.getSharedPreferences(PREF_FILE_SETTINGS, Context.MODE_PRIVATE)?.run {
            if (contains(SETTINGS_DEFAULT_SETTINGS)) {
                getString(SETTINGS_DEFAULT_SETTINGS, null)?.run {
                    // Malformed JSON makes Gson throw here instead of returning null, so that case
                    // gets no fallback.
                    defaultSettings = Gson().fromJson(this, DefaultSettings::class.java)
                }
            }
        }
        return defaultSettings
    }

    companion object {
        private const val PREF_FILE_SETTINGS = "prefFileSettings"
        private const val SETTINGS_DEFAULT_SETTINGS = "appSettingsV2"
    }
}
