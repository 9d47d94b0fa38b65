package garnofen.api.ota.rental.insuranceQuote.models.serializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip
import garnofen.api.ota.rental.insuranceQuote.models.rq.Destination
import org.junit.Assert.assertEquals
import org.junit.Test

class CoveredTripSerializerTest {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CoveredTrip::class.java, CoveredTripSerializer())
        .create()

    @Test
    fun oneDestinationIsWrappedUnderDestination() {
        val json = gson.toJson(CoveredTrip("2026-01-02", "2026-01-09", arrayListOf(Destination("Spain"))))

        assertEquals(
            """{"@Start":"2026-01-02","@End":"2026-01-09","Destinations":{"Destination":{"countryName":"Spain"}}}""",
            json
        )
    }

    @Test
    fun otherCountsAreWrittenAsABareArray() {
        val none = gson.toJson(CoveredTrip("a", "b", arrayListOf()))
        val two = gson.toJson(CoveredTrip("a", "b", arrayListOf(Destination("Spain"), Destination("France"))))

        assertEquals("""{"@Start":"a","@End":"b","Destinations":[]}""", none)
        assertEquals(
            """{"@Start":"a","@End":"b","Destinations":[{"countryName":"Spain"},{"countryName":"France"}]}""",
            two
        )
    }
}
