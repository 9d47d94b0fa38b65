/*
 * Shows a vertical stack of booking-status cards and sends taps on them to
 * MyTripDetailListStatusPresenter. The three-argument setDependencies builds one lambda per tap
 * route, each forwarding to the presenter, then calls presenter.init. The View methods then
 * repoint the shared onTapListener at one of those routes or null it, clear the cards, or append
 * one through showStatus. Each card only picks up the listener held when showStatus runs.
 */
package com.caltarix.mytripdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.MyTripDetailListStatusPresenter
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.view.DebouncingOnClickListener

class MyTripDetailListStatusView : LinearLayout, MyTripDetailListStatusPresenter.View {

    /**
     * Current tap action read by showStatus. It starts as the default presenter route and can be
     * swapped for one of the routes below, or nulled. Each route stays null until the
     * three-argument setDependencies runs.
     */
    private var onTapListener: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToFlexibleTicket: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToRefundWebView: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToVoluntaryStatusWebView: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToTouchlessWebView: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToFeedbackWebView: ((MyTripStatusUiModel, Boolean) -> Unit)? = null
    private var onTapGoToAlternativesConsentScreen: ((MyTripStatusUiModel, Boolean) -> Unit)? = null

    private val myTripsDetailInjector: MyTripDetailsInjector by lazy {
        (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }

    private val presenter: MyTripDetailListStatusPresenter by lazy {
        // Created on first access, for example by presenter.init; the non-null assertion throws if
        // scanForActivity returns null for this view's context.
        myTripsDetailInjector.provideMyTripDetailFlightStatusPresenter(this, context.scanForActivity()!!)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        visibility = View.GONE
    }

    /**
     * The lambdas read presenter only when invoked, so building them creates nothing. The
     * flex-ticket and default routes also receive the outer screen's view, and the
     * voluntary-status route captures manageBookingInformation, which may be null.
     */
    fun setDependencies(booking: Booking, manageBookingInformation: ManageBookingInformation?, view: MyTripDetailsPresenter.View) {
        onTapGoToFlexibleTicket = { model, isClickable ->
            presenter.onGoToFlexTicketClicked(model, view, isClickable)
        }
        onTapListener = { model, isClickable ->
            presenter.onDefaultClicked(model, view, isClickable)
        }
        onTapGoToRefundWebView = { model, isClickable ->
            presenter.onGoToRefundWebViewClicked(model, isClickable)
        }
        onTapGoToVoluntaryStatusWebView = { model, isClickable ->
            presenter.onGoToVoluntaryStatusWebViewClicked(model, isClickable, manageBookingInformation)
        }
        onTapGoToTouchlessWebView = { model, isClickable ->
            presenter.onGoToTouchlessWebViewClicked(model, isClickable)
        }
        onTapGoToFeedbackWebView = { model, isClickable ->
            presenter.onGoToFeedbackWebViewClicked(model, isClickable)
        }
        onTapGoToAlternativesConsentScreen = { model, isClickable ->
            presenter.onGoToAlternativesConsentScreenClicked(model, isClickable)
        }
        presenter.init(booking, manageBookingInformation)
    }

    override fun changeOnTapListenerToFlexibleTicket() {
        onTapListener = onTapGoToFlexibleTicket
    }

    override fun changeOnTapListenerToShowRefundWebView() {
        onTapListener = onTapGoToRefundWebView
    }

    override fun changeOnTapListenerToShowTouchlessView() {
        onTapListener = onTapGoToTouchlessWebView
    }

    override fun changeOnTapListenerToShowVoluntaryStatusWebView() {
        onTapListener = onTapGoToVoluntaryStatusWebView
    }

    override fun changeOnTapListenerToFeedbackWebView() {
        onTapListener = onTapGoToFeedbackWebView
    }

    override fun changeOnTapListenerToAlternativeConsentWebView() {
        onTapListener = onTapGoToAlternativesConsentScreen
    }

    /**
     * With a null listener, container clicks do nothing and later cards get no button listener.
     */
    override fun disableTap() {
        onTapListener = null
    }

    /**
     * Removes the cards without requesting a layout pass and leaves visibility as it is, so the
     * container can stay visible but empty.
     */
    override fun clearStatuses() {
        removeAllViewsInLayout()
    }

    /**
     * Only initialises the presenter and leaves every tap lambda as it was, so if the other
     * overload never ran, all taps are ignored.
     */
    fun setDependencies(booking: Booking) {
        presenter.init(booking)
    }

    override fun showStatus(booking: Booking, myTripStatusUiModel: MyTripStatusUiModel, isClickable: Boolean) {
        visibility = View.VISIBLE
        val view = MyTripDetailStatusView(context)
        view.setUpView(myTripStatusUiModel)
        this.isClickable = isClickable
        if (isClickable) {
            // The container listener reads onTapListener at tap time and always passes false, so
            // later listener switches still reach it.
            setOnClickListener(DebouncingOnClickListener {
                onTapListener?.invoke(myTripStatusUiModel, false)
            })
            // The card button instead keeps the lambda held right now; switches made after this
            // call do not reach cards already shown.
            onTapListener?.let { view.setOnButtonClick(it) }
        }
        addView(view)
    }
}
