/*
 * A full-size card showing one boarding pass. Construction inflates the binding into this layout,
 * and setBoardingPass stores the pass and fills every label and value, loading the QR image from a
 * file path. A presenter, created lazily from the stored pass and the hosting Activity, handles QR
 * taps and image-loading errors, so setBoardingPass must run before either can happen.
 */
package com.caltarix.checkin.presentation.view.boardingpass

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.checkin.databinding.BoardingPassViewBinding
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.checkin.presentation.presenter.BoardingPassViewPresenter
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel
import java.io.File
import java.io.FileInputStream

class BoardingPassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var boardingPass: BoardingPassUIModel
    private var binding: BoardingPassViewBinding
    private val checkInInjector: CheckInDependenciesInjector
        get() = ((context.applicationContext) as CheckInDependenciesInjectorProvider).checkInDependenciesInjector

    private val getLocalizablesInteractor: GetLocalizablesInterface by lazy {
        checkInInjector.getLocalizables
    }

    init {
        // Attaching to this ConstraintLayout makes the inflated views its children. init must not
        // touch presenter, whose delegate is declared later and so is not yet created.
        binding = BoardingPassViewBinding.inflate(LayoutInflater.from(context), this, true)
        inflateLayout()
    }

    /**
     * Built on first use with whatever pass is stored at that moment; a later setBoardingPass does
     * not rebuild it. The context must be an Activity, otherwise the cast throws.
     */
    private val presenter: BoardingPassViewPresenter by lazy { checkInInjector.provideBoardingPassViewPresenter(boardingPass, context as Activity) }

    fun setBoardingPass(boardingPass: BoardingPassUIModel) {
        this.boardingPass = boardingPass
        initComponents()
    }

    private fun inflateLayout() {
        // Match-parent makes the card fill its pager page.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Label texts come from localized strings looked up by key, while values are copied straight
     * from the pass.
     */
    private fun initComponents() {
        with(binding) {
            labelFlightNo.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_flightno")
            flightNo.text = boardingPass.flightNumber
            originAirportName.text = boardingPass.departureAirportName
            originIataAirport.text = boardingPass.departureAirportIataCode
            destinationAirportName.text = boardingPass.arrivalAirportName
            destinationIataAirport.text = boardingPass.arrivalAirportIataCode
            labelBoardingTime.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_boardingtime")
            boardingTime.text = boardingPass.boardingTime
            labelDate.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_date")
            date.text = boardingPass.departureDate
            labelDepartureTime.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_departure")
            departureTime.text = boardingPass.departureTime
            labelArrivalTime.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_arrival")
            arrivalTime.text = boardingPass.arrivalTime
            labelName.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_name")
            name.text = boardingPass.passengerName
            labelAirline.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_airline")
            airline.text = boardingPass.airline
            labelSeat.text = getLocalizablesInteractor.getString("boarding_pass_boardingpass_seat")
            seat.text = boardingPass.seat
            fetchQRImage(boardingPass.qrCode)
            qrCode.setOnClickListener { presenter.navigateToQRScreen() }
        }
    }

    /**
     * qrCode is read as a file path. A missing or unreadable file throws and is handed to the
     * presenter, while a file that does not decode yields a null bitmap that just clears the
     * image.
     */
    private fun fetchQRImage(qrCode: String) = try {
        val qrImageFile: File = File(qrCode)
        val qrImageBitmap: android.graphics.Bitmap = BitmapFactory.decodeStream(FileInputStream(qrImageFile))
        binding.qrCode.setImageBitmap(qrImageBitmap)
    } catch (exception: Exception) {
        presenter.manageException(exception)
    }

    fun hideBoardingTime() {
        // GONE rather than INVISIBLE, so the row takes no space; the adapter calls this after
        // setBoardingPass when the time is empty.
        binding.boardingTime.visibility = View.GONE
        binding.labelBoardingTime.visibility = View.GONE
    }
}
