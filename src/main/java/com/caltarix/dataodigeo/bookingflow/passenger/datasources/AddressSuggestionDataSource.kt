/*
 * Fetches address autocomplete predictions from the Places SDK and returns them synchronously as
 * an Either. get blocks the calling thread with runBlocking. syncAutocompleteSuggestion suspends
 * until the SDK task's success or failure listener fires, and findAutocompleteSuggestion builds an
 * address-filtered request for the given text.
 */
package com.caltarix.dataodigeo.bookingflow.passenger.datasources

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AddressSuggestionDataSource(private val context: Context) {

    operator fun get(
        input: String
    ): Either<Exception, List<AutocompletePrediction>> = runBlocking {
        syncAutocompleteSuggestion(
            input
        )
    }

    /**
     * Only one of the two listeners fires for a task, so the continuation is resumed once.
     */
    private suspend fun syncAutocompleteSuggestion(input: String): Either<Exception, List<AutocompletePrediction>> = suspendCoroutine { continuation ->
        findAutocompleteSuggestion(input) {
            continuation.resume(it)
        }
    }

    private fun findAutocompleteSuggestion(input: String, callback: (Either<Exception, List<AutocompletePrediction>>) -> Unit) {
        val places = Places.createClient(context)
        // A new session token is made on every call, so each query forms its own autocomplete
        // session.
        val token = AutocompleteSessionToken.newInstance()
        val result = mutableListOf<AutocompletePrediction>()

        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(token)
            .setQuery(input)
            .build()

        places.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                response.autocompletePredictions.map {
                        item ->
                    result.add(item)
                }
                // The predictions are copied in response order, so an empty response gives Right
                // of an empty list.
                callback(result.toRight())
            }.addOnFailureListener {
                callback(it.toLeft())
            }
    }
}
