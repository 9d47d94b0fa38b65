/*
 * A LinearLayout that holds one button and serves as the passive view for a presenter. Building it
 * finds the host activity, gets the presenter from an injector on the application context,
 * inflates the layout, wires the click listener and starts the presenter, in that order. Callers
 * pass a booking through setFlightBooking, and the presenter answers through setButtonText or
 * finish.
 */
package com.caltarix.managemybooking.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.di.ManageMyBookingInjector
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.ManageMyBookingButtonPresenter
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity

class ManageMyBookingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ManageMyBookingButtonPresenter.View {

    /**
     * The application object must implement ManageMyBookingInjectorProvider, or this cast throws
     * on first access, which happens during init.
     */
    private val manageMyBookingInjector: ManageMyBookingInjector by lazy {
        (context.applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector
    }
    private val presenter: ManageMyBookingButtonPresenter
    init {
        // A null result from scanForActivity throws here, so the view can only be built within an
        // activity.
        val activity: Activity = context.scanForActivity()!!
        presenter = manageMyBookingInjector.provideManageMyBookingButtonPresenter(this, activity)
        createLayout()
        setListener()
        // Runs last, so the button is already inflated and has its listener before the presenter
        // starts.
        presenter.initPresenter()
    }

    fun setFlightBooking(flightBooking: FlightBooking) {
        presenter.setData(flightBooking)
    }

    override fun setButtonText(buttonText: String) {
        val button = findViewById<Button>(R.id.manageMyBookingButton)
        button.text = buttonText
    }

    override fun finish() {
        (context as Activity).finish()
    }

    private fun setListener() {
        findViewById<Button>(R.id.manageMyBookingButton).setOnClickListener {
            presenter.onButtonClicked()
        }
    }

    private fun createLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.inflateView(R.layout.layout_manage_my_booking_button, true)
    }
}
