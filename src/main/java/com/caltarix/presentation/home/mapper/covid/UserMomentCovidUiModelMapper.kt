/*
 * Builds the home-screen user-moment card for the COVID state of a booking, passing each part to a
 * callback. The top view shows fixed localized texts over the IATA code of the next valid
 * segment's arrival city. The middle view shows the destination city with a chip to the trip
 * details page. The bottom view depends on an incident check run through the executor: with
 * incidents it shows only a subtitle, otherwise a modify-booking button whose injected page is
 * first given the booking identifier. Products that are not a Booking trigger no callback.
 */
package com.caltarix.presentation.home.mapper.covid

import com.caltarix.common.PageModel
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.GetNextSegmentByDateInteractor
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class UserMomentCovidUiModelMapper(
    private val localizables: GetLocalizablesInteractor,
    private val getNextSegmentByDateInteractor: GetNextSegmentByDateInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val manageMyBookingAutoPage: AutoPage<PageModel>,
    private val executor: Executor,
    private val hasIncidentsInteractor: HasIncidentsInteractorInterface
) : UserMomentUiModelMapper {

    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        if (tripProduct is Booking) {
            mapTopView(tripProduct, asyncFun)
        }
    }

    /**
     * Reuses the default top-view title key for the middle title, with the destination city name
     * as the main text.
     */
    override fun mapMiddleView(tripProduct: TripProduct, asyncFun: (UserMomentMiddleViewUiModel) -> Unit) {
        if (tripProduct is Booking) {
            asyncFun(
                UserMomentMiddleViewUiModel(
                    title = localizables.getString("user_moment_trip_day_default_topview_title"),
                    titleColor = resourcesProvider.middleViewTitleTextColorBasic,
                    main = tripProduct.destination.cityName,
                    mainColor = resourcesProvider.middleViewMainTextColorBasic,
                    chip = getCTAChip(tripProduct)
                )
            )
        }
    }

    override fun mapBottomView(tripProduct: TripProduct, asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit) {
        if (tripProduct is Booking) {
            // hasIncidentsInteractor runs in the first lambda on the executor and its Boolean
            // result reaches the second lambda, so asyncFun is only called from there, once the
            // result is dispatched.
            executor.enqueueAndDispatch(
                {
                    hasIncidentsInteractor(tripProduct)
                },
                { result ->
                    if (result) {
                        // With incidents, the bottom view holds basic info of 0 and an empty
                        // string ahead of the subtitle and no CTA, yet both load and tap tracking
                        // models are still passed.
                        asyncFun(
                            tripProduct,
                            UserMomentBottomViewUiModel(
                                basicInfo = UserMomentBottomViewBasicInfoUiModel(
                                    0,
                                    "",
                                    localizables.getString("user_moment_pre_trip_covid_bottomview_subtitle")
                                )
                            ),
                            createTrackingUIModel(COVID_STATUS_LOAD_LABEL),
                            createTrackingUIModel(COVID_STATUS_TAP_LABEL)
                        )
                    } else {
                        // Params must be set before the model is built, because the CTA action is
                        // the shared manageMyBookingAutoPage instance and would otherwise keep
                        // whatever params it held before.
                        prepareCTAAction(tripProduct)
                        asyncFun(
                            tripProduct,
                            UserMomentBottomViewUiModel(
                                ctaList = listOf(
                                    UserMomentCTAUiModel(
                                        text = localizables.getString("user_moment_pre_trip_covid_bottomview_cta_modify_booking"),
                                        action = manageMyBookingAutoPage,
                                        actionTrackingUiModel = createTrackingUIModel(MANAGE_MY_BOOKING_TAP_LABEl),
                                        chipBackground = resourcesProvider.flightDivertedCTAChipBackground
                                    )
                                ),
                                legend = localizables.getString("user_moment_pre_trip_covid_bottomview_subtitle")
                            ),
                            createTrackingUIModel(COVID_STATUS_LOAD_LABEL),
                            createTrackingUIModel(COVID_STATUS_TAP_LABEL)
                        )
                    }
                }
            )
        }
    }

    /**
     * Wraps the identifier in a PageModel, the parameter type the manage-booking page takes.
     */
    private fun prepareCTAAction(booking: Booking) {
        manageMyBookingAutoPage.setParams(PageModel(bookingId = booking.identifier))
    }

    /**
     * Falls back to the booking destination's IATA code when getNextValidSegment returns null or
     * its segment has no arrival; day and month stay empty, so the card shows no date.
     */
    private fun mapTopView(booking: Booking, function: (UserMomentUiModel) -> Unit) {
        val destinationIata: String = booking.destination.cityIataCode
        function.invoke(
            UserMomentUiModel(
                topViewUiModel = UserMomentTopViewUiModel(
                    iataBackground = getNextSegmentByDateInteractor.getNextValidSegment(
                        segments = booking.itinerary.segments
                    )?.to?.cityIataCode
                        ?: destinationIata,
                    day = "",
                    month = "",
                    title = localizables.getString("user_moment_pre_trip_covid_topview_title"),
                    city = localizables.getString("user_moment_pre_trip_covid_topview_subtitle"),
                    textColor = resourcesProvider.topViewTextColorBasic
                )
            )
        )
    }

    /**
     * As with prepareCTAAction, setParams runs on the injected page and that same instance becomes
     * the action, so it carries the identifier of the booking mapped last.
     */
    private fun getCTAChip(booking: Booking): UserMomentCTAChipUiModel {
        return UserMomentCTAChipUiModel(
            text = localizables.getString("user_moment_pre_trip_confirmed_middleview_cta_mytrip_details"),
            chipBackground = -1,
            action = myTripDetailsPageAutoPage.apply {
                setParams(booking.identifier)
            }
        )
    }

    /**
     * Every tracking model here shares the Home category and the mtt_area action; only the label
     * varies, for example covid_load for the load event.
     */
    private fun createTrackingUIModel(trackingLabel: String) =
        UserMomentTrackingUiModel(
            category = "Home",
            action = "mtt_area",
            label = trackingLabel
        )

    companion object {
        // Labels passed to createTrackingUIModel for the bottom view's load, tap and
        // manage-booking events.
        const val COVID_STATUS_TAP_LABEL = "covid_tap"
        const val COVID_STATUS_LOAD_LABEL = "covid_load"
        const val MANAGE_MY_BOOKING_TAP_LABEl = "on_tap_manage_booking"
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
    }
}
