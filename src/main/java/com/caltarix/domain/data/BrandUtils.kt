package com.caltarix.domain.data

import java.util.Locale

object BrandUtils {

    private const val GO_VOYAGES_BRAND = "GoVoyages"

    /**
     * Country parts of the Nordic locales: Denmark, Finland, Iceland, Norway and Sweden.
     */
    private val NORDIC_COUNTRIES = setOf("DK", "FI", "IS", "NO", "SE")

    fun isGoVoyagesBrand(brand: String?): Boolean = GO_VOYAGES_BRAND.equals(brand, ignoreCase = true)

    /**
     * Reads the country from a locale key such as "sv_SE".
     */
    fun isNordicCountryByLocale(locale: String): Boolean =
        locale.substringAfter('_', "").uppercase(Locale.ROOT) in NORDIC_COUNTRIES
}
