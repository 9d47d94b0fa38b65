package com.caltarix.domain.entities.geo

import android.app.Application
import com.caltarix.dataodigeo.net.mapper.CityMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cities as the location search returns them, read into the domain cities the search screens show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityMapperTest {

    @Test
    fun citiesKeepTheirOrderTypeAndRelatedLocations() {
        val cities = CityMapper().parseCities(
            """{"cities":[${city(1, "BCN", "CITY", """[${city(11, "BCN", "AIRPORT", null)}]""")},
                ${city(2, "MAD", "AIRPORT", null)},${city(3, "PAR", "TRAIN_STATION", null)}]}"""
        )

        assertEquals(listOf("BCN", "MAD", "PAR"), cities.map { it.iataCode })
        assertEquals(listOf(LocationDescriptionType.CITY, LocationDescriptionType.AIRPORT, LocationDescriptionType.TRAIN_STATION), cities.map { it.type })
        assertEquals(11, cities[0].relatedLocations.single().geoNodeId)
        assertEquals(41.5, cities[0].coordinates.latitude, 0.0)
        assertEquals(listOf("Name 1"), cities[0].locationNames)
        assertNull(cities[1].relatedLocations)
    }

    @Test
    fun oneCityMissingARequiredFieldLosesTheWholeList() {
        assertNull(CityMapper().parseCities("""{"cities":[${city(1, "BCN", "CITY", null)},{"geoNodeId":2}]}"""))
    }

    private fun city(id: Int, iata: String, type: String, related: String?) =
        """{"geoNodeId":$id,"iataCode":"$iata","cityName":"City $id","countryCode":"ES","countryName":"Spain",
            "type":"$type","coordinates":{"latitude":41.5,"longitude":2.1},"locationNames":["Name $id"]
            ${if (related != null) ""","relatedLocations":$related""" else ""}}"""
}
