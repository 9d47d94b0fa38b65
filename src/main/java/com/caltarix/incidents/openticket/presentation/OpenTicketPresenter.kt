/*
 * Turns an open ticket group model into view calls and handles the screen's clicks. init stores
 * the model, then renders general data (validity text, terms action, acceptance action, footer),
 * then the flight sections, then the accepted header. Click handlers log analytics events built
 * from the model's tracking info and navigate to the consent page or to web views. init must run
 * before any handler that reads the model. The forceConsent field lets the consent page open
 * automatically at most once per presenter instance.
 */
package com.caltarix.incidents.openticket.presentation

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.incidents.view.FlightSectionUiModel
import com.caltarix.incidents.view.OpenTicketGroupUiModel
import com.caltarix.incidents.view.OpenTicketPageModel
import com.caltarix.incidents.view.OpenTicketUiModel
import com.caltarix.incidents.view.RedemptionStatus
import com.caltarix.incidents.view.TrackingInfo
import java.util.Date
import java.util.Locale

class OpenTicketPresenter(
    private val view: View,
    private val dateHelperInterface: DateHelperInterface,
    private val market: Market,
    private val localizables: GetLocalizablesInterface,
    private val openTicketConsentPage: PageWithResult<OpenTicketPageModel, Boolean>,
    private val tracker: TrackerController,
    private val webViewPage: Page<WebViewPageModel>,
    private val abTestController: ABTestController
) {

    /**
     * Section and separator calls receive an alpha of either 1 or 0.6 and a position shared by
     * every section of the group.
     */
    interface View {
        fun renderSection(position: Int, sectionModel: FlightSectionUiModel, alpha: Float)
        fun renderSectionSeparator(position: Int, alpha: Float)
        fun showAcceptanceAction(text: String)
        fun showTermsAndConditions(text: String)
        fun showValidityText(text: String)
        fun showRedemptionAction(text: String, redemptionWebViewUrl: String)
        fun showRedemptionStatus(text: String)
        fun showRefundStatusAction(text: String, redemptionWebViewUrl: String)
        fun addAcceptedHeader(text: String, phoneNumber: String, trackingInfo: TrackingInfo)
        fun dispatchApproval(approved: Boolean)
        fun showTermsAndConditionsDialog(title: String, message: String, closeText: String)
        fun hideFooter()
    }

    /**
     * Starts as NOT_FORCED and is switched to FORCED once the consent page has been opened
     * automatically; nothing switches it back.
     */
    enum class ForceConsent {
        FORCED,
        NOT_FORCED
    }

    /**
     * Accessing it before init throws UninitializedPropertyAccessException, so the click handlers
     * that read it depend on init having run.
     */
    private lateinit var model: OpenTicketGroupUiModel
    private var forceConsent = ForceConsent.NOT_FORCED

    companion object {

        private const val OPEN_TICKET_FLOW_HEADER_MESSAGE = "mytrips_detail_openticket_accepted_with_flow_information"
        private const val OPEN_TICKET_CUSTOMER_SUPPORT_PHONENUMBER = "mytrips_detail_openticket_phonenumber"
        private const val OPEN_TICKET_INSTRUCTIONS = "mytrips_detail_openticket_instructions"
        /**
         * Every status except REJECTED gets FULL; REJECTED sections are drawn translucent.
         */
        private const val FULL = 1F
        private const val TRANSLUCENT = 0.6F
        private const val EMPTY_NUMBER = ""
        private const val EMPTY = ""
        const val TEMPLATE_DATELONG6 = "templates_datelong6"
        const val TEMPLATE_TIME1 = "templates_time1"
        /**
         * Unlike TEMPLATE_TIME1 and TEMPLATE_DATELONG6, these are date patterns handed straight to
         * the date helper, not localizable keys.
         */
        const val TEMPLATE_TIME_US_MARKET = "hh:mm aa"
        const val TEMPLATE_DATELONG_US_MARKET = "EEE, MMM d"
        /**
         * The explicit sign flag means a one-day deviation prints as "+1".
         */
        const val FORMAT_DEVIATION_DAYS = "%+d"
    }

    /**
     * The model is assigned first because the rendering chain reads the field, for example
     * shouldForceConsent checks model.status.
     */
    fun init(uiModel: OpenTicketGroupUiModel) {
        model = uiModel
        showSections(uiModel)
    }

    fun onClickTermsAndConditions() {
        // Label example: 2 groups in the booking and position 1 give a label starting
        // "booking:2-1_conditions_click_status:", followed by the booking and pnr status names,
        // booking id and page name.
        tracker.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            String.format("booking:%d-%d_conditions_click_status:%s-flex:%s_id:%s_pag:%s",
            model.trackingInfo.groupsInBooking,
            model.trackingInfo.groupPosition,
            model.trackingInfo.bookingStatus.name,
            model.trackingInfo.pnrStatus.name,
            model.trackingInfo.bookingId,
            model.trackingInfo.pageOfEvent.name
        ))
        // Keys are suffixed with the carrier code lowercased under Locale.US so the result does
        // not depend on the device locale; carrier "AB" reads
        // "mytrips_detail_openticket_tc_content_ab" and "..._tc_link_ab", joined with a space.
        view.showTermsAndConditionsDialog(
            localizables.getString("mytrips_detail_openticket_tc_title"),
            localizables.getString(
                String.format(
                    "mytrips_detail_openticket_tc_content_%s",
                    model.validatingCarrierCode.lowercase(Locale.US)
                )
            ) + ' ' + localizables.getString(
                String.format(
                    "mytrips_detail_openticket_tc_link_%s",
                    model.validatingCarrierCode.lowercase(Locale.US)
                )
            ),
            localizables.getString("mytrips_detail_openticket_tc_close")
        )
    }

    /**
     * Also reached from onForceConcent, so the acceptance click event is logged when consent is
     * opened automatically, not only on a user tap.
     */
    fun onClickConsent() {
        tracker.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            String.format(
                "booking:%d-%d_acceptance_click_status:%s-flex:flexTick_id:%s_pag:%s-%s",
                model.trackingInfo.groupsInBooking,
                model.trackingInfo.groupPosition,
                model.trackingInfo.bookingStatus.name,
                model.trackingInfo.bookingId,
                model.trackingInfo.pageOfEvent.name,
                model.trackingInfo.bookingValidity.name
            )
        )
        // The consent page returns a Boolean, which the callback forwards unchanged to the view as
        // the approval result.
        openTicketConsentPage.navigate(
            OpenTicketPageModel(
                model.validatingCarrierCode,
                model.incidentId,
                model.trackingInfo
            )
        ) {
            view.dispatchApproval(it)
        }
    }

    /**
     * General data goes first, so when the consent page is forced it is opened before any section
     * is drawn.
     */
    private fun showSections(model: OpenTicketGroupUiModel) {
        renderGeneralData(model)
        val startPosition = obtainStartPosition(model.status)
        val sectionAlpha = calculateAlphaFrom(model.status)
        // Reversed, so the model's last section is rendered first; its index is 0, making it the
        // only section without a separator.
        model.openTicketUiModels.reversed().forEachIndexed { index, openTicketModel ->
            renderSection(startPosition, index, openTicketModel, sectionAlpha)
        }
        renderRedemptionCardHeader(model)
    }
    /**
     * ACCEPTED_WITH_FLOW shows the flow message without a phone number; ACCEPTED_WITH_PHONE shows
     * instructions plus phone; EMPTY does the same only when the status is ACCEPTED; other
     * redemption states add no header.
     */
    private fun renderRedemptionCardHeader(model: OpenTicketGroupUiModel) {
        val customerSupportPhoneNumber = localizables.getString(OPEN_TICKET_CUSTOMER_SUPPORT_PHONENUMBER)
        // The number appears both at the end of the message text and as a separate argument to the
        // view.
        val instructionsAndCustomerSupport = localizables.getString(OPEN_TICKET_INSTRUCTIONS) + " " + customerSupportPhoneNumber
        when (model.redemption) {
            RedemptionStatus.ACCEPTED_WITH_FLOW -> {
                val acceptedFlowMessage = localizables.getString(OPEN_TICKET_FLOW_HEADER_MESSAGE)
                renderAcceptedHeader(model.trackingInfo, acceptedFlowMessage, EMPTY_NUMBER)
            }
            RedemptionStatus.ACCEPTED_WITH_PHONE ->
                renderAcceptedHeader(model.trackingInfo, instructionsAndCustomerSupport, customerSupportPhoneNumber)
            RedemptionStatus.EMPTY -> {
                if (model.status == OpenTicketStatus.ACCEPTED)
                    renderAcceptedHeader(model.trackingInfo, instructionsAndCustomerSupport, customerSupportPhoneNumber)
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * The terms action appears only when the carrier-specific content exists, and the footer
     * content is chosen by redemption state and, for EMPTY, by status.
     */
    private fun renderGeneralData(model: OpenTicketGroupUiModel) {
        view.showValidityText(localizables.getString(String.format("mytrips_detail_openticket_validity_%s", model.validatingCarrierCode.lowercase(Locale.US))))
        if (shouldShowTermsAndConditions(model)) {
            view.showTermsAndConditions(localizables.getString("mytrips_detail_openticket_tc_action"))
        }
        showAcceptanceAction()
        when (model.redemption) {
            RedemptionStatus.ACCEPTED_WITH_FLOW ->
                view
                    .showRedemptionAction(
                        localizables.getString("mytrips_detail_openticket_redemption_pending_to_use"),
                        model.redemptionWebViewUrl
                    )
            RedemptionStatus.REDEMPTION_IN_PROGRESS ->
                view
                    .showRedemptionStatus(
                        localizables.getString("mytrips_detail_openticket_redemption_in_progress")
                    )
            // With no redemption, ACCEPTED hides the footer, REJECTED offers the refund status
            // link, and any other status leaves the footer as it is.
            RedemptionStatus.EMPTY -> {
                when (model.status) {
                    OpenTicketStatus.ACCEPTED -> {
                        view.hideFooter()
                    }
                    OpenTicketStatus.REJECTED ->
                        view
                            .showRefundStatusAction(
                                localizables.getString("mytrips_detail_openticket_refund"),
                                model.refundStatusWebViewUrl
                            )
                    else -> {
                        // no op
                    }
                }
            }
            RedemptionStatus.ACCEPTED_WITH_PHONE -> view.hideFooter()
        }
    }

    /**
     * When consent is forced, the acceptance action is still shown, after the consent page has
     * been opened.
     */
    private fun showAcceptanceAction() {
        if (shouldForceConsent()) {
            onForceConcent()
        } else {
            view.showAcceptanceAction(localizables.getString("mytrips_detail_openticket_acceptance"))
        }
    }

    /**
     * The flag is set last, after navigation and the action, so a later call to showSections on
     * this presenter will not force consent again.
     */
    private fun onForceConcent() {
        onClickConsent()
        view.showAcceptanceAction(localizables.getString("mytrips_detail_openticket_acceptance"))
        forceConsent = ForceConsent.FORCED
    }

    /**
     * All three must hold: the A/B flag is on, consent has not been forced yet, and the ticket is
     * still WAITING.
     */
    private fun shouldForceConsent() =
        abTestController.shouldForceConsent()
            && forceConsent == ForceConsent.NOT_FORCED
            && model.status == OpenTicketStatus.WAITING

    private fun renderAcceptedHeader(trackingInfo: TrackingInfo, headerMessage: String, customerSupportPhone: String) {
        view.addAcceptedHeader(headerMessage, customerSupportPhone, trackingInfo)
    }

    /**
     * Uses the same carrier-specific content key that the dialog displays, so the action is hidden
     * whenever that text is missing.
     */
    private fun shouldShowTermsAndConditions(model: OpenTicketGroupUiModel) =
        !localizables.isLocalizableNotFound(
            String.format(
                "mytrips_detail_openticket_tc_content_%s",
                model.validatingCarrierCode.lowercase(Locale.US)
            )
        )

    /**
     * Returns 1 for WAITING and 0 for every other status.
     */
    private fun obtainStartPosition(status: OpenTicketStatus): Int {
        var startPosition = 0
        when (status) {
            OpenTicketStatus.WAITING -> startPosition++
            OpenTicketStatus.REJECTED -> {
                // Do nothing
            }
            else -> {
                // Do nothing
            }
        }
        return startPosition
    }

    private fun calculateAlphaFrom(status: OpenTicketStatus) =
        if (status == OpenTicketStatus.REJECTED) {
            TRANSLUCENT
        } else {
            FULL
        }

    /**
     * The separator comes before the section and uses the same position and alpha, so the first
     * rendered section (index 0) is never preceded by one.
     */
    private fun renderSection(position: Int, index: Int, model: OpenTicketUiModel, alpha: Float) {
        val dateTimeModel = applyDateAndTimeFormat(model)
        val sectionModel = FlightSectionUiModel(
            model.flightTitle, model.departureCode, dateTimeModel.departureDate, dateTimeModel.departureTime,
            model.arrivalCode, dateTimeModel.arrivalDate, model.carrierCode,
            createDeviationDaysText(model.arrivalDate.time, model.departureDate.time)
        )
        if (index > 0) {
            view.renderSectionSeparator(position, alpha)
        }
        view.renderSection(position, sectionModel, alpha)
    }

    /**
     * Compares the device default locale, not the market locale: exactly Locale.US uses the fixed
     * patterns, and any other locale resolves localized templates by key.
     */
    private fun applyDateAndTimeFormat(model: OpenTicketUiModel): DateTimeModel {
        return if (Locale.getDefault() == Locale.US) {
            DateTimeModel(
                formatDateWithoutTemplate(model.arrivalDate, TEMPLATE_TIME_US_MARKET),
                formatDateWithoutTemplate(model.departureDate, TEMPLATE_TIME_US_MARKET),
                formatDateWithoutTemplate(model.departureDate, TEMPLATE_DATELONG_US_MARKET)
            )
        } else {
            DateTimeModel(
                formatDate(model.arrivalDate, TEMPLATE_TIME1),
                formatDate(model.departureDate, TEMPLATE_TIME1),
                formatDate(model.departureDate, TEMPLATE_DATELONG6)
            )
        }
    }

    /**
     * Only a positive day difference yields text, formatted with the market locale (a difference
     * of 1 gives "+1"); zero or a negative difference gives EMPTY.
     */
    private fun createDeviationDaysText(arrivalDate: Long, departureDate: Long) =
        dateHelperInterface.getDifferenceDays(departureDate, arrivalDate).takeIf {
            it > 0
        }?.let {
            String.format(market.localeEntity.getCurrentLocale(), FORMAT_DEVIATION_DAYS, it)
        } ?: EMPTY

    /**
     * The template argument is a localizable key whose resolved string becomes the pattern passed
     * to the date helper.
     */
    private fun formatDate(date: Date, template: String) = dateHelperInterface.millisecondsToDateGMT(date.time, localizables.getString(template))

    private fun formatDateWithoutTemplate(date: Date, template: String) = dateHelperInterface.millisecondsToDateGMT(date.time, template)

    /**
     * Unlike the other events, the category comes from the tracking info's screen name; the web
     * view opens with a localized title and no home icon.
     */
    fun onRedemptionActionClicked(redemptionWebViewUrl: String) {
        tracker.trackAnalyticsEvent(model.trackingInfo.screenName,
            "trip_details",
            String
                .format("booking:%d-%d_message_search_status:%s-flex:flexTickYES_id:%s_pag:%s-%s",
                    model.trackingInfo.groupsInBooking,
                    model.trackingInfo.groupPosition,
                    model.trackingInfo.bookingStatus.name,
                    model.trackingInfo.bookingId,
                    model.trackingInfo.pageOfEvent.name,
                    model.trackingInfo.bookingValidity.name))

        webViewPage.navigate(
            WebViewPageModel(
                redemptionWebViewUrl,
                title = localizables.getString("openticket_consent_general_title"),
                showHomeIcon = false
            )
        )
    }

    /**
     * Opens the refund status page without logging any analytics event.
     */
    fun renderRefundStatusWebView(url: String) {
        webViewPage
            .navigate(
                WebViewPageModel(
                    url,
                    title = localizables.getString("checkflightstatus_flexibleticket_rejected_details_title"),
                    showHomeIcon = false
                )
            )
    }

    /**
     * Reads only the given info, not the model, so it works before init; with a null info every
     * argument is null and the formatter prints "null" in each slot.
     */
    fun onPhoneNumberPressed(info: TrackingInfo?) {
        tracker.trackAnalyticsEvent(info?.screenName,
            "trip_details",
            String
                .format("booking:%d-%d_phone-stand_click_status:%s-flex:flexTickYES_id:%s_pag:%s",
                    info?.groupsInBooking,
                    info?.groupPosition,
                    info?.bookingStatus?.name,
                    info?.bookingId,
                    info?.pageOfEvent?.name))
    }
}
