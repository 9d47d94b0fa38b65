/*
 * Persists a config file and per-language string maps as Gson JSON in SharedPreferences, and
 * stamps a sync time from the injected clock after each save. Every read of configs parses the
 * stored JSON again and falls back to the embedded config file. The partner, supplier, category
 * and zero-excess queries all read through configs. Language keys join the requested code with the
 * constructor's language.
 */
package garnofen.core.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import garnofen.core.data.pojo.Categories
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.data.pojo.Supplier
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CTSettings(
        private val clientId: String,
        private val language: String,
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson,
        private val configFileEmbedded: ConfigFileEmbedded,
        private val timeMillisProvider: CTCurrentTimeMillisProvider
) {

    /**
     * The config JSON and its sync time are written in two separate edits, with the time written
     * after the config.
     */
    fun save(configFile: ConfigFile) {
        sharedPreferences.edit {
            putString(KEY, gson.toJson(configFile))
        }
        updateConfigLastTimeSync()
    }

    fun save(localisationHashMap: Map<String, String>, languageCode: String?) {
        sharedPreferences.edit {
            putString(keyForLanguage(languageCode), gson.toJson(localisationHashMap))
        }
        updateLanguageLastTimeSync(languageCode)
    }

    private fun updateConfigLastTimeSync() {
        sharedPreferences.edit {
            putLong(KEY_CONFIG_LAST_TIME_SYNC, timeMillisProvider.currentTimeMillis())
        }
    }

    private fun updateLanguageLastTimeSync(languageCode: String?) {
        sharedPreferences.edit {
            putLong(keyLanguageLastSync(languageCode), timeMillisProvider.currentTimeMillis())
        }
    }

    /**
     * Falls back to the embedded config when the key is absent or Gson returns null; parse
     * exceptions are not caught here.
     */
    private fun load(): ConfigFile {
        return sharedPreferences.getString(KEY, null)?.run {
            return gson.fromJson(this, ConfigFile::class.java) ?: configFileEmbedded.getConfigFile()
        } ?: configFileEmbedded.getConfigFile()
    }

    /**
     * Yields an empty map when nothing is stored under this language key or when Gson returns
     * null.
     */
    fun loadLanguageMap(languageCode: String?): Map<String, String> {
        return sharedPreferences.getString(keyForLanguage(languageCode), null)?.run {
            return gson.fromJson<HashMap<String, String>>(this, object : TypeToken<HashMap<String, String>>() {}.type) ?: emptyMap()
        } ?: emptyMap()
    }

    fun isZeroExcessEnabled(): Boolean {
        val partnerDontShowExcess = findPartner()?.enableZeroExcess
        // Elvis binds tighter than &&, so the result is (partner flag ?: global flag) && global
        // flag. A partner flag of false with a global flag of true gives false; no partner with a
        // global true gives true; a global false always gives false.
        return partnerDontShowExcess ?: configs.enableZeroExcess && configs.enableZeroExcess
    }

    fun findPartner(): Partner? {
        return configs.partners.find {
            it.clientIds.contains(clientId)
        }
    }

    fun findSupplierByName(name: String): Supplier? {
        return configs.suppliers.find { it.name == name }
    }

    fun carClassCategories(): Categories = configs.categories

    fun lastTimeSync(): Long {
        return sharedPreferences.getLong(KEY_CONFIG_LAST_TIME_SYNC, NEVER_SYNCED)
    }

    /**
     * Defaults to 0 rather than NEVER_SYNCED when this language has never been saved.
     */
    fun languageLastTimeSync(languageCode: String?): Long {
        return sharedPreferences.getLong(keyLanguageLastSync(languageCode), 0)
    }

    /**
     * With language "en", code "de" gives "language_de_en"; a null or blank code gives
     * "language_en".
     */
    private fun keyForLanguage(languageCode: String?): String {
        return if (languageCode.isNullOrBlank()) "language_$language" else "language_${languageCode}_$language"
    }

    private fun keyLanguageLastSync(languageCode: String?): String {
        return if (languageCode.isNullOrBlank()) "langLastSync_$language" else "langLastSync_${languageCode}_$language"
    }

    /**
     * Nothing is cached: each access reads and parses SharedPreferences again.
     */
    val configs: ConfigFile
        get() = load()

    companion object {
        const val KEY = "FeatureToggle"
        private const val KEY_CONFIG_LAST_TIME_SYNC = "configLastTimeSync"
        const val NEVER_SYNCED = -1L
    }
}
