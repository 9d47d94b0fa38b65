package com.caltarix.xselling

import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.xsell.AccommodationData
import com.caltarix.prime.fake
import com.caltarix.xselling.interactors.AccommodationUrlRepository
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor
import com.caltarix.xselling.interactors.RequestParams
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hotel offer after a booking: the repository's url is handed on, and its failure ends in an error. */
class GetPostBookingHotelUrlInteractorTest {

    private fun outcomeOf(answer: Result<String>): Result<AccommodationData> {
        val executor = Executors.newSingleThreadExecutor()
        var outcome: Result<AccommodationData>? = null
        GetPostBookingHotelUrlInteractor(
            executor, PostExecutionThread { it.run() },
            fake<AccommodationUrlRepository>("getHotelsUrl" to { _ -> answer }), fake("trackNonFatal" to { _ -> null })
        ).execute(RequestParams("B1", "confirmation")) { outcome = it }
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        return outcome!!
    }

    @Test
    fun theHotelsUrlIsPassedOnAndAFailedLookupIsAnError() {
        assertEquals("https://hotels/x", outcomeOf(Result.success("https://hotels/x")).get().url)
        assertTrue(outcomeOf(Result.error()).isFailure)
    }
}
