/*
 * Full-width booking card that shows a booking's pickup location and its pickup-to-dropoff date
 * range, and passes taps on its view-booking button to a callback supplied by the caller.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtBookingsViewBinding
import garnofen.core.db.Booking
import garnofen.core.utils.DateTimeUtils
import java.util.Date

internal class LandingBookingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding<CtBookingsViewBinding>(CreateMethod.INFLATE)

    init {
        // Sets its own full-width, content-height params so a parent adding it without explicit
        // params keeps this size.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    fun bind(booking: Booking, callback: ((Booking) -> Unit)?) {

        binding.locationTv.text = booking.pickupLocation

        val pickupDate = Date(booking.pickupDateTime)
        val convertedPickUpTime = DateTimeUtils.getLocalizedDate(pickupDate)

        val dropoffDate = Date(booking.dropOffDateTime)
        val convertedDropoffTime = DateTimeUtils.getLocalizedDate(dropoffDate)

        // Joins the two localized dates into one line in the form 'pickup - dropoff'.
        binding.dateTv.text = "%s - %s".format(convertedPickUpTime, convertedDropoffTime)

        binding.viewBookingCTA.setOnClickListener {
            // A null callback makes the tap do nothing. The listener captures the booking passed
            // to this call, so rebinding replaces it with the new booking.
            callback?.invoke(booking)
        }
    }
}
