/*
 * Formats money amounts and resolves locales from a locale string held by each instance. Most
 * formatting methods pass a key through getISOLocale, which maps it through LOCATIONS_MAP to a
 * concrete language_country Locale, with unknown keys falling back to the "en" entry. They then
 * format the number with that Locale's NumberFormat and splice the result into the pattern
 * CURRENCIES_FORMAT_MAP holds for the resolved locale string. stringToLocale and localeToString
 * turn inputs written with "_" or "-" in any letter case into the "ll_CC" shape both maps use. The
 * BigDecimal overload instead uses the JDK currency formatter with an explicit currency code, and
 * instances hold no mutable state.
 */
package com.caltarix.domain.data

import com.caltarix.domain.utils.StringUtils
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The constructor string is the key for every lookup that takes no locale argument, and it is used
 * without normalizing, so an instance built with "en-GB" gets the rest-of-world locale from
 * getCurrentLocale, getCurrencySymbol and getCurrencyCode.
 */
class LocaleEntity(private val locale: String) {

    /**
     * Uses the instance locale as given and always keeps two decimals.
     */
    fun getLocalizedCurrencyValue(amountValue: Double) = getLocalizedCurrencyValue(amountValue, locale, false)

    /**
     * Normalizes the argument first, so "ja-jp" becomes "ja_JP", and asks for the decimal-free
     * variant, which only takes effect for keys that showPriceWithoutDecimal accepts; "en-us"
     * still gets two decimals.
     */
    fun getLocalizedCurrencyValue(amountValue: Double, locale: String) = getLocalizedCurrencyValue(amountValue, localeToString(stringToLocale(locale)), true)

    /**
     * Always drops fraction digits for the instance key, whatever the market.
     */
    fun getLocalizedCurrencyValueTruncated(amountValue: Int) = getLocalizedCurrencyValueWithoutDecimals(amountValue, locale)

    /**
     * Skips both maps: the Locale comes from stringToLocale, so an unmapped instance string still
     * works, and Currency.getInstance throws IllegalArgumentException for a code it does not know.
     * Grouping and separators follow the locale, while the symbol follows the currency code.
     */
    fun getLocalizedCurrencyValue(value: BigDecimal, currencyCode: String): String {
        val currentLocale = stringToLocale(locale)
        val formatter = NumberFormat.getCurrencyInstance(currentLocale)
        val currency = Currency.getInstance(currencyCode)
        formatter.currency = currency
        return formatter.format(value)
    }

    /**
     * Normalizes the argument like the Double overload, then always formats with zero fraction
     * digits.
     */
    fun getLocalizedCurrencyValueTruncated(amountValue: Int, locale: String) = getLocalizedCurrencyValueWithoutDecimals(amountValue, localeToString(stringToLocale(locale)))

    /**
     * Returns the mapped Locale, so "en_UK" gives en_GB and an unknown key gives en_IE.
     */
    fun getCurrentLocale(): Locale = getISOLocale(locale)

    /**
     * Splits the "en" entry of LOCATIONS_MAP, "en_IE", into Locale("en", "IE"). The !! relies on
     * that entry being present, and the Locale is rebuilt on each call.
     */
    @Suppress("UnsafeCast")
    private fun getRestOfTheWorldLocale() = LOCATIONS_MAP[REST_OF_WORLD_KEY]!!.split("_".toRegex())
        .dropLastWhile(String::isEmpty).toTypedArray().let { Locale(it[0], it[1]) }

    /**
     * Looks up the raw instance string, so only exactly "ja_JP" yields 1, while "ja-JP" and every
     * other key yields 3.
     */
    fun getLocalizedSearchLength() = SEARCH_LENGTH_MAP[locale] ?: DEFAULT_SEARCH_LENGTH

    /**
     * Returns only the lowercased language part, so "PT-br" gives "pt".
     */
    fun getCurrentLanguageIso(): String = stringToLocale(locale).language

    /**
     * Converts the Locale to key form first, so Locale("fr", "FR") looks up "fr_FR" and a Locale
     * with no country such as Locale("en") hits the "en" entry.
     */
    fun getCurrencySymbol(locale: Locale) = getCurrencySymbol(localeToString(locale))

    fun getCurrencySymbol() = getCurrencySymbol(locale)

    fun getCurrencyCode() = getCurrencyCode(locale)

    /**
     * Wraps the two-decimal instance format, so an "en_IE" instance with 5.0 gives "(+ € 5.00 )".
     */
    fun getLocalizedCurrencyFeeValue(priceValue: Double) = "(+ ${getLocalizedCurrencyValue(priceValue)} )"

    /**
     * Tries "_" first and falls back to "-" only when "_" gives fewer than two parts. For example,
     * "en-gb" gives ["en-gb"], then ["en", "gb"], then Locale("en", "GB"). Parts after the second
     * are ignored, and input with no country gives a Locale with only a language.
     */
    fun stringToLocale(strLocale: String): Locale {
        var split = strLocale.split(ISO_SEPARATOR)
        if (split.size < 2) {
            split = strLocale.split("-")
        }
        val lang = split[0].lowercase()
        val country = split.getOrNull(1)?.uppercase()
        return country?.let { Locale(lang, country) } ?: Locale(lang)
    }

    /**
     * Inverse shape of stringToLocale: the language alone when the country is empty, else
     * language_country, with any variant dropped. This string is the key into both maps.
     */
    fun localeToString(locale: Locale) =
            if (StringUtils.isEmpty(locale.country)) locale.language
            else "${locale.language}$ISO_SEPARATOR${locale.country}"

    // Unknown keys fall back to the rest-of-the-world locale
    private fun getISOLocale(key: String): Locale {
        val locationsMap = LOCATIONS_MAP
        // Set as the default before the lookup, so any key absent from LOCATIONS_MAP returns it.
        var locale = getRestOfTheWorldLocale()
        val value = locationsMap[key]
        if (locationsMap.containsKey(key)) {
            val split = value?.split("_")
            if (split != null && split.isNotEmpty()) {
                val language = split[0]
                // Indexing [1] relies on every LOCATIONS_MAP value containing "_", as all listed
                // values do.
                val country = split[1]
                locale = Locale(language, country)
            }
        }
        return locale
    }

    /**
     * Currency.getInstance needs a country, and the resolved Locale has one because every
     * LOCATIONS_MAP value and the fallback carry a country. The symbol is rendered for that same
     * Locale.
     */
    private fun getCurrencySymbol(key: String): String =
            getISOLocale(key).let { isoLocale -> Currency.getInstance(isoLocale).getSymbol(isoLocale) }

    private fun getCurrencyCode(key: String): String = Currency.getInstance(getISOLocale(key)).currencyCode

    /**
     * The locale argument is used twice. Resolved, it drives the separators and the pattern key;
     * raw, it is tested by showPriceWithoutDecimal, so dropping decimals needs both
     * withoutDecimals true and a matching raw key. For example, ("ja_JP", 1234.6, true) formats
     * with zero fraction digits to "1,235" and inserts that into the ja_JP pattern. With false it
     * gives "1,234.60".
     */
    fun getLocalizedCurrencyValue(value: Double, locale: String, withoutDecimals: Boolean = false): String {
        val isoLocale = getISOLocale(locale)
        val localeString = localeToString(isoLocale)
        val format = NumberFormat.getNumberInstance(isoLocale)
        if (withoutDecimals && showPriceWithoutDecimal(locale)) {
            format.maximumFractionDigits = 0
            format.minimumFractionDigits = 0
        } else {
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
        }
        // Every LOCATIONS_MAP value appears as a key here, but the key is rebuilt from a Locale,
        // so !! throws NullPointerException if the rebuilt string matches no entry.
        val currencyFormat = CURRENCIES_FORMAT_MAP[localeString]!!
        // Substitutes the already formatted number for the pattern's single %s.
        return String.format(isoLocale, currencyFormat, format.format(value))
    }

    /**
     * The Int is rendered with no fraction digits for every market. A missing pattern raises
     * IllegalStateException through error, with the Locale in the message.
     */
    private fun getLocalizedCurrencyValueWithoutDecimals(priceValue: Int, key: String): String {
        val locale = getISOLocale(key)
        val localeString = localeToString(locale)
        val format = NumberFormat.getNumberInstance(locale)
        format.maximumFractionDigits = 0
        format.minimumFractionDigits = 0
        return CURRENCIES_FORMAT_MAP[localeString]?.let { String.format(locale, it, format.format(priceValue)) }
            ?: error("No currency format for locale $locale")
    }

    /**
     * The three keys must match exactly and with the same case; any other key drops decimals only
     * through the Nordic check.
     */
    private fun showPriceWithoutDecimal(locale: String) = locale == JA_JP_KEY || locale == IN_ID_KEY || locale == ES_CO_KEY || showNordicPriceWithoutDecimals(locale)

    /**
     * fi_FI in any letter case is excluded, so it keeps decimals even when
     * BrandUtils.isNordicCountryByLocale returns true for it.
     */
    private fun showNordicPriceWithoutDecimals(locale: String) = BrandUtils.isNordicCountryByLocale(locale) && !locale.equals("fi_FI", true)

    companion object {
        private const val DIRHAM_UAE_COIN = "درهم"
        private const val POUND = "£"
        private const val EURO_COIN = "€"
        private const val DOLLAR_COIN = "$"
        private const val STRING_SPACE = " "
        // Placeholder spliced into every pattern; its position decides whether the symbol comes
        // before or after the number.
        private const val CURRENCY_FORMAT = "%s"
        const val ISO_SEPARATOR = "_"
        const val JA_JP_KEY = "ja_JP"
        const val IN_ID_KEY = "in_ID"
        const val ES_CO_KEY = "es_CO"
        // Key of the fallback entry in LOCATIONS_MAP that getRestOfTheWorldLocale reads.
        const val REST_OF_WORLD_KEY = "en"
        const val EN_GB_KEY = "en_GB"
        const val DEFAULT_SEARCH_LENGTH = 3
        // Keys are the accepted inputs, and values are the resolved locale strings, all in "ll_CC"
        // form. Most entries map to themselves, while "en", "en_UK" and "en_TR" map to other
        // locales.
        val LOCATIONS_MAP = mapOf(
            "en" to "en_IE",
            /* Ireland*/
            "en_IE" to "en_IE",
            /* Canada*/
            "en_CA" to "en_CA",
            "fr_CA" to "fr_CA",
            /* USA */
            "en_US" to "en_US",
            "es_US" to "es_US",
            /* United Kingdom*/
            "en_GB" to "en_GB",
            /* United Kingdom*/
            "en_UK" to "en_GB",
            /* Greece*/
            "el_GR" to "el_GR",
            /* Russia*/
            "ru_RU" to "ru_RU",
            /* Switzerland*/
            "fr_CH" to "fr_CH",
            "de_CH" to "de_CH",
            "it_CH" to "it_CH",
            /* Netherlands*/
            "nl_NL" to "nl_NL",
            /* Turkey */
            "tr_TR" to "tr_TR",
            "en_TR" to "tr_TR",
            /* India*/
            "hi_IN" to "hi_IN",
            /* Indonesia */
            "en_ID" to "en_ID",
            /* Philippines*/
            "en_PH" to "en_PH",
            /* China*/
            "zh_CN" to "zh_CN",
            /* Singapore*/
            "en_SG" to "en_SG",
            /* Hong Kong*/
            "en_HK" to "en_HK",
            "en_TH" to "en_TH",
            /* Japan*/
            "ja_JP" to "ja_JP",
            /* Australia*/
            "en_AU" to "en_AU",
            /* New Zealand */
            "en_NZ" to "en_NZ",
            /*  South Africa*/
            "en_ZA" to "en_ZA",
            /*  United Arab Emirates*/
            "en_AE" to "en_AE",
            /* Morocco*/
            "fr_MA" to "fr_MA",
            /* Egypt*/
            "en_EG" to "en_EG",
            /* Portugal*/
            "pt_PT" to "pt_PT",
            /* Brazil*/
            "pt_BR" to "pt_BR",
            /* Argentina */
            "es_AR" to "es_AR",
            /* Chile*/
            "es_CL" to "es_CL",
            /* Colombia*/
            "es_CO" to "es_CO",
            /* Mexico*/
            "es_MX" to "es_MX",
            /*  Peru*/
            "es_PE" to "es_PE",
            /*  Venezuela*/
            "es_VE" to "es_VE",
            /* Spain*/
            "es_ES" to "es_ES",
            /* France*/
            "fr_FR" to "fr_FR",
            /* Italy*/
            "it_IT" to "it_IT",
            /* Germany*/
            "de_DE" to "de_DE",
            /* Denmark*/
            "da_DK" to "da_DK",
            /*  Finland*/
            "fi_FI" to "fi_FI",
            /* Norway */
            "no_NO" to "no_NO",
            /*  Sweden*/
            "sv_SE" to "sv_SE",
            /*  Korea*/
            "ko_KR" to "ko_KR",
            /*  Taiwan*/
            "zh_TW" to "zh_TW",
            /* Vietnam*/
            "vi_VN" to "vi_VN",
            /* Romania */
            "ro_RO" to "ro_RO",
            /* Czech Republic */
            "cs_CZ" to "cs_CZ",
            /* Hungary*/
            "hu_HU" to "hu_HU",
            /* Iceland*/
            "is_IS" to "is_IS",
            /*  Poland*/
            "pl_PL" to "pl_PL",
            "ar_AE" to "ar_AE",
            "ar_EG" to "ar_EG",
            "de_AT" to "de_AT",
            "in_ID" to "in_ID",
            "tg_PH" to "tg_PH",
            "th_TH" to "th_TH",
            "zh_HK" to "zh_HK",
            "en_IN" to "en_IN",
            "ar_QA" to "ar_QA",
            "ar_SA" to "ar_SA",
            "eu_ES" to "eu_ES",
            "gl_ES" to "gl_ES",
            "ca_ES" to "ca_ES",
            "en_QA" to "en_QA",
            "en_KR" to "en_KR",
            "en_HU" to "en_HU",
            "en_SA" to "en_SA",
            "en_SE" to "en_SE",
            "en_NO" to "en_NO",
            "en_DK" to "en_DK",
            "en_FI" to "en_FI",
            "en_PL" to "en_PL",
            "en_FR" to "en_FR",
            "en_DE" to "en_DE",
            "en_IT" to "en_IT",
            "en_ES" to "en_ES",
            "en_CZ" to "en_CZ",
            "en_TW" to "en_TW"
        )
        // Only ja_JP has its own length; every other key uses DEFAULT_SEARCH_LENGTH.
        val SEARCH_LENGTH_MAP = mapOf(JA_JP_KEY to 1)
        // Keyed by the resolved locale string, and each pattern contains exactly one %s. Any space
        // between symbol and number is part of the pattern, so 12.5 gives "$12.50" for "en_CA" but
        // "$ 12.50" for "en_US".
        val CURRENCIES_FORMAT_MAP = mapOf(
            /* Canada*/
            "en_CA" to DOLLAR_COIN + CURRENCY_FORMAT,
            "fr_CA" to CURRENCY_FORMAT + STRING_SPACE + DOLLAR_COIN,
            /* USA */
            "en_US" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            "es_US" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* United Kingdom*/
            "en_GB" to POUND + STRING_SPACE + CURRENCY_FORMAT,
            "en_IE" to EURO_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Greece*/
            "el_GR" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Russia*/
            "ru_RU" to CURRENCY_FORMAT + STRING_SPACE + "руб",
            /* Switzerland*/
            "fr_CH" to CURRENCY_FORMAT + STRING_SPACE + "CHF",
            "de_CH" to "CHF" + STRING_SPACE + CURRENCY_FORMAT,
            "it_CH" to CURRENCY_FORMAT + STRING_SPACE + "CHF",
            /* Netherlands*/
            "nl_NL" to EURO_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Turkey*/
            "tr_TR" to CURRENCY_FORMAT + STRING_SPACE + "TL",
            /*
             * Indian
             */
            "hi_IN" to "\u20B9" + STRING_SPACE + CURRENCY_FORMAT,
            /* Indonesia*/
            "in_ID" to "Rp" + CURRENCY_FORMAT,
            "en_ID" to "Rp" + CURRENCY_FORMAT,
            /* Philippines*/
            "tg_PH" to "\u20B1" + CURRENCY_FORMAT,
            "en_PH" to "\u20B1" + CURRENCY_FORMAT,
            /* China*/
            "zh_CN" to 0xffe5.toChar() + CURRENCY_FORMAT,
            /* Singapore*/
            "en_SG" to "S$" + CURRENCY_FORMAT,
            /* Hong Kong*/
            "zh_HK" to "HK$" + CURRENCY_FORMAT,
            "en_HK" to "HK$" + CURRENCY_FORMAT,
            "en_TH" to 0xe3f.toChar() + CURRENCY_FORMAT,
            /* Japan*/
            "ja_JP" to 0xffe5.toChar() + CURRENCY_FORMAT,
            /* Australia*/
            "en_AU" to "AU$" + CURRENCY_FORMAT,
            /* New Zealand*/
            "en_NZ" to "NZ$" + CURRENCY_FORMAT,
            /* South Africa*/
            "en_ZA" to "R" + CURRENCY_FORMAT,
            /* United Arab Emirates*/
            "en_AE" to "$DIRHAM_UAE_COIN %s",
            /* Morocco*/
            "fr_MA" to "DH" + STRING_SPACE + CURRENCY_FORMAT,
            /* Egypt*/
            "en_EG" to "E" + 0xa3.toChar() + CURRENCY_FORMAT,
            /* Portugal*/
            "pt_PT" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Brasil*/
            "pt_BR" to "R$" + STRING_SPACE + CURRENCY_FORMAT,
            /* Argentina*/
            "es_AR" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Chile*/
            "es_CL" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Colombia*/
            "es_CO" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Mexico*/
            "es_MX" to DOLLAR_COIN + STRING_SPACE + CURRENCY_FORMAT,
            /* Perú*/
            "es_PE" to "S/." + CURRENCY_FORMAT,
            /* Venezuela*/
            "es_VE" to "Bs.F" + STRING_SPACE + CURRENCY_FORMAT,
            /* Spain*/
            "es_ES" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* France*/
            "fr_FR" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Italy*/
            "it_IT" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Germany*/
            "de_DE" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Denmark*/
            "da_DK" to CURRENCY_FORMAT + STRING_SPACE + "DKK",
            /* Finland*/
            "fi_FI" to CURRENCY_FORMAT + STRING_SPACE + EURO_COIN,
            /* Norway*/
            "no_NO" to CURRENCY_FORMAT + STRING_SPACE + "NOK",
            /* Sweden*/
            "sv_SE" to CURRENCY_FORMAT + STRING_SPACE + "SEK",
            /* Korea*/
            "ko_KR" to 0xffe6.toChar() + STRING_SPACE + CURRENCY_FORMAT,
            /* Taiwan*/
            "zh_TW" to "NTD" + CURRENCY_FORMAT,
            /* Vietnam*/
            "vi_VN" to CURRENCY_FORMAT + STRING_SPACE + 0x20ab.toChar(),
            /* Romania*/
            "ro_RO" to CURRENCY_FORMAT + STRING_SPACE + "RON",
            /* Czech Republic*/
            "cs_CZ" to CURRENCY_FORMAT + STRING_SPACE + "Kč",
            /* Hungary */
            "hu_HU" to CURRENCY_FORMAT + STRING_SPACE + "Ft",
            /* Iceland*/
            "is_IS" to CURRENCY_FORMAT + STRING_SPACE + "kr.",
            /* Poland */
            "pl_PL" to CURRENCY_FORMAT + STRING_SPACE + "PLN",
            "ar_AE" to "AED $CURRENCY_FORMAT",
            "ar_EG" to "E\u00a3$CURRENCY_FORMAT",
            "de_AT" to "$EURO_COIN $CURRENCY_FORMAT",
            "th_TH" to "\u0e3f$CURRENCY_FORMAT",
            "en_IN" to "$CURRENCY_FORMAT \u20B9",
            "ar_QA" to "$CURRENCY_FORMAT\u0631.\u0642. ",
            "ar_SA" to "$CURRENCY_FORMAT\u0631.\u0642. ",
            "eu_ES" to "$CURRENCY_FORMAT $EURO_COIN",
            "gl_ES" to "$CURRENCY_FORMAT $EURO_COIN",
            "ca_ES" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_QA" to "$CURRENCY_FORMAT\u0631.\u0642. ",
            "en_KR" to "${0xffe6.toChar()} $CURRENCY_FORMAT",
            "en_HU" to "$CURRENCY_FORMAT Ft",
            "en_SA" to "$CURRENCY_FORMAT\u0631.\u0642. ",
            "en_SE" to "$CURRENCY_FORMAT SEK",
            "en_NO" to "$CURRENCY_FORMAT NOK",
            "en_DK" to "$CURRENCY_FORMAT DKK",
            "en_FI" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_PL" to "$CURRENCY_FORMAT PLN",
            "en_FR" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_DE" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_IT" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_ES" to "$CURRENCY_FORMAT $EURO_COIN",
            "en_CZ" to "$CURRENCY_FORMAT K\u010d",
            "en_TW" to "NTD$CURRENCY_FORMAT"
        )
    }
}
