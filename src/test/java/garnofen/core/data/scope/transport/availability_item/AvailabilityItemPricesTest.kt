package garnofen.core.data.scope.transport.availability_item

import android.app.Application
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.core.data.helpers.GsonHelper
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An availability reply mapped into the offer the results and summary screens price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvailabilityItemPricesTest {

    private val locale = Locale.getDefault()

    @Before
    fun englishNumbers() = Locale.setDefault(Locale.UK)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun offer(fees: String) = AvailabilityItem(null,
        GsonHelper.getGson().fromJson("""{"VehAvailCore":[{"Status":"Available","Fees":$fees}]}""", VehAvail::class.java),
        null)

    private fun fee(purpose: String, amount: String, currency: String = "EUR") =
        """{"Purpose":"$purpose","Amount":"$amount","CurrencyCode":"$currency"}"""

    private val payNowDeskAndBookingFee = offer("[${fee("22", "80.00")},${fee("23", "20")},${fee("6", "5")}]")

    @Test
    fun feesComeAsAListOrAsOneNestedFeeAndAreNamedByType() {
        assertEquals(listOf(Fees.FeeItem(80.0, "EUR", "payNow"), Fees.FeeItem(20.0, "EUR", "payAtDesk"),
            Fees.FeeItem(5.0, "EUR", "garnofenFee")), payNowDeskAndBookingFee.fees?.feesList)

        val single = offer("""{"Fee":${fee("23", "120.5", "CHF")}}""")
        assertEquals(listOf(Fees.FeeItem(120.5, "CHF", "payAtDesk")), single.fees?.feesList)
    }

    @Test
    fun carHireIsPayNowPlusDeskWhileTheTotalAlsoCountsTheBookingFee() {
        with(payNowDeskAndBookingFee) {
            assertEquals(100.0, carHirePrice(), 0.0)
            assertEquals(105.0, totalPrice, 0.0)
            assertEquals(85.0, nowPrice!!, 0.0)
            assertEquals(20.0, deskPrice, 0.0)
            assertFalse(isPostPaid())
        }
    }

    @Test
    fun deskOnlyOfferIsPostPaidAndAnAmountBeforeDiscountTakesOverTheHirePrice() {
        val deskOnly = offer("[${fee("23", "120.5")}]")
        assertTrue(deskOnly.isPostPaid())
        assertEquals(120.5, deskOnly.carHirePrice(), 0.0)

        deskOnly.specialOfferAmount = "150"
        assertEquals(150.0, deskOnly.carHirePrice(), 0.0)
    }

    @Test
    fun aOneCharacterSymbolLeadsTheAmountAndALongerCodeFollowsIt() {
        assertEquals("€105.00", payNowDeskAndBookingFee.totalPriceString)
        assertEquals("120.50 CHF", offer("[${fee("23", "120.5", "CHF")}]").totalPriceString)
        assertEquals("€0", offer("[${fee("22", "0", "EUR")}]").totalPriceString)
    }
}
