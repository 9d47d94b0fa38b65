/*
 * Looks up a place by its ID through the Places SDK and returns it synchronously as an Either. get
 * blocks with runBlocking, syncPlaceSuggestion suspends until the fetch task reports back, and
 * placeSuggestion sends the request. Every failure reaches the caller as an ApiException.
 */
package com.caltarix.dataodigeo.bookingflow.passenger.datasources

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PlaceSuggestionDataSource(private val context: Context) {

    operator fun get(
        id: String
    ): Either<ApiException, Place> = runBlocking {
        syncPlaceSuggestion(
            id
        )
    }

    private suspend fun syncPlaceSuggestion(id: String): Either<ApiException, Place> = suspendCoroutine { continuation ->
        placeSuggestion(id) {
            continuation.resume(it)
        }
    }

    private fun placeSuggestion(id: String, callback: (Either<ApiException, Place>) -> Unit) {
        // Only the coordinates field is requested, so the other fields of the returned Place are
        // not filled.
        val placeFields = listOf(Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.newInstance(id, placeFields)
        val placesClient = Places.createClient(context)

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                val place = response.place
                callback(place.toRight())
            }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    callback(exception.toLeft())
                } else {
                    // A failure that is not an ApiException is wrapped with an INTERNAL_ERROR
                    // status that keeps the original message, so callers handle a single exception
                    // type.
                    callback(ApiException(Status(CommonStatusCodes.INTERNAL_ERROR, exception.message)).toLeft())
                }
            }
    }
}
