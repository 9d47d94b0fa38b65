package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.bookingflow.data.BoardingPreferencesRepository
import com.caltarix.domain.repositories.legacy.repositories.Repository

/**
 * The hand luggage option chosen in the funnel, through the memory cache and the stored copy.
 */
class BoardingPreferencesRepositoryImpl(
    private val boardingPreferencesDataHandler: Repository<String, HandLuggageOption>
) : BoardingPreferencesRepository {

    override fun update(boardingPreferences: HandLuggageOption?) = boardingPreferencesDataHandler.update(boardingPreferences)

    override fun obtain(): HandLuggageOption? = boardingPreferencesDataHandler.obtain().payload

    override fun clear() = boardingPreferencesDataHandler.clear()

    override fun clearMemoryCache() = boardingPreferencesDataHandler.clearMemoryCache()
}
