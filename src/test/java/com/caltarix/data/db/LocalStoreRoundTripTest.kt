package com.caltarix.data.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.db.dao.CityDBDAO
import com.caltarix.data.db.dao.MembershipDBDAO
import com.caltarix.data.db.dao.SearchSegmentDBDAO
import com.caltarix.data.db.dao.StoredSearchDBDAO
import com.caltarix.data.db.helper.SearchesHandler
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.Coordinates
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.user.StoredSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SQLite store as the app opens it: memberships (the prime migration at start reads them) and
 * recent searches with their segments and cities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStoreRoundTripTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val opened = mutableListOf<CaltarixSQLiteOpenHelper>()

    private fun <T : CaltarixSQLiteOpenHelper> open(dao: T): T = dao.also {
        it.disablePopulate()
        opened.add(it)
    }

    @After
    fun closeDatabase() {
        opened.forEach { it.close() }
    }

    @Test
    fun membershipsAreKeptOnePerWebsite() {
        val dao = open(MembershipDBDAO(context, NoCrashReports))

        assertTrue(dao.addMembership(Membership(7L, "Ana", "Ruiz", "ES", 1_700_000_000_000L, false)))
        assertTrue(dao.addMembership(Membership(8L, "Luca", "Rossi", "IT", null, true)))
        assertTrue(dao.addMembership(Membership(9L, "Ana", "Ruiz Gil", "ES", null, true)))

        val spanish = dao.getMembershipForMarket("ES")
        assertEquals(9L, spanish.memberId)
        assertEquals("Ruiz Gil", spanish.lastNames)
        assertNull(spanish.expirationDate)
        assertEquals(2, dao.getAllMembershipsOfUser().size)
        assertNull(dao.getMembershipForMarket("FR"))

        dao.clearMembership()
        assertTrue(dao.getAllMembershipsOfUser().isEmpty())
    }

    @Test
    fun storedSearchComesBackWithItsSegmentsAndCities() {
        val cities = open(CityDBDAO(context))
        val handler = SearchesHandler(open(StoredSearchDBDAO(context)), open(SearchSegmentDBDAO(context)), cities)
        cities.addCity(city(1, "BCN", "Barcelona"))
        cities.addCity(city(2, "MAD", "Madrid"))

        val search = StoredSearch(
            0L, 0L, 2, 1, 0, true, StoredSearch.CabinClass.TOURIST, StoredSearch.TripType.R, false,
            listOf(
                SearchSegment(0L, 0L, "BCN", "MAD", 1_800_000_000_000L, 0L),
                SearchSegment(0L, 0L, "MAD", "BCN", 1_800_500_000_000L, 1L)
            ),
            1_700_000_000_000L, 0L, 99.5f, "es_ES"
        )
        assertTrue(handler.saveStoredSearch(search))

        // Screens of earlier tests in this JVM may still store their own search here as they end.
        val stored = handler.getCompleteSearchesFromDB().single { it.numAdults == 2 }
        assertEquals(2, stored.numAdults)
        assertEquals(StoredSearch.TripType.R, stored.tripType)
        assertEquals(99.5f, stored.cheapestPrice)
        val segments = stored.segmentList.sortedBy { it.segmentOrder }
        assertEquals(listOf("Barcelona", "Madrid"), segments.map { it.origin.cityName })
        assertEquals("Barcelona", segments[1].destination.cityName)
        assertEquals(1_800_000_000_000L, segments[0].departureDate)

        handler.removeAllSearchesLocally(StoredSearch.TripType.R)
        assertTrue(handler.getCompleteSearchesFromDB().isEmpty())
    }

    @Test
    fun anInstallAtVersion11KeepsItsMembershipOnUpgrade() {
        context.deleteDatabase(CaltarixSQLiteOpenHelper.DATABASE_NAME)
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(CaltarixSQLiteOpenHelper.DATABASE_NAME), null).apply {
            execSQL("CREATE TABLE membership (website TEXT PRIMARY KEY, first_name TEXT, last_names TEXT, member_id INTEGER, expiration_date INTEGER)")
            execSQL("INSERT INTO membership VALUES ('ES', 'Ana', 'Ruiz', 7, NULL)")
            version = CaltarixSQLiteOpenHelper.DATABASE_VERSION_BOOKING_OPERATING_CARRIER_CODE
            close()
        }

        val membership = open(MembershipDBDAO(context, NoCrashReports)).getMembershipForMarket("ES")

        assertEquals(7L, membership.memberId)
    }

    private fun city(geoNodeId: Int, iata: String, name: String) = City().apply {
        this.geoNodeId = geoNodeId
        iataCode = iata
        cityName = name
        coordinates = Coordinates(41.0, 2.0)
        type = LocationDescriptionType.CITY
    }

    private object NoCrashReports : CrashlyticsController {
        override fun setInt(key: String?, value: Int) = Unit
        override fun setFloat(key: String?, value: Float) = Unit
        override fun setBool(key: String?, value: Boolean) = Unit
        override fun setDouble(key: String?, value: Double) = Unit
        override fun setLong(key: String?, value: Long) = Unit
        override fun setString(key: String?, value: String?) = Unit
        override fun crash() = Unit
        override fun trackNonFatal(throwable: Throwable?) = Unit
        override fun log(string: String?) = Unit
    }
}
