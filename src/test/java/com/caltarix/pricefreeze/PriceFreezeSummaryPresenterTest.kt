package com.caltarix.pricefreeze

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeItinerary
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLeg
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLocation
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSection
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSegment
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeTripType
import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.prime.fake
import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiModel
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryPresenter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * The price freeze summary: a held fare is looked up by its id and its header shows
 * where the trip goes and whether the hold is still open.
 */
class PriceFreezeSummaryPresenterTest {

    private val events = mutableListOf<String>()
    private val view = object : PriceFreezeSummaryPresenter.View {
        override fun showLoading() { events += "loading" }
        override fun hideLoading() { events += "hide" }
        override fun showError() { events += "error" }
        override fun displaySummaryData() { events += "summary" }
        override fun displayHeader(uiModel: PriceFreezeSummaryHeaderUiModel) {
            events += "header ${uiModel.cityNames} ${uiModel.glassHourEnabled}"
        }
    }

    @Test
    fun anOpenHoldShowsItsSummaryAndHeader() {
        presenter(Either.Right(Unit), Either.Right(product(PriceFreezeStatus.AVAILABLE))).onViewCreated(view, "PF1")

        assertEquals(listOf("loading", "hide", "summary", "hide", "header Madrid - Paris true"), events)
    }

    @Test
    fun aMissingIdOrFailedLookupsShowTheErrorAndTheHeaderIsStillTried() {
        presenter(Either.Right(Unit), Either.Right(product(PriceFreezeStatus.EXPIRED))).onViewCreated(view, null)
        assertEquals(listOf("error"), events)

        events.clear()
        val failure = Either.Left(MslError.from(ErrorCode.STA_001))
        presenter(failure, Either.Right(product(PriceFreezeStatus.EXPIRED))).onViewCreated(view, "PF1")
        assertEquals(listOf("loading", "error", "hide", "header Madrid - Paris false"), events)

        events.clear()
        presenter(failure, failure).onViewCreated(view, "PF1")
        assertEquals(listOf("loading", "error", "error"), events)
    }

    private fun presenter(
        summary: Either<MslError, Unit>,
        itinerary: Either<MslError, PriceFreezeProduct>
    ): PriceFreezeSummaryPresenter {
        val summaryInteractor = object : GetPriceFreezeSummaryDataInteractor {
            override suspend fun invoke(priceFreezeId: String) = summary
        }
        val itineraryInteractor = object : GetPriceFreezeItineraryByIdInteractor {
            override suspend fun invoke(id: String, isItineraryShareable: Boolean) = itinerary
        }
        val localizables = fake<GetLocalizablesInterface>("getString" to { args -> args[0] })
        val dates = fake<DateHelperInterface>("millisecondsToDateGMT" to { args -> "${args[0]}" })
        return PriceFreezeSummaryPresenter(
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
            PriceFreezeSummaryInteractors(summaryInteractor),
            itineraryInteractor,
            PriceFreezeSummaryHeaderUiMapper(localizables, dates)
        )
    }

    private fun product(status: PriceFreezeStatus): PriceFreezeProduct {
        val section = PriceFreezeSection(Date(0), PriceFreezeLocation("Madrid"), PriceFreezeLocation("Paris"))
        val itinerary = PriceFreezeItinerary(listOf(PriceFreezeLeg(listOf(PriceFreezeSegment(listOf(section))))), PriceFreezeTripType.ONE_WAY)
        return PriceFreezeProduct("PF1", status, itinerary, 0)
    }
}
