/*
 * Supplies resources to the domain layer through ResourcesController: drawable ids are returned
 * directly, colors are resolved against the activity and its theme, and strings, string arrays and
 * raw files are read from a separate context whose locale comes from the market. Lookups by name
 * all go through obtainIdentifier, which searches the activity's package. Raw files are read whole
 * as UTF-8 text. Unknown names give an empty result for arrays and raw files, but other name
 * lookups pass id 0 on to Android.
 */
package com.caltarix.ui.resources

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.caltarix.domain.entities.Market
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeColor
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.util.Locale

class AndroidResourcesController(
    private val colorDependantContext: Activity,
    private val market: Market,
) : ResourcesController {

    /**
     * Built once, at construction. The market property is assigned from the constructor before
     * this initializer runs, so buildMarketContext can read it.
     */
    private val localeDependantContext = buildMarketContext(colorDependantContext)

    private fun buildMarketContext(context: Context): Context {
        // Keeps the part before the first underscore, so "es_ES" splits to ["es", "ES"] and gives
        // "es". dropLastWhile only drops trailing empty pieces, so "en_" gives ["en"].
        val locale = market.locale.split(DIVIDER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // Copies the current configuration so only the locale changes, while density, orientation
        // and the other settings stay as they are.
        val config = Configuration(context.resources.configuration).apply { setLocale(Locale(locale)) }
        // The returned context carries no activity theme. That is why text uses this context,
        // while colors and attributes still use colorDependantContext.
        return context.createConfigurationContext(config)
    }

    override fun getBookingReferenceIcon() = R.drawable.ic_booking_reference

    override fun getSupportPackReferenceIcon() = R.drawable.ic_insurance_type

    override fun getBookingReferenceAirlineIcon() = R.drawable.ic_airline_booking_reference

    override fun getBookingAdultPassengerIcon() = R.drawable.ic_passenger_adult

    override fun getBookingChildPassengerIcon() = R.drawable.ic_passenger_child

    override fun getBookingInfantPassengerIcon() = R.drawable.ic_passenger_infant

    override fun getEmailIcon() = R.drawable.ic_email

    override fun getTotalPriceIcon() = R.drawable.ic_price

    override fun getInsuranceTypeIcon() = R.drawable.ic_insurance_type

    override fun getLoadingDoneIcon() = R.drawable.ok_process

    override fun getSmoothSearchWidgetDepartureIcon() = R.drawable.ic_flight_departure

    override fun getSmoothSearchWidgetReturnIcon() = R.drawable.ic_flight_return

    override fun getOnePassengerIcon(): Int = R.drawable.ic_person

    override fun getMoreThanOnePassengerIcon(): Int = R.drawable.ic_people

    override fun getOneDirectionArrow(): Int = R.drawable.arrow_one_way_trip

    override fun getBothDirectionsArrow(): Int = R.drawable.arrow_round_trip

    override fun getSinglePaxTopBriefIcon() = R.drawable.search_1pax

    override fun getMultiPaxTopBriefIcon() = R.drawable.search_multi_pax

    override fun getRoundTripTopBriefArrowIcon() = R.drawable.arrow_round_trip

    override fun getSimpleTripTopBriefArrowIcon() = R.drawable.arrow_one_way_trip

    override fun getFullTransparencyTextColor() = ContextCompat.getColor(colorDependantContext, R.color.semantic_blue_50)

    override fun getPassengerSeatSummaryIcon() = R.drawable.ic_airline_seat_recline

    override fun getPassengerBaggageSummaryIcon() = R.drawable.ic_confirmation_baggage

    override fun getPassengerHandLuggageSummaryIcon() = R.drawable.ic_confirmation_hand_luggage

    override fun getNoResultsMainErrorIcon() = R.drawable.emptyscreens_noresults

    override fun getResultsWaitingIcon() = R.drawable.icon_loader_waiting

    override fun getInformationIcon() = R.drawable.ic_information

    override fun getPbdGreenTextColor() = ContextCompat.getColor(colorDependantContext, R.color.semantic_green_50)

    override fun formatPbdPassengerInfo() = localeDependantContext.getString(R.string.format_passenger_item)

    override fun getPaypalFormIcon() = R.drawable.new_paypal_form_icon

    override fun getTrustlyFormIcon() = R.drawable.trustly_form_icon

    override fun getBankTransferFormIcon() = R.drawable.bank_transfer_form_icon

    override fun getKlarnaFormIcon() = R.drawable.klarna_form_icon

    override fun getIdealFormIcon() = R.drawable.ideal_form_icon

    override fun getSofortFormIcon() = R.drawable.sofort_form_icon

    override fun getGooglePayFormIcon() = R.drawable.ic_google_pay

    override fun getPaypalFormTitle() = localeDependantContext.getString(R.string.paypal)

    override fun getKlarnaFormTitle() = localeDependantContext.getString(R.string.klarna)

    override fun getTrustlyFormTitle() = localeDependantContext.getString(R.string.trustly)

    override fun getIdealFormTitle() = localeDependantContext.getString(R.string.ideal)

    override fun getSofortFormTitle() = localeDependantContext.getString(R.string.sofort)

    override fun getGooglePayFormTitle() = localeDependantContext.getString(R.string.googlepay)

    override fun getApplicationVersionName() = "4.513.0"

    /**
     * There is no INVALID_ID check here, so an unknown name reaches getString with id 0, which
     * makes Resources throw NotFoundException.
     */
    override fun findStringBy(idName: String) = localeDependantContext.getString(obtainIdentifier(idName, STRING))

    /**
     * An unknown name gives an empty array instead of an exception.
     */
    override fun findStringArrayBy(idName: String) = obtainIdentifier(idName, ARRAY).takeIf { it != INVALID_ID }?.run {
        localeDependantContext.resources.getStringArray(this)
    } ?: emptyArray()

    /**
     * An unknown name gives an empty string instead of an exception.
     */
    override fun loadRawFileBy(idName: String): String {
        val resourceId = obtainIdentifier(idName, RAW)
        return if (resourceId == INVALID_ID) EMPTY else extractStringFromRawResource(localeDependantContext, resourceId)
    }

    /**
     * Returns 0 when no drawable has that name, so callers must check the result before using it.
     */
    override fun findIconIdBy(name: String) = obtainIdentifier(name, ICON)

    override fun findColorIdBy(name: String) = obtainIdentifier(name, COLOR)

    /**
     * The theme is passed so theme-dependent color resources resolve. An unknown name passes 0,
     * which throws NotFoundException.
     */
    override fun findColorBy(name: String) = ResourcesCompat.getColor(
        colorDependantContext.resources,
        findColorIdBy(name),
        colorDependantContext.theme,
    )

    override fun getResourceNameFromResourceId(resourceId: Int) = colorDependantContext.resources.getResourceEntryName(resourceId)

    override fun getPbdSectionDefaultTextColor() = ContextCompat.getColor(colorDependantContext, R.color.neutral_50)

    /**
     * GONE is used rather than INVISIBLE, so a hidden view also takes no layout space.
     */
    override fun getVisibility(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    /**
     * Read from a theme attribute, so the value depends on the activity's current theme.
     */
    override fun getDiscountColor() = colorDependantContext.resources.getAttributeColor(R.attr.discountColor, colorDependantContext)

    /**
     * Resources.getIdentifier returns 0 (INVALID_ID) when no resource of that name and type exists
     * in the package.
     */
    private fun obtainIdentifier(name: String, type: String) = colorDependantContext.resources.getIdentifier(name, type, colorDependantContext.packageName)

    @Suppress("EXPERIMENTAL_API_USAGE", "NestedBlockDepth")
    private fun extractStringFromRawResource(context: Context, resourceId: Int): String {
        // A missing resource returns an empty string rather than propagating the exception.
        val stream: InputStream = try {
            context.resources.openRawResource(resourceId)
        } catch (ignore: Resources.NotFoundException) {
            return EMPTY
        }
        val writer = StringWriter()
        // Text is copied in chunks of 1024 characters, so a 2500-character file takes three reads
        // before the end-of-stream read.
        val buffer = CharArray(ONEK)
        // If an IOException happens partway through, the characters already written are kept and
        // returned.
        try {
            val reader: Reader = BufferedReader(InputStreamReader(stream, UTF_8))
            var read = reader.read(buffer)
            // Reader.read returns -1 (NO_DATA) only at end of stream, and it may return fewer
            // characters than the buffer holds.
            while (read != NO_DATA) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
        } catch (ignored: IOException) {
        } finally {
            // Only the raw stream is closed, because the readers wrapping it hold no other
            // resource. A failure to close is ignored so the text is still returned.
            try {
                stream.close()
            } catch (ignored: IOException) {
            }
        }
        return writer.toString()
    }

    companion object {
        private const val STRING = "string"
        private const val DIVIDER = "_"
        private const val RAW = "raw"
        private const val ARRAY = "array"
        /**
         * Matches the value getIdentifier returns for a name that is not found.
         */
        private const val INVALID_ID = 0
        private const val ICON = "drawable"
        private const val COLOR = "color"
        private const val ONEK = 1024
        private const val NO_DATA = -1
        private const val UTF_8 = "UTF-8"
        private const val EMPTY = ""
    }
}
