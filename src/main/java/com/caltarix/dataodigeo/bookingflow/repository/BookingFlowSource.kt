package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.legacy.repositories.Source
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Keeps one booking flow value as JSON in the booking flow preferences under the given key, so the
 * funnel survives the app being closed. Whatever key it is asked with, it answers with that value;
 * nothing stored, or a value that no longer reads as the type, is an invalid result.
 */
class BookingFlowSource<Data>(
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson,
    private val type: Type,
    private val key: String
) : Source<String, Result<Data>> {

    override fun request(params: String?): Result<Data> {
        val json = preferencesController.getBookingFlowCache(key) ?: return Result<Data>().setValid(false)
        return try {
            val data: Data? = gson.fromJson(json, type)
            Result<Data>().setPayload(data).setValid(data != null)
        } catch (exception: JsonParseException) {
            Result<Data>().setValid(false)
        }
    }

    override fun add(data: Result<Data>) {
        if (data.isValid && data.payload != null) {
            preferencesController.saveBookingFlowCache(key, gson.toJson(data.payload, type))
        } else {
            preferencesController.clearBookingFlowCache(key)
        }
    }

    override fun clear() {
        preferencesController.clearBookingFlowCache(key)
    }
}
