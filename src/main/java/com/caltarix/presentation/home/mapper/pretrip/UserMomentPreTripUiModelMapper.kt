/*
 * Builds the home-screen user-moment card for a pre-trip booking in three parts, each requested
 * separately. map emits only the top view, while mapMiddleView and mapBottomView each deliver
 * their part through their own callback. Every part first picks one of three injected resource
 * mappers by booking status, then reads CMS keys, colors and actions from it, turning keys into
 * text through the localizables interactor. The top view's day and month come from the next valid
 * itinerary segment when one exists, otherwise from the booking's departure date. All entry points
 * cast the product to Booking, so only bookings can be passed in.
 */
package com.caltarix.presentation.home.mapper.pretrip

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.firstSection
import com.caltarix.home.cards.usermoment.getDepartureDateAtOrigin
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.GetNextSegmentByDateInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserMomentPreTripUiModelMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val getNextSegmentByDateInteractor: GetNextSegmentByDateInteractor,
    private val userMomentPreTripProcessingResourcesMapper: UserMomentResourcesMapper,
    private val userMomentPreTripConfirmedResourcesMapper: UserMomentResourcesMapper,
    private val userMomentPreTripCancelledResourcesMapper: UserMomentResourcesMapper
) : UserMomentUiModelMapper {

    /**
     * Chooses the resource mapper from the booking status: REQUEST gives processing, CONTRACT
     * gives confirmed, REJECT gives cancelled, and any other status falls back to the confirmed
     * resources. A product that is not a Booking fails the cast here with a ClassCastException,
     * and every mapping path goes through this function.
     */
    private fun resourcesMapperMap(tripProduct: TripProduct): UserMomentResourcesMapper {
        return when ((tripProduct as Booking).status) {
            BookingDisplayStatus.REQUEST -> userMomentPreTripProcessingResourcesMapper
            BookingDisplayStatus.CONTRACT -> userMomentPreTripConfirmedResourcesMapper
            BookingDisplayStatus.REJECT -> userMomentPreTripCancelledResourcesMapper
            else -> userMomentPreTripConfirmedResourcesMapper
        }
    }

    /**
     * Only the top view is produced here; the emitted model leaves middle and bottom null, and
     * those parts must be requested through mapMiddleView and mapBottomView.
     */
    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        mapTopView(tripProduct, asyncFun)
    }

    override fun mapBottomView(
        tripProduct: TripProduct,
        asyncFun: (
            tripProduct: TripProduct,
            bottomViewUiModel: UserMomentBottomViewUiModel,
            userMomentTrackingUiModel: UserMomentTrackingUiModel?,
            cardTrackingUiModel: UserMomentTrackingUiModel?,
        ) -> Unit
    ) {
        // Passes no booking message, so the bottom view is built from the product alone.
        resourcesMapperMap(tripProduct).getBottomViewUiModel(tripProduct, asyncFun, message = null)
    }

    private fun mapTopView(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        val booking = tripProduct as Booking
        val cityIataCode = booking.destination.cityIataCode
        // Day and month start from the booking departure date and are reassigned together below
        // when a next valid segment exists, so they always describe the same date.
        var date = getDayFromDate(booking.getDepartureDate)
        var month = getMonthFromDate(booking.getDepartureDate, booking.locale)
        val title = getLocalizablesInteractor.getString(resourcesMapperMap(tripProduct).getTopViewTitleCMSKey())
        val city = booking.destination.cityName
        val textColor = resourcesMapperMap(tripProduct).getTopViewTextColor()
        val nextValidSegment = getNextSegmentByDateInteractor.getNextValidSegment(booking.itinerary.segments)

        // When the interactor finds an upcoming segment, the departure date at origin of its first
        // section is used instead, so the card shows the next segment still to depart rather than
        // the booking's overall departure.
        nextValidSegment?.let {
            date = getDayFromDate(nextValidSegment.firstSection.getDepartureDateAtOrigin())
            month = getMonthFromDate(nextValidSegment.firstSection.getDepartureDateAtOrigin(), booking.locale)
        }

        val topViewUiModel = UserMomentTopViewUiModel(
            iataBackground = cityIataCode,
            day = date,
            month = month,
            title = title,
            city = city,
            textColor = textColor
        )

        asyncFun(
            UserMomentUiModel(
                topViewUiModel = topViewUiModel,
                middleViewUiModel = null,
                bottomViewUiModel = null
            )
        )
    }

    /**
     * Title, main text and chip all come from the status-selected resource mapper, so a cancelled
     * booking gets a different middle view from a confirmed one; carrierCode stays null for
     * pre-trip cards.
     */
    override fun mapMiddleView(tripProduct: TripProduct, asyncFun: (UserMomentMiddleViewUiModel) -> Unit) {
        val title = getLocalizablesInteractor.getString(resourcesMapperMap(tripProduct).getMiddleViewTitleCMSKey())
        val titleColor = resourcesMapperMap(tripProduct).getMiddleViewTitleTextColor()
        val main = getLocalizablesInteractor.getString(resourcesMapperMap(tripProduct).getMiddleViewMainCMSKey())
        val mainColor = resourcesMapperMap(tripProduct).getMiddleViewMainTextColor()
        val ctaChip = getCTAChip(tripProduct)
        asyncFun(
            UserMomentMiddleViewUiModel(
                carrierCode = null,
                title = title,
                titleColor = titleColor,
                main = main,
                mainColor = mainColor,
                chip = ctaChip
            )
        )
    }

    /**
     * Text, background and action all come from the same status-selected resource mapper, and the
     * action is derived from the product itself.
     */
    private fun getCTAChip(tripProduct: TripProduct): UserMomentCTAChipUiModel {
        val ctaChipText = getLocalizablesInteractor.getString(resourcesMapperMap(tripProduct).getMiddleViewCtaChipTextCMSKey())
        val ctaChipBackground = resourcesMapperMap(tripProduct).getMiddleViewCtaChipBg()
        return UserMomentCTAChipUiModel(
            text = ctaChipText,
            chipBackground = ctaChipBackground,
            action = resourcesMapperMap(tripProduct).getMiddleViewCtaChipAction(tripProduct)
        )
    }

    /**
     * Calendar.getInstance uses the device's default time zone, and the day is not zero-padded: a
     * departure on the 5th yields "5", not "05".
     */
    private fun getDayFromDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH].toString()
    }

    /**
     * Formats the abbreviated month name in the booking's locale; take(3) cuts any longer
     * abbreviation to its first three characters, so a month label never exceeds three characters.
     */
    private fun getMonthFromDate(date: Date, locale: Locale): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return SimpleDateFormat("MMM", locale).format(calendar.time).take(3)
    }
}
