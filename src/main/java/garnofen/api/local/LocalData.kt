/*
 * Looks up loaded countries and currencies by ISO code, and rebuilds country names in the device's
 * default locale.
 */
package garnofen.api.local

import java.util.Locale

class LocalData(
    var countries: ArrayList<Country>,
    var currencies: ArrayList<Currency>){

    /**
     * Linear scan. An unknown ISO returns 0, the same result as a match on the first entry.
     */
    fun getIsoCountryIndex(iso: String): Int{
        countries.forEachIndexed { index, it ->
            if(it.iso == iso)return index
        }
        return 0
    }

    /**
     * Same rule as for countries: no match returns 0.
     */
    fun getIsoCurrencyIndex(iso: String): Int{
        currencies.forEachIndexed { index, it ->
            if(it.iso == iso)return index
        }
        return 0
    }

    fun getPhoneCodeFromCountryISO(iso: String): String? {
        return countries.find { it.iso == iso }?.phoneCode
    }

    fun localisedCountries(): List<Country> {
        val countries = mutableListOf<Country>()

        // Keeps only JDK country codes that have a phone code in countries. Output is sorted by
        // the localised name.
        Locale.getISOCountries().forEach {
            val localiseName = Locale("", it).displayCountry
            this.getPhoneCodeFromCountryISO(it)?.let {
                    number -> countries.add(Country(countryName = localiseName, iso = it, phoneCode = number))
            }
        }

        val sorted = countries.sortedBy {     c ->
            c.countryName
        }
        var another1 = sorted

        return another1
    }

    fun localisedCountryName(iso: String): String {
        return Locale("", iso).displayName
    }
}
