/*
 * Stores the required-field lists for travellers through a keyed repository and loads the market's
 * list of contact states. The state list comes from the JSON file named by the market, parsed with
 * Gson into responses and mapped into domain contact states on each call, with no caching.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bookingflow.passenger.data.mapper.ContactStateMapper
import com.caltarix.bookingflow.passenger.data.model.ContactStateResponse
import com.caltarix.bookingflow.passenger.entity.ContactState
import com.caltarix.dataodigeo.extensions.readJson
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.repositories.legacy.repositories.Repository

class TravellersInformationRepositoryImpl(
    val repository: Repository<String, List<TravellerRequiredFields>>,
    val market: Market,
    val gson: Gson,
    val context: Context,
    val mapper: ContactStateMapper
) : TravellersInformationRepository {

    override fun update(travellerRequiredFields: List<TravellerRequiredFields>) {
        repository.update(travellerRequiredFields)
    }

    /**
     * A null payload yields an empty list.
     */
    override fun obtain(): List<TravellerRequiredFields> = repository.obtain().payload ?: emptyList()

    override fun clear() = repository.clear()

    override fun getStateList(): List<ContactState> {
        val newList = parserJson()
        return mapper.fromJsonToModel(newList)
    }

    private fun parserJson(): List<ContactStateResponse> {
        // A market with no state list file gets an empty list without reading anything.
        if (market.stateList.isNullOrEmpty()) {
            return emptyList()
        }
        // TypeToken keeps the generic element type that erasure would drop.
        val type = object : TypeToken<List<ContactStateResponse>>() {}.type
        return gson.fromJson<List<ContactStateResponse>>(
            context.readJson(market.stateList ?: ""), type
        ).toList()
    }

}
