/*
 * Drives a countdown widget for a booking session, working with the counter helper through the
 * Listener callbacks. onAttach registers this presenter, and onTimeOutStart starts a 30-minute
 * count and sets the title. The helper then calls remainingTime on each tick and
 * onCountDownFinished at the end. The widget appears once under 10 minutes remain, unless the
 * dismissed flag in preferences is set. That flag is set by onDismiss and cleared by onStop and by
 * the end of the countdown.
 */
package com.caltarix.presentation.bookingflow

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.tools.TimeCounterHelper

class TimeoutCounterWidgetPresenter(
    val view: View,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val dateHelper: DateHelperInterface,
    private val timeCounterHelper: TimeCounterHelper,
    private val preferencesController: PreferencesControllerInterface
) : TimeCounterHelper.Listener {

    /**
     * True only between a forwarded view.show and the next view.hide, so show and hide reach the
     * view only when the state changes.
     */
    private var isShowing = false

    /**
     * The flag is persisted rather than held here, so every later tick below the threshold hides
     * instead of showing until the flag is cleared.
     */
    fun onDismiss() {
        preferencesController.saveBooleanValue(DISMISSED, true)
        hide()
    }

    fun onTimeOutStart() {
        timeCounterHelper.initCounter(BOOKING_FLOW_SESSION_LENGTH)
        view.showTitle(localizablesInteractor.getString("odgtimeoutcounterview_messagelabel_text"))
    }

    fun onAttach() {
        timeCounterHelper.attach(this)
    }

    /**
     * Hiding resets isShowing, so a later onAttach starts from the hidden state.
     */
    fun onDetach() {
        hide()
        timeCounterHelper.detach(this)
    }

    /**
     * Clearing the flag lets the next session show the widget again even if this one was
     * dismissed.
     */
    fun onStop() {
        timeCounterHelper.stopCounter()
        preferencesController.saveBooleanValue(DISMISSED, false)
    }

    /**
     * Ticks at 600000 ms or more change nothing. A tick of 599000 ms passes the check and
     * refreshes the text every time, while show forwards only the first time.
     */
    override fun remainingTime(millisLeft: Long) {
        if (millisLeft < REMAINING_TIME_SINCE_WIDGET_IS_SHOWN) {
            if (preferencesController.getBooleanValue(DISMISSED)) {
                hide()
            } else {
                val remainingTime = dateHelper.millisecondsToDate(millisLeft, REMAINING_TIME_FORMAT)
                view.showTimeLeft(remainingTime)
                show()
            }
        }
    }

    private fun show() {
        if (!isShowing) {
            isShowing = true
            view.show()
        }
    }

    private fun hide() {
        if (isShowing) {
            isShowing = false
            view.hide()
        }
    }

    /**
     * The flag is cleared before the timeout view, so a dismissal does not carry over past the end
     * of the countdown.
     */
    override fun onCountDownFinished() {
        preferencesController.saveBooleanValue(DISMISSED, false)
        hide()
        view.showTimeout()
    }

    interface View {
        fun show()
        fun hide()
        fun showTitle(title: String)
        fun showTimeLeft(timeLeft: String)
        fun showTimeout()
    }

    companion object {
        const val BOOKING_FLOW_SESSION_LENGTH = 1800000L // 30 minutes
        const val REMAINING_TIME_SINCE_WIDGET_IS_SHOWN = 600000L // 10 minutes
        const val REMAINING_TIME_FORMAT = "m:ss"
        /**
         * A preferences key, so the flag is read and written through the preferences controller
         * rather than stored on this presenter.
         */
        const val DISMISSED = "TIMEOUT_WIDGET_DISMISSED"
    }
}
