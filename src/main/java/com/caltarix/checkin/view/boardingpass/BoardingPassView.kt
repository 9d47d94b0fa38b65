/*
 * A custom ConstraintLayout that inflates the boarding pass layout on construction and, once a
 * pass is supplied, fills each label with a localized string and each value with a field of the
 * pass. It then decodes the QR image from a file path and sends QR taps to a presenter. The
 * presenter and the localizables come from an injector reached through the application context,
 * and the presenter is built lazily, so setBoardingPass must run before anything that touches it.
 */
package com.caltarix.checkin.view.boardingpass

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.checkin.R
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel
import kotlinx.android.synthetic.main.boarding_pass_view.view.*
import java.io.File
import java.io.FileInputStream

class BoardingPassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This getter runs again on every access, and it throws ClassCastException if the application
     * does not implement CheckInDependenciesInjectorProvider.
     */
    private val checkInInjector: CheckInDependenciesInjector
        get() = (context.applicationContext as CheckInDependenciesInjectorProvider).checkInDependenciesInjector

    private val getLocalizablesInteractor: GetLocalizablesInterface by lazy { checkInInjector.getLocalizables }

    /**
     * This is held as a var so that setBoardingPass can swap in a fresh Lazy when the pass
     * changes.
     */
    private var presenterLazy = newPresenterLazy()

    private val presenter: BoardingPassViewPresenter
        get() = presenterLazy.value

    /**
     * The lambda reads boardingPass when it is first evaluated, so evaluating it before
     * setBoardingPass fails on the lateinit field. It also requires the view's context to be an
     * Activity.
     */
    private fun newPresenterLazy() = lazy {
        checkInInjector.provideBoardingPassViewPresenter(boardingPass, context as Activity)
    }

    private lateinit var boardingPass: BoardingPassUIModel

    init {
        inflateLayout()
    }

    /**
     * Each call rebinds every field and replaces the click listener, so calling it again with a
     * new pass is allowed, and a presenter built for an earlier pass is rebuilt for the new one.
     */
    fun setBoardingPass(boardingPass: BoardingPassUIModel) {
        // Reading this.boardingPass is only reached when the presenter exists, which implies the
        // field was set. An unbuilt presenter needs no reset because it will read the new pass on
        // first use.
        if (presenterLazy.isInitialized() && this.boardingPass !== boardingPass) presenterLazy = newPresenterLazy()
        this.boardingPass = boardingPass
        initComponents()
    }

    private fun inflateLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.boarding_pass_view, this)
    }

    private fun initComponents() {
        label_flight_no.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_flightno")
        flight_no.text = boardingPass.flightNumber
        origin_airport_name.text = boardingPass.departureAirportName
        origin_iata_airport.text = boardingPass.departureAirportIataCode
        destination_airport_name.text = boardingPass.arrivalAirportName
        destination_iata_airport.text = boardingPass.arrivalAirportIataCode
        label_boarding_time.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_boardingtime")
        boarding_time.text = boardingPass.boardingTime
        label_date.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_date")
        date.text = boardingPass.departureDate
        label_departure_time.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_departure")
        departure_time.text = boardingPass.departureTime
        label_arrival_time.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_arrival")
        arrival_time.text = boardingPass.arrivalTime
        label_name.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_name")
        name.text = boardingPass.passengerName
        label_airline.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_airline")
        airline.text = boardingPass.airline
        label_seat.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_seat")
        seat.text = boardingPass.seat
        fetchQRImage(boardingPass.qrCode)

        // The presenter is resolved at click time, so the tap uses the presenter for the pass
        // bound most recently.
        qr_code.setOnClickListener { presenter.navigateToQRScreen() }
    }

    /**
     * Any failure, such as a missing file, is passed to the presenter, and this may build the
     * presenter here. Undecodable data makes decodeStream return null rather than throw, and that
     * null clears the image.
     */
    private fun fetchQRImage(path: String) {
        try {
            // fetch qr image and set it to the qr code image view
            val f = File(path)
            // `use` closes the stream even if decoding throws.
            val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
            qr_code.setImageBitmap(b)
        } catch (e: Exception) {
            presenter.manageException(e)
        }
    }

    /**
     * GONE also removes the space these views take up. initComponents never restores visibility,
     * so the fields stay hidden after a later setBoardingPass.
     */
    fun hideBoardingTime() {
        boarding_time.visibility = View.GONE
        label_boarding_time.visibility = View.GONE
    }
}
