/*
 * Holds flight search results in memory and persists them to preferences as Gson JSON. Update only
 * touches memory, save writes the current model under KEY, and obtain restores from preferences
 * only when memory is empty. Save and restore are synchronized on the instance and share the
 * saving flag.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.google.gson.Gson
import com.caltarix.bookingflow.data.FlightSearchResultsRepository
import com.caltarix.bookingflow.results.entity.FlightSearchResults
import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class FlightSearchResultsRepositoryImpl(
    private val gson: Gson,
    private val preferencesController: PreferencesControllerInterface
) : FlightSearchResultsRepository {
    private var model: FlightSearchResults? = null
    private var saving = false

    override fun update(model: FlightSearchResults) {
        this.model = model
    }

    override fun obtain(): FlightSearchResults? {
        when {
            model == null -> restore()
        }

        return model
    }

    @Synchronized
    override fun save() {
        saving = true
        preferencesController.saveStringValue(
            KEY,
            gson.toJson(model)
        )
        saving = false
    }

    @Synchronized
    override fun restore() {
        // With the flag set or KEY absent, the in-memory model is left as it is.
        if (!saving && preferencesController.containsValue(KEY)) {
            val serializedJson = preferencesController.getStringValue(KEY)
            model = gson.fromJson(
                serializedJson,
                FlightSearchResults::class.java
            )
        }
    }

    companion object {
        const val KEY = "FlightSearchResults"
    }
}
