/*
 * Shows a stay's check-in and check-out dates, optional times and number of nights. populateView
 * unpacks a CheckInUiModel and hands its fields to private helpers that fill the inflated layout.
 * Each helper writes to its own views, so the order of the calls does not change the result.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.checkindates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.bookingdetails.databinding.AccommodationDetailsCheckinWidgetBinding

class CheckInDatesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = AccommodationDetailsCheckinWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun populateView(
        uiModel: CheckInUiModel
    ) {
        with(uiModel) {
            setupText(checkInText, checkOutText)
            populateCheckIn(checkInDate, checkInTime)
            populateCheckout(checkOutDate, checkOutTime)
            setBookingDuration(nights)
        }
    }

    private fun setupText(checkInText: String, checkOutText: String) {
        binding.checkInTextView.text = checkInText
        binding.checkOutTextView.text = checkOutText
    }

    private fun populateCheckIn(checkInDate: String, checkInTime: String) {
        binding.checkInDateTextview.text = checkInDate
        // The time view is only shown when a time is available
        if (checkInTime.isNotEmpty()) {
            binding.checkInTimeTextview.text = checkInTime
            binding.checkInTimeTextview.visibility = View.VISIBLE
        }
    }

    private fun populateCheckout(checkOutDate: String, checkOutTime: String) {
        binding.checkOutDateTextview.text = checkOutDate
        // As with check-in, an empty time changes nothing here, so the time view keeps the text
        // and visibility it had from the layout or an earlier call.
        if (checkOutTime.isNotEmpty()) {
            binding.checkOutTimeTextview.text = checkOutTime
            binding.checkOutTimeTextview.visibility = View.VISIBLE
        }
    }

    private fun setBookingDuration(nights: String) {
        // The nights value is shown exactly as given, so the caller must format it.
        binding.bookingNightsTextview.text = nights
    }
}
