package com.caltarix.baggageInFunnel.domain.interactor

import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/**
 * Which bags card the passenger page shows, from the bags each section includes and can add, and
 * the payload that carries the same model to the per-section baggage screen.
 */
class BaggageSelectionRulesTest {

    private val widgetType = BaggageWidgetUseCase()

    @Test
    fun sectionsThatCannotAddBagsAreClassifiedByWhatTheyInclude() {
        assertEquals(BaggageWidgetType.CANNOT_ADD_BAGS, widgetType(model(false, section(0), section(0))))
        assertEquals(BaggageWidgetType.ALL_BAGS_ADDED_CANNOT_ADD_NEW__BAGS, widgetType(model(false, section(1), section(1))))
        assertEquals(BaggageWidgetType.SOME_BAGS_ADDED_CANNOT_ADD_NEW_BAGS, widgetType(model(false, section(1), section(0))))
        assertEquals(BaggageWidgetType.CANNOT_ADD_BAGS, widgetType(model(false)))
    }

    @Test
    fun addableBagsAreOfferedAtFullOrDiscountPriceByPrimeStatus() {
        assertEquals(BaggageWidgetType.NO_BAGS_INCLUDED_FULL_PRICE, widgetType(model(false, section(0, "0"), section(0))))
        assertEquals(BaggageWidgetType.SOME_BAGS_ADDED_FULL_PRICE, widgetType(model(true, section(0, "0"), section(1))))
        assertEquals(BaggageWidgetType.SOME_BAGS_ADDED_DISCOUNT_PRICE_PRIME, widgetType(model(true, section(0, "12.5"), section(1))))
        assertEquals(BaggageWidgetType.NO_BAGS_INCLUDED_DISCOUNT_PRICE_NON_PRIME, widgetType(model(false, section(0, "12.5"))))
    }

    @Test
    fun thePayloadCarriesTheSelectionToThePerSectionScreen() {
        val model = model(true, section(0, "12.5"), section(1)).apply {
            bagSelection = BagsWidgetUiModel.BagSelected("1 bag 23kg", "25 €")
        }

        val received = BaggageUiModelExtractorUseCase()(BaggagePayloadUseCase()(model))

        assertEquals("1 bag 23kg", received.bagSelection?.description)
        assertEquals(2, received.allSegments())
        assertEquals(true, received.hasPrimeDiscount())
        assertEquals(widgetType(model), widgetType(received))
    }

    @Test
    fun theSectionsPrimeSavingIsTheShareOfThePriceSaved() {
        val bags = listOf(BaggageItem(1, 23, BigDecimal("20"), BigDecimal("15")))
        val section = BaggageCollectionItem(
            "Madrid", "Paris", "IB", 0, 0, false, null, bags, null, false,
            BaggageCollectionItem.SegmentDirection.OUTBOUND, 1
        )

        assertEquals(25, section.highestPrimeDiscountPercentage())
    }

    private fun model(isPrime: Boolean, vararg sections: String): BagsWidgetUiModel {
        val traveller = Gson().fromJson(
            "{\"travellerType\":\"ADULT\",\"baggageConditions\":[${sections.joinToString(",")}]}",
            TravellerRequiredFields::class.java
        )
        return BagsWidgetUiModel(emptyList(), listOf(traveller), isPrime, "")
    }

    /**
     * One section's conditions: the pieces included in the price and, when a prime price is given,
     * one bag that can be added.
     */
    private fun section(includedPieces: Int, primePrice: String? = null): String {
        val selectable = primePrice?.let {
            "{\"baggageDescriptor\":{\"pieces\":1,\"kilos\":23},\"price\":25,\"primePrice\":$it}"
        } ?: ""
        return "{\"baggageDescriptorIncludedInPrice\":{\"pieces\":$includedPieces,\"kilos\":23}," +
            "\"selectableBaggageDescriptor\":[$selectable]}"
    }
}
