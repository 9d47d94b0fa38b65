/*
 * Turns a Places SDK place into a PlaceSuggestion by reverse-geocoding its coordinates with the
 * platform Geocoder and reading the first address it returns. map hands off to getGeocoder, which
 * runs the lookup and falls back to a suggestion with all six fields empty. getPlaceSuggestion
 * copies the address fields across, replacing any null field with an empty string.
 */
package com.caltarix.dataodigeo.bookingflow.passenger.model.mapper

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.libraries.places.api.model.Place
import com.caltarix.bookingflow.passenger.entity.PlaceSuggestion
import java.io.IOException
import java.util.Locale

@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction", "PrivateConstructorForNoninstantiableModule")
class PlaceSuggestionMapper(private val context: Context) {

    fun map(placePrediction: Place): PlaceSuggestion {
        return getGeocoder(placePrediction)
    }

    private fun getGeocoder(place: Place): PlaceSuggestion {
        // A new Geocoder is built on every call with the device's default locale, so the area and
        // country names come back in that locale.
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Requires place.latLng to be set, because the !! throws a NullPointerException
            // otherwise. The call runs synchronously, and MAX_RESULTS limits it to one address.
            val addresses = geocoder.getFromLocation(place.latLng!!.latitude, place.latLng!!.longitude, MAX_RESULTS)
            if (addresses.isNotEmpty()) {
                return getPlaceSuggestion(addresses)
            }
        } catch (e: IOException) {
            // An IOException is only logged, and the code then falls through to the empty result
            // below.
            e.printStackTrace()
        }
        return PlaceSuggestion("", "", "", "", "", "")

    }

    private fun getPlaceSuggestion(addresses: List<Address>): PlaceSuggestion {
        val postalCode = addresses[0].postalCode ?: ""
        // The city field is filled from subAdminArea.
        val locality = addresses[0].subAdminArea ?: ""
        val state = addresses[0].adminArea ?: ""
        val countryCode = addresses[0].countryCode ?: ""
        val country = addresses[0].countryName ?: ""
        val phone = addresses[0].phone ?: ""

        return PlaceSuggestion(
                zip = postalCode,
                city = locality,
                state = state,
                countryCode = countryCode,
                countryName = country,
                phonePrefix = phone
        )
    }

    companion object {
        private const val MAX_RESULTS = 1
    }
}
