/*
 * Builds a Throwable whose message is the Gson JSON of the given city list, followed by the text
 * of the problem city. The private constructor means instances can only come from newInstance.
 */
package com.caltarix.presentation.smoothsearch

import com.google.gson.Gson
import com.caltarix.domain.entities.geo.City

class SmoothSearchGetCityException private constructor(message: String) : Throwable(message) {
    companion object {
        fun newInstance(cities: List<City>, cityWithTypeFull: String): SmoothSearchGetCityException {
            val json: String = Gson().toJson(cities)
            val messageCrashlytics = ("$json--------- The city with an issue is : $cityWithTypeFull")
            return SmoothSearchGetCityException(messageCrashlytics)
        }
    }
}
