package com.caltarix.dataodigeo.bookingflow.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.repositories.legacy.repositories.Repository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The funnel keeps its state (here the travellers added to the cart) in memory and in the booking
 * flow preferences, so a funnel reopened after the app was closed finds it again until it is
 * cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunnelStateStorageTest {

    private val preferences = PreferencesController(ApplicationProvider.getApplicationContext())

    private fun travellers() = Repository(
        TravellersMemoryCache(),
        listOf(BookingFlowSource<List<Traveller>>(preferences, Gson(), object : TypeToken<List<Traveller>>() {}.type, "Traveller"))
    )

    @Test
    fun storedTravellersOutliveTheMemoryCacheUntilCleared() {
        val traveller = Gson().fromJson("""{"name":"Ana","travellerType":"ADULT"}""", Traveller::class.java)
        travellers().update(listOf(traveller))

        val reopened = travellers().obtain()
        assertEquals("Ana", reopened.payload.single().name)

        travellers().clear()
        assertFalse(travellers().obtain().isValid)
    }
}
