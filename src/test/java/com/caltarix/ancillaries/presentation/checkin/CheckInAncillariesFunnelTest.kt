package com.caltarix.ancillaries.presentation.checkin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.ancillaries.data.datasources.AncillariesFunnelInfoMemoryStorageSourceImpl
import com.caltarix.ancillaries.data.repository.AncillariesFunnelInfoRepositoryImpl
import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.interactor.common.ClearCheckinMicroFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.GetAncillariesFunnelInfoInteractor
import com.caltarix.ancillaries.domain.interactor.common.SetSeatsPaymentResponseInteractor
import com.caltarix.ancillaries.presentation.checkin.mapper.MicroFunnelResultMapper
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.testing.fake
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.InvalidParameterException

/**
 * The check-in extras funnel: seat selection until a payment result is stored, then the result
 * screen, which survives the screen being opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInAncillariesFunnelTest {

    private val repository = AncillariesFunnelInfoRepositoryImpl(
        AncillariesFunnelInfoMemoryStorageSourceImpl(PreferencesController(ApplicationProvider.getApplicationContext()))
    )
    private val shown = mutableListOf<Any>()

    @Test
    fun theFunnelAsksForSeatsThenShowsAndKeepsThePaymentResult() {
        repository.update(AncillariesFunnelInfo("1234"))

        presenter().initPresenter()
        presenter().processPaymentResult(AddAncillariesResponse.CREDIT_CARD_ERROR)
        presenter().initPresenter()

        assertEquals("seat selection", shown[0])
        val failure = shown[1] as MicroFunnelResultConfirmationViewModel
        assertEquals(false, failure.result)
        assertEquals("provideFeedbackNumber", failure.feedbackPhoneNumber)
        assertEquals(failure, shown[2])
    }

    @Test
    fun aSuccessfulPaymentShowsTheSuccessScreenAndClearingForgetsTheFunnel() {
        repository.update(AncillariesFunnelInfo("1234"))

        presenter().processPaymentResult(AddAncillariesResponse.SUCCESS)
        presenter().clear()

        val success = shown.single() as MicroFunnelResultConfirmationViewModel
        assertEquals(true, success.result)
        assertNull(success.feedbackPhoneNumber)
        assertEquals("", success.footerText)
        assertTrue(GetAncillariesFunnelInfoInteractor(repository)() is Either.Left)
    }

    @Test(expected = InvalidParameterException::class)
    fun aFunnelWithoutStoredInfoEndsTheFlow() {
        repository.clear()

        presenter().initPresenter()
    }

    private fun presenter() = CheckInAncillariesFunnelPresenter(
        object : CheckInAncillariesFunnelPresenter.View {
            override fun navigateToSeatSelection() {
                shown += "seat selection"
            }

            override fun navigateToConfirmation(confirmationViewModel: MicroFunnelResultConfirmationViewModel) {
                shown += confirmationViewModel
            }
        },
        fake(),
        MicroFunnelResultMapper(fake { name, _ -> name }, fake()),
        SetSeatsPaymentResponseInteractor(repository),
        GetAncillariesFunnelInfoInteractor(repository),
        ClearCheckinMicroFunnelInfoInteractor(repository),
        fake { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueueAndDispatch") (args[1] as (Any?) -> Unit)((args[0] as () -> Any?)())
            null
        }
    )
}
