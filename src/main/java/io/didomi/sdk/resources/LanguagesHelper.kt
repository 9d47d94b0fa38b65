/*
 * Chooses the active language from the app and SDK configuration and the device locale, then
 * resolves text keys to strings in that language. Construction first picks the locale, then builds
 * the per-key custom text maps and the macro map. Lookups try the custom text maps for the
 * selected language and then the default language, and only after that fall back to string
 * resources. Every string found has its macros replaced and a StringTransformation applied.
 * Changing or resetting the language re-runs locale selection and rebuilds the maps.
 */
package io.didomi.sdk.resources

import io.didomi.sdk.Log
import io.didomi.sdk.common.extension.transform
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.extension.toLocaleCode
import io.didomi.sdk.utils.TextHelper
import java.util.Locale

internal open class LanguagesHelper(
        private val configurationRepository: ConfigurationRepository,
        private val resourcesHelper: ResourcesHelper) {

    /**
     * Resolved once on first use: the app configuration's default, else the SDK configuration's,
     * else "en". Later configuration changes are not picked up. These lazy properties sit above
     * init, so their delegates already exist when init reads them.
     */
    private val defaultLanguage by lazy {
        configurationRepository.appConfiguration?.languages?.defaultLanguage
                ?: configurationRepository.sdkConfiguration?.languages?.defaultLanguage
                ?: "en"
    }

    /**
     * App-enabled languages that LocaleHelper.any finds among the SDK's available ones. The set is
     * empty when either list is missing, which pushes locale selection to its last branch.
     */
    private val enabledLanguages by lazy {
        val enabled = configurationRepository.appConfiguration?.languages?.enabled ?: emptySet()
        val availableLanguages = configurationRepository.sdkConfiguration?.languages?.available ?: emptySet()
        enabled.filter {
            // Keep only the languages available in the SDK configuration
            LocaleHelper.any(availableLanguages, it)
        }.toSet()
    }

    /**
     * Filled by reloadTexts, which init calls, so these are set before any public method runs.
     */
    private lateinit var consolidatedTexts: Map<String, Map<String, String>>
    private lateinit var textsConfiguration: Map<String, Map<String, String>>
    private lateinit var distributedTexts: Map<String, Map<String, String>>
    private lateinit var macros: Map<String, String>

    /**
     * Starts as the device locale and is overwritten in init. Assigning it directly does not call
     * reloadTexts.
     */
    open var selectedLocale: Locale = Locale.getDefault()

    /**
     * Locale selection runs before the texts are loaded.
     */
    init {
        selectInitialLocale()
        reloadTexts()
    }

    /**
     * Maps each fixed key to a language-to-text map. A missing text becomes an empty map, while
     * missing preferences or notice content leaves its keys out entirely.
     */
    private fun buildDistributedTexts(): Map<String, Map<String, String>> {
        val mutableMap = mutableMapOf<String, Map<String, String>>()

        configurationRepository.appConfiguration?.preferences?.content?.let { content ->
            mutableMap.putAll(mapOf(
                    "preferences.content.agreeToAll" to (content.agreeToAll ?: emptyMap()),
                    "preferences.content.disagreeToAll" to (content.disagreeToAll ?: emptyMap()),
                    "preferences.content.save" to (content.save ?: emptyMap()),
                    "preferences.content.text" to (content.text ?: emptyMap()),
                    "preferences.content.title" to (content.title ?: emptyMap()),
                    "preferences.content.textVendors" to (content.textVendors ?: emptyMap()),
                    "preferences.content.subTextVendors" to (content.subTextVendors ?: emptyMap())
            ))
        }

        configurationRepository.appConfiguration?.notice?.content?.let { content ->
            mutableMap.putAll(mapOf(
                    "notice.content.notice" to (content.noticeText ?: emptyMap()),
                    "notice.content.dismiss" to (content.agreeButtonLabel ?: emptyMap()),
                    "notice.content.learnMore" to (content.learnMoreButtonLabel ?: emptyMap())
            ))
        }

        return mutableMap
    }

    /**
     * Keys are the literal placeholders searched for in text. Missing app values become "", and
     * applyMacros skips blank values, so those placeholders stay in the text.
     */
    private fun buildMacros(): Map<String, String> {
        return mapOf(
                "{privacyPolicyURL}" to (configurationRepository.appConfiguration?.app?.privacyPolicyURL ?: ""),
                "{websiteName}" to (configurationRepository.appConfiguration?.app?.name ?: ""),
                "\"{website_name}\"" to (configurationRepository.appConfiguration?.app?.name ?: "")
        )
    }

    private fun reloadTexts() {
        distributedTexts = buildDistributedTexts()
        textsConfiguration = configurationRepository.appConfiguration?.textsConfiguration ?: emptyMap()

        // For a key present in both maps, the textsConfiguration language map replaces the
        // distributed one whole. Its languages are not merged with the distributed ones.
        consolidatedTexts = distributedTexts.toMutableMap().apply {
            putAll(textsConfiguration)
        }

        macros = buildMacros()
    }

    private fun selectInitialLocale() {
        val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries

        val isDefaultLanguageEnabled = LocaleHelper.any(enabledLanguages, defaultLanguage)
        val systemDefault = Locale.getDefault()
        val matchingLanguage = LocaleHelper.anyMatch(enabledLanguages, defaultCountries, systemDefault)

        // Precedence: an enabled language matching the device locale, then the enabled default
        // language, then the first enabled language, then the SDK default or "en".
        selectedLocale = when {
            TextHelper.isLocaleString(matchingLanguage) -> {
                LocaleHelper.buildLocale(matchingLanguage)
            }
            isDefaultLanguageEnabled -> {
                LocaleHelper.buildLocale(defaultLanguage)
            }
            enabledLanguages.isNotEmpty() -> {
                LocaleHelper.buildLocale(enabledLanguages.first())
            }
            else -> {
                LocaleHelper.buildLocale(configurationRepository.sdkConfiguration?.languages?.defaultLanguage ?: "en")
            }
        }
    }

    open fun getSelectedLanguage(): String {
        return selectedLocale.toLocaleCode()
    }


    @JvmOverloads
    open fun getCustomTranslation(texts: Map<String, String>?,
                                  transform: StringTransformation = StringTransformation.NONE): String? {
        // Unlike the other lookups, no macros are replaced here.
        return texts?.get(getSelectedLanguage()).transform(transform, selectedLocale)
    }

    @JvmOverloads
    open fun getCustomTranslationWithDefault(texts: Map<String, String>?, key: String,
                                             transform: StringTransformation = StringTransformation.NONE): String {
        // Falls back only when the selected language has no entry. A blank entry yields "" from
        // applyMacros rather than null, so "" is returned.
        return texts?.get(getSelectedLanguage()).applyMacros(
                macros, transform
        ) ?: getTranslation(key, transform)
    }

    /**
     * Returns null for unknown keys; callers treat this the same as a missing language.
     */
    open fun getText(key: String): Map<String, String>? {
        return consolidatedTexts[key]
    }

    /**
     * Tries four sources in order and skips blank results: custom text in the selected language,
     * custom text in the default language, then resource strings in the selected and then the
     * default language.
     */
    @JvmOverloads
    open fun getTranslatedText(key: String,
                               transform: StringTransformation = StringTransformation.NONE,
                               texts: Map<String, String>? = null): String {
        // First: check for custom localized text
        getText(key)?.get(getSelectedLanguage()).applyMacros(
                mergeMacros(texts), transform
        )?.let {
            if (it.isNotBlank()) {
                return it
            }
        }

        // Fallback language: check for custom default text and return it
        getText(key)?.get(defaultLanguage).applyMacros(
                mergeMacros(texts), transform
        )?.let {
            if (it.isNotBlank()) {
                return it
            }
        }

        // Then: try to find a translation in the selected language
        val translation = getTranslation(key, transform, texts, getSelectedLanguage())
        // getTranslation returns the key itself when no resource exists, so this usually returns.
        // The default-language resource is tried only when the selected-language resource exists
        // but is blank.
        if (translation.isNotBlank()) {
            return translation
        }

        // Not lucky: try in the default language
        val default = getTranslation(key, transform, texts, defaultLanguage)
        if (default.isNotBlank()) {
            return default
        }

        // End: there is nothing to return. Return key instead
        return key
    }

    @JvmOverloads
    open fun getTranslation(key: String?,
                            transform: StringTransformation = StringTransformation.NONE,
                            texts: Map<String, String>? = null,
                            // Use the selected locale
                            language: String = getSelectedLanguage()
    ): String {
        // A null or blank key gives "", never a lookup.
        if (key.isNullOrBlank()) {
            return ""
        }

        // Apply macros to the text found in the string resources
        return resourcesHelper.getStringResourceByName(key, language)
                ?.applyMacros(mergeMacros(texts), transform)
                ?: key
    }

    /**
     * Re-runs the same selection as construction, dropping any language chosen through
     * updateSelectedLanguage.
     */
    open fun resetLanguage() {
        selectInitialLocale()
        reloadTexts()
    }

    /**
     * Returns true only when the code is well formed, matches an enabled language and the locale
     * build succeeds. For example, a code with no match among the enabled languages logs an error
     * and returns false, leaving the locale unchanged.
     */
    open fun updateSelectedLanguage(languageCode: String): Boolean {
        // If language format is not correct, then log an error
        if (!TextHelper.isLocaleString(languageCode)) {
            Log.e("Error, language '$languageCode' doesn't fit the requested format")
            return false
        }

        val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries

        // Otherwise match the language to one of the enabled languages
        val newLanguage = LocaleHelper.anyMatch(enabledLanguages, defaultCountries, LocaleHelper.buildLocale(languageCode))

        if (!TextHelper.isLocaleString(newLanguage)) {
            Log.e("Error, language '$languageCode' is not supported or not enabled.")
            return false
        }

        return try {
            selectedLocale = LocaleHelper.buildLocale(newLanguage)
            reloadTexts()
            true
        } catch (e: Exception) {
            Log.e("Error, language '$newLanguage' is not supported.")
            // Restores the initial locale instead of leaving a half-applied change.
            resetLanguage()
            false
        }
    }

    /**
     * Caller entries override built-in macros with the same key.
     */
    private fun mergeMacros(texts: Map<String, String>?): Map<String, String> {
        return macros.toMutableMap().apply {
            if (!texts.isNullOrEmpty()) {
                putAll(texts)
            }
        }
    }

    /**
     * Null stays null, and blank text becomes "" without a transformation. Otherwise each macro
     * with a non-blank value is replaced, and then the transformation runs using the selected
     * locale.
     */
    private fun String?.applyMacros(macros: Map<String, String>, stringTransformation: StringTransformation): String? {
        return when {
            this == null -> null
            this.isBlank() -> ""
            else -> {
                var text = this
                for ((key, value) in macros) {
                    if (value.isNotBlank()) {
                        // The "%"-prefixed form is replaced first so the percent sign is consumed.
                        // With "{websiteName}" set to "Shop", "%{websiteName}" becomes "Shop"
                        // rather than "%Shop".
                        text = text.replace("%$key", value)
                                .replace(key, value)
                    }
                }

                text.transform(stringTransformation, selectedLocale)
            }
        }
    }

    companion object
}
