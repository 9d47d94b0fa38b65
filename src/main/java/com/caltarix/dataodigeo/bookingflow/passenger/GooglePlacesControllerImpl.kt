/*
 * Implements the domain GooglePlacesController by initializing the Places SDK with the app context
 * and the given API key.
 */
package com.caltarix.dataodigeo.bookingflow.passenger

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.caltarix.domain.google.GooglePlacesController

class GooglePlacesControllerImpl(private val context: Context) : GooglePlacesController {

    override fun initGooglePlaces(apiKey: String) {
        Places.initialize(context, apiKey)
    }
}
