package com.caltarix.interactors

import com.caltarix.data.entity.CheckVersionResponse
import com.caltarix.data.entity.CheckVersionResponseType
import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.MslError
import com.caltarix.presentation.Fake
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The splash screen's version check: the code and its type must agree for the app to count as
 * out of date, soon discontinued or current; anything else is an error.
 */
class CheckVersionInteractorTest {

    private fun outcomeOf(result: Result<CheckVersionResponse>): String {
        val executor = Executors.newSingleThreadExecutor()
        val interactor = CheckVersionInteractor(
            object : CheckVersionNetController {
                override fun getVersion(): Result<CheckVersionResponse> = result
            },
            executor,
            PostExecutionThread { it.run() },
            Fake(CrashlyticsController::class.java).instance
        )
        var outcome = "none"
        interactor.fetch(object : CheckVersionInteractor.OnCheckVersionResponseListener {
            override fun onOutOfDate() { outcome = "out of date" }
            override fun onDiscontinuedSoon() { outcome = "discontinued soon" }
            override fun onVersionOk() { outcome = "ok" }
            override fun onError(error: MslError?, message: String?) { outcome = "error" }
        })
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        return outcome
    }

    @Test
    fun codeAndTypeTogetherDecideTheOutcome() {
        assertEquals("out of date", outcomeOf(Result.success(CheckVersionResponse(2008, CheckVersionResponseType.VERSION_ERROR))))
        assertEquals("discontinued soon", outcomeOf(Result.success(CheckVersionResponse(2009, CheckVersionResponseType.VERSION_TO_BE_DEPRECATED))))
        assertEquals("ok", outcomeOf(Result.success(CheckVersionResponse(0, CheckVersionResponseType.NO_ERROR))))
        assertEquals("error", outcomeOf(Result.success(CheckVersionResponse(2008, CheckVersionResponseType.NO_ERROR))))
        assertEquals("error", outcomeOf(Result.error()))
    }
}
