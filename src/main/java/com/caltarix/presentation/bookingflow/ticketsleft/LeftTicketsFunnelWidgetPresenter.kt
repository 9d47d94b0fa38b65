/*
 * Drives a booking-funnel widget that tells the user how many tickets are left, deciding whether
 * it is visible, whether it is collapsed or expanded, and which analytics events fire.
 * Construction reads the ticket count once and pushes the localized title and info text to the
 * view. Visibility is recomputed on every call from an A/B flag, a non-zero ticket count and a
 * stored dismissed flag. Collapse and dismissal state are read and written only through
 * interactors, so the view's callbacks and attach always act on the latest stored values.
 */
package com.caltarix.presentation.bookingflow.ticketsleft

import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsCollapseInteractor
import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsDismissInteractor
import com.caltarix.bookingflow.ticketsleft.interactor.GetTotalLeftTicketsInteractor
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsCollapseInteractor
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsDismissedInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.ticketsleft.tracker.LABEL_TICKETS_LEFT_SCREEN
import com.caltarix.presentation.bookingflow.ticketsleft.tracker.LABEL_TICKETS_LEFT_TAB_CLICK
import com.caltarix.presentation.bookingflow.ticketsleft.tracker.LABEL_TICKETS_LEFT_TAB_CLOSE
import com.caltarix.presentation.bookingflow.ticketsleft.tracker.LABEL_TICKETS_LEFT_TAB_SHOWN

class LeftTicketsFunnelWidgetPresenter(
    val view: View,
    localizablesInteractor: GetLocalizablesInteractor,
    private val getTotalLeftTicketsInteractor: GetTotalLeftTicketsInteractor,
    private val updateisDismissInteractor: UpdateLeftTicketsDismissedInteractor,
    private val getLeftTicketsDismissInteractor: GetLeftTicketsDismissInteractor,
    private val updateLeftTicketsCollapseInteractor: UpdateLeftTicketsCollapseInteractor,
    private val getLeftTicketsCollapseInteractor: GetLeftTicketsCollapseInteractor,
    private val abTestController: ABTestController,
    private val trackerController: TrackerController

) {

    /**
     * Runs at construction, so the text is set before init or attach is called; the count used for
     * the title is not refreshed afterwards.
     */
    init {
        val ticketsLeft = getTotalLeftTicketsInteractor.getLeftTickets()
        // Exactly one ticket picks the singular key; every other count, zero included, picks the
        // plural key.
        val title = localizablesInteractor
            .getString(
                if (ticketsLeft == 1) "results_last_1_ticketsleft" else "results_last_x_ticketsleft"
            )
        view.populateView(
            String.format(title, ticketsLeft),
            localizablesInteractor.getString("passengersmanager_ticketsleft_info")
        )
    }

    /**
     * Tracking runs after the toggle, but the label only carries the ticket count, not the new
     * collapse state.
     */
    fun onTabMessage() {
        toggleCollapse()
        trackAnalytics(LABEL_TICKETS_LEFT_TAB_CLICK)
    }

    /**
     * Storing dismissed=true makes shouldShowLeftTicketsWidget false from now on, so attach and
     * both countdown callbacks keep the widget hidden.
     */
    fun onDismiss() {
        view.hide()
        updateisDismissInteractor.update(true)
        trackAnalytics(LABEL_TICKETS_LEFT_TAB_CLOSE)
    }

    /**
     * A visible, not yet collapsed widget has the view start its runnables instead of showing it
     * at once; every other case applies the stored state immediately through attach.
     */
    fun init() {
        if (shouldShowLeftTicketsWidget() && !getLeftTicketsCollapseInteractor.isCollapse()) {
            view.initRunnables()
        } else {
            attach()
        }
    }

    /**
     * Applies the stored collapse state without animation, or hides the widget when it no longer
     * qualifies.
     */
    fun attach() {
        if (shouldShowLeftTicketsWidget()) {
            view.show()
            if (getLeftTicketsCollapseInteractor.isCollapse()) {
                view.collapse()
            } else {
                view.expand()
            }
        } else {
            view.hide()
        }
    }

    /**
     * Re-checks visibility because dismissal or the count may have changed while waiting; the
     * shown event is tracked only when the widget is actually shown.
     */
    fun onShowCountDownFinished() {
        if (shouldShowLeftTicketsWidget()) {
            view.show()
            trackAnalytics(LABEL_TICKETS_LEFT_TAB_SHOWN)
        }
    }

    /**
     * Stores collapsed=true after animating, so a repeated call does nothing and a later init goes
     * straight to attach.
     */
    fun onCollapseCountDownFinished() {
        if (shouldShowLeftTicketsWidget() && !getLeftTicketsCollapseInteractor.isCollapse()) {
            view.collapseAnimated()
            updateLeftTicketsCollapseInteractor.update(true)
        }
    }

    /**
     * The ticket count is fetched fresh on each call rather than taken from construction.
     */
    private fun shouldShowLeftTicketsWidget(): Boolean =
        abTestController.shouldShowTicketsLeftInFunnel() &&
            getTotalLeftTicketsInteractor.getLeftTickets() != 0 &&
            !getLeftTicketsDismissInteractor.isDismissed()

    /**
     * Each branch stores the new state, so a later attach restores the same collapsed or expanded
     * look without animation.
     */
    private fun toggleCollapse() {
        if (getLeftTicketsCollapseInteractor.isCollapse()) {
            view.expandAnimated()
            updateLeftTicketsCollapseInteractor.update(false)
        } else {
            view.collapseAnimated()
            updateLeftTicketsCollapseInteractor.update(true)
        }
    }

    /**
     * The label is plain concatenation with no separators, e.g. the click label, then 3, then
     * LABEL_TICKETS_LEFT_SCREEN, then "flights_pax_page".
     */
    private fun trackAnalytics(labelName: String) {
        trackerController.trackAnalyticsEvent(
            "flights_pax_page",
            "tickets_left",
            labelName + getTotalLeftTicketsInteractor.getLeftTickets() +
                LABEL_TICKETS_LEFT_SCREEN +
                "flights_pax_page"
        )
    }

    interface View {
        fun populateView(title: String, description: String)
        fun initRunnables()
        fun show()
        fun hide()
        fun collapse()
        fun expand()
        fun collapseAnimated()
        fun expandAnimated()
    }
}
