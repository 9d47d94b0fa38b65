package com.caltarix.dataodigeo.recentsearches

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.geo.City
import com.caltarix.interactors.GetRecentSearchesInteractor
import com.caltarix.interactors.UpdateRecentSearchesInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recent cities of the search form, kept per direction: newest first, once each, at most 11.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesRepositoryTest {

    private val repository = RecentSearchesRepositoryImpl(
        RecentSearchesPreferenceDataSource(PreferencesController(ApplicationProvider.getApplicationContext()))
    )
    private val update = UpdateRecentSearchesInteractor(repository)
    private val getRecent = GetRecentSearchesInteractor(repository)

    private fun city(iata: String) = City().apply { iataCode = iata }

    private fun recent(direction: FlightsDirection) =
        (getRecent(direction) as Either.Right).value.map { it.iataCode }

    @Test
    fun aSearchedCityComesFirstOnceAndTheOldestFallOffAfterEleven() {
        (1..12).forEach { update(city("C$it"), FlightsDirection.DEPARTURE) }
        update(city("C5"), FlightsDirection.DEPARTURE)

        assertEquals(listOf("C5", "C12", "C11", "C10", "C9", "C8", "C7", "C6", "C4", "C3", "C2"),
            recent(FlightsDirection.DEPARTURE))
        assertEquals(emptyList<String>(), recent(FlightsDirection.RETURN))
    }
}
