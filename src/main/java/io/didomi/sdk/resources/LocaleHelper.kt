package io.didomi.sdk.resources

import io.didomi.sdk.resources.extension.toLocaleCode
import io.didomi.sdk.utils.RegEx
import io.didomi.sdk.utils.TextHelper
import java.util.Locale

internal object LocaleHelper {

    /**
     * Find the entry in [localesFilter] that is equal, ignoring case, to the language part
     * of [languageCode]
     *
     * For example: with "en-GB" as [languageCode], the entry "en" will be matched
     *
     * @param localesFilter [Set] of locales values that may be used to be matched
     * @param languageCode the [String] for the locale code used as the key
     */
    @JvmStatic
    private fun findMatchingLocale(
        localesFilter: Set<String>,
        languageCode: String
    ): String? {
        // Only the language part of the code is compared
        val languageCodeParts = languageCode.split(RegEx.LOCALE_SEPARATOR)
        // split always returns at least one element, so index 0 exists even without a separator;
        // e.g. "en-GB" compares "en".
        val languageToCompare = languageCodeParts[0]

        // Find in all locales
        return localesFilter.firstOrNull { it.equals(languageToCompare, true) }
    }

    @JvmStatic
    fun any(localesFilter: Set<String>?, localeCode: String?): Boolean {
        // A null or empty filter, or a null or blank code, never matches.
        return if (localesFilter.isNullOrEmpty() || localeCode.isNullOrBlank()) {
            false
        } else {
            localesFilter.any { matches(it, localeCode) }
        }
    }

    /**
     * Find the entry in [localesFilter] that matches [locale] either exactly or partially
     *
     * An exact match of the locale code is preferred. Otherwise the language combined with the
     * value mapped to it in [countryLanguages] is tried, and finally the language alone.
     *
     * @param localesFilter [Set] of locales as strings to filter
     * @param countryLanguages [Map] from a language to the value appended to it as a fallback
     * @param locale the [Locale] value used as a request
     */
    @JvmStatic
    fun anyMatch(localesFilter: Set<String>?, countryLanguages: Map<String, String>?, locale: Locale?): String? {
        if (localesFilter.isNullOrEmpty() || locale == null) {
            return null
        }

        // First attempt to find an exact locale code match
        val localeCode = locale.toLocaleCode()
        // An exact match wins, ignoring case and separators; e.g. Locale("fr", "CA") gives
        // "fr-CA", which matches a "fr_CA" entry.
        localesFilter.firstOrNull { matches(it, localeCode) }?.let { return it }

        // Fall back to the language alone when no mapping is available
        if (countryLanguages.isNullOrEmpty()) {
            // With no mapping, only the language is tried; e.g. "pt-BR" missing from the filter
            // falls back to a "pt" entry.
            return findMatchingLocale(localesFilter, locale.language)
        }

        val countryCode = locale.language
        // The map is keyed by the locale language, not by its country.
        val appropriateLanguage = countryLanguages[countryCode]
        // e.g. language "pt", map {"pt": "BR"} and filter {"pt_BR"} return "pt-BR". The built
        // string is returned, not the filter entry, so its separator or case may differ from the
        // entry.
        if (appropriateLanguage.isNullOrBlank() || !any(localesFilter, "$countryCode-$appropriateLanguage")) {
            return findMatchingLocale(localesFilter, countryCode)
        }
        return "$countryCode-$appropriateLanguage"
    }

    /**
     * Check if the use [keyLocale] could be used when requesting the language [localeCode],
     * either because they are exactly the same or because they differ only by the separator
     */
    @JvmStatic
    fun matches(keyLocale: String?, localeCode: String?): Boolean {
        // A blank value never matches, even against another blank value.
        if (keyLocale.isNullOrBlank() || localeCode.isNullOrBlank()) {
            return false
        }

        // Focusing on key only
        if (keyLocale.equals(localeCode, true)) {
            return true
        }

        // As a fallback, verifying that, when replacing all 'special' characters with a dash,
        // both values match
        val normalizedKeyLocale = keyLocale.replace(RegEx.LOCALE_SEPARATOR, "-")
        // Separators are unified before comparing, so "en_GB" and "EN-gb" match.
        val normalizeLocaleCode = localeCode.replace(RegEx.LOCALE_SEPARATOR, "-")
        return normalizedKeyLocale.equals(normalizeLocaleCode, true)
    }

    /**
     * Build a localised [Locale] from a locale code
     *
     * If [code] is not a valid locale string, the [Locale.getDefault] value is used instead.
     */
    fun buildLocale(code: String?): Locale {
        return when {
            !TextHelper.isLocaleString(code) -> Locale.getDefault()
            // Only the first two parts are used, as language and country, and any further parts
            // are dropped; e.g. "en_gb" builds Locale("en", "GB").
            RegEx.LOCALE_SEPARATOR.containsMatchIn(code!!) -> {
                RegEx.LOCALE_SEPARATOR.split(code)
                    .let { Locale(it[0].lowercase(Locale.ENGLISH), it[1].uppercase(Locale.ENGLISH)) }
            }
            else -> {
                // A code without a separator becomes a language-only locale.
                Locale(code)
            }
        }
    }
}
