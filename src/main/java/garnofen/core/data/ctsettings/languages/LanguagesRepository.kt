/*
 * Loads translation strings for a language, downloading a new language file only when the remote
 * version timestamp is newer than that language's last sync. A downloaded file is flattened into a
 * key-value map, saved per language and pushed into the runtime Languages. Every other path,
 * including network failures, pushes and returns the saved map instead. The version check runs on
 * every call, so each call makes at least one remote request.
 */
package garnofen.core.data.ctsettings.languages

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.Version
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Result

import java.util.HashMap

class LanguagesRepository(
    private val languagesRemote: LanguagesAPI,
    private val ctSettings: CTSettings,
    private val languages: Languages
) {

    companion object {
        private const val PRODUCT_NAME = "Mobile.Smartblock.Rentals.V2"
    }

    suspend fun getLanguageMap(language: String?): Map<String, String> {
        val newVersion = languagesRemote.getVersionByProductName(
            PRODUCT_NAME
        )
        return if (newVersion is Result.Success) {
            val lastTimeSyncMilliseconds = ctSettings.languageLastTimeSync(language)
            // There is a new Version
            if ((newVersion.data.timestamp?: 0) > lastTimeSyncMilliseconds) {
                val languageFile = fetchLanguageByVersion(newVersion.data)
                languageFile?.let {
                    //Formatting languages
                    val languageMapFormatted = mapLanguageFileToKeyValue(it,language)
                    //Save languages
                    this.cacheLanguageMap(languageMapFormatted,language)
                    // Successful retrieved languages
                    this.updateRuntimeLanguageMap(languageMapFormatted)
                    languageMapFormatted
                }?: updateRuntimeLanguageMapFromCacheAndReturn(language)
            } else {
                //Same Version
                updateRuntimeLanguageMapFromCacheAndReturn(language)
            }
        } else {
            // Network error
            updateRuntimeLanguageMapFromCacheAndReturn(language)
        }
    }

    private fun updateRuntimeLanguageMapFromCacheAndReturn(language: String?): MutableMap<String, String> {
        val cachingLocalLanguages = ctSettings.loadLanguageMap(language).toMutableMap()
        this.updateRuntimeLanguageMap(cachingLocalLanguages)
        return cachingLocalLanguages
    }

    private fun updateRuntimeLanguageMap(localLanguages: MutableMap<String, String>) {
        languages.updateTranslations(localLanguages)
    }

    private fun cacheLanguageMap(map: HashMap<String,String>, language: String?){
        ctSettings.save(map,language)
    }

    suspend fun fetchLanguageByVersion(version: Version): LanguageFile? {
        val response = languagesRemote.getLanguageFileByVersion(
            version,
            PRODUCT_NAME
        )
        return if(response is Result.Success) response.data else null
    }

    /**
     * Dots in item ids become underscores, so "home.title" becomes "home_title". With a selected
     * language, the custom entry whose i equals it supplies the value, otherwise the default v;
     * e.g. "es" with a custom "es" entry uses that entry's v. Ids that collide after replacement
     * keep the last item's value, and an item lacking an id or a value throws.
     */
    private fun mapLanguageFileToKeyValue(language: LanguageFile?, languageSelected: String?): HashMap<String, String> {
        val listKeyValue = HashMap<String,String>()
        language?.languageItems?.forEach {
            val key = it.i?.replace(".","_")
            val value = languageSelected?.let { language ->
                val custom = it.custom.find { customItem ->
                    customItem.i == language
                }
                custom?.v ?: it.v
            } ?: it.v
            listKeyValue[key!!] = value!!
        }
        return listKeyValue
    }
}
