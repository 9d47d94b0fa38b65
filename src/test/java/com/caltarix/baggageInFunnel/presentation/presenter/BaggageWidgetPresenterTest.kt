package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase
import com.caltarix.baggageInFunnel.domain.interactor.BaggageWidgetUseCase
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.presentation.tracker.BagsWidgetTracker
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.presentation.Fake
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The passenger page's bags card for a fare whose sections all include bags and sell no more. */
class BaggageWidgetPresenterTest {

    @Test
    fun allBagsIncludedSaysSoInTheContentsWordsNotAFixedAllowance() {
        val view = Fake(BaggageWidgetPresenter.View::class.java)
        val presenter = BaggageWidgetPresenter(
            view.instance,
            Fake(GetLocalizablesInterface::class.java) { name, args -> if (name == "getString") "text of ${args[0]}" else null }.instance,
            Fake(PrimeFeaturesProviderInterface::class.java).instance,
            Fake(ExposedGetPrimeMembershipStatusInteractor::class.java).instance,
            CoroutineScope(Dispatchers.Unconfined),
            BagsWidgetTracker(Fake(TrackerController::class.java).instance),
            BaggageWidgetUseCase(),
            BaggagePayloadUseCase()
        )
        // Two bags of 23 kg included on each of the two sections, none for sale.
        val section = "{\"baggageDescriptorIncludedInPrice\":{\"pieces\":2,\"kilos\":23},\"selectableBaggageDescriptor\":[]}"
        val traveller = Gson().fromJson("{\"travellerType\":\"ADULT\",\"baggageConditions\":[$section,$section]}", TravellerRequiredFields::class.java)

        presenter.prepareWidgetFromBaggageCondition(BagsWidgetUiModel(emptyList(), listOf(traveller), false, ""))

        val shown = view.called("setDataView").last()[0] as List<*>
        assertEquals(
            listOf("text of baggagesmanager_card_message_included_other"),
            shown.filterIsInstance<BaggageWidgetViewState.SubTitle>().map { it.text }
        )
    }
}
