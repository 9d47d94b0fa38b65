package com.caltarix.domain.entities.shoppingcart

import com.caltarix.baggageInFunnel.domain.interactor.BaggageWidgetUseCase
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The shopping cart models as the MSL sends them (JSON in the shape of the app's own cart mock),
 * read by the funnel's price and baggage rules.
 */
class ShoppingCartResponseRulesTest {

    private val gson = Gson()

    private val breakdown: PricingBreakdown = gson.fromJson(
        """{"pricingBreakdownSteps":[
             {"step":"DEFAULT","totalPrice":142.15,"pricingBreakdownItems":[
               {"priceItemAmount":121.7,"priceItemType":"ADULTS_PRICE"},
               {"priceItemAmount":-5,"priceItemType":"SLASHED_MEMBERSHIP_PERKS"},
               {"priceItemAmount":-5,"priceItemType":"MEMBERSHIP_PERKS"}]},
             {"step":"PAYMENT","totalPrice":150,"pricingBreakdownItems":[
               {"priceItemAmount":140,"priceItemType":"ADULTS_PRICE"},
               {"priceItemAmount":3.5,"priceItemType":"PAYMENT_METHOD_PRICE"},
               {"priceItemAmount":150,"priceItemType":"TOTAL_PRICE"}]}]}""",
        PricingBreakdown::class.java
    )

    @Test
    fun totalPriceIsTheStepTotalPlusPaymentMethodFeesAndFallsBackToDefault() {
        val calculator = TotalPriceCalculatorInteractor()

        assertEquals(153.5, calculator.getTotalPrice(breakdown, Step.PAYMENT), 0.001)
        assertEquals(142.15, calculator.getTotalPrice(breakdown, Step.SUMMARY), 0.001)
        assertEquals(2, calculator.getPricingBreakdownItems(breakdown, Step.PAYMENT).size)
    }

    @Test
    fun theFirstPerksItemOfTheDefaultStepDecidesWhetherMembershipApplies() {
        val calculator = TotalPriceCalculatorInteractor()

        assertTrue(calculator.hasMembershipPerksLabels(breakdown))
        assertFalse(calculator.shouldApplyMembershipPerks(breakdown))
    }

    @Test
    fun bagsWidgetTypeFollowsTheTravellersBaggageConditions() {
        val noBagsIncluded = travellers(
            """{"pieces":0,"kilos":0}""",
            """[{"price":16.25,"baggageDescriptor":{"kilos":15,"pieces":1}}]"""
        )
        val someBagsIncludedNoneToAdd = travellers("""{"pieces":1,"kilos":23}""", "[]")

        assertEquals(
            BaggageWidgetType.NO_BAGS_INCLUDED_FULL_PRICE,
            BaggageWidgetUseCase().invoke(BagsWidgetUiModel(emptyList(), noBagsIncluded, false, ""))
        )
        assertEquals(
            BaggageWidgetType.SOME_BAGS_ADDED_CANNOT_ADD_NEW_BAGS,
            BaggageWidgetUseCase().invoke(BagsWidgetUiModel(emptyList(), someBagsIncludedNoneToAdd, false, ""))
        )
    }

    /**
     * One adult on two segments: the first with the given allowance and options, the second with
     * nothing included and nothing to add.
     */
    private fun travellers(firstIncluded: String, firstSelectable: String): List<TravellerRequiredFields> =
        gson.fromJson(
            """[{"travellerType":"ADULT","needsName":"MANDATORY","baggageConditions":[
                  {"baggageDescriptorIncludedInPrice":$firstIncluded,"selectableBaggageDescriptor":$firstSelectable,
                   "baggageApplicationLevel":"SEGMENT","segmentTypeIndex":"FIRST"},
                  {"baggageDescriptorIncludedInPrice":{"pieces":0},"selectableBaggageDescriptor":[],
                   "baggageApplicationLevel":"SEGMENT","segmentTypeIndex":"SECOND"}]}]""",
            object : TypeToken<List<TravellerRequiredFields>>() {}.type
        )
}
