/*
 * Fills the receipt section of a booking: pickup and drop-off places and times, driver contacts,
 * the insurance text and the vehicle summary. bind runs the four steps in order, and each one
 * writes only its own views from the booking. Date formatting goes through DateTimeUtils, and
 * resource ids stored in the booking are resolved against this view's context.
 */
package garnofen.core.ui.modules.bookings.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.db.Booking
import garnofen.core.utils.DateTimeUtils
import java.util.Date

class BookingDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtReceiptDetailsBinding by viewBinding(CreateMethod.INFLATE)

    fun bind(booking: Booking) {
        showLocationsAndTime(booking)
        showPassengerInformation(booking)
        showInsuranceInformation(booking)
        showVehicleInformation(booking)
    }

    private fun showLocationsAndTime(booking: Booking) {
        binding.receiptPickuplocation.text = booking.pickupLocation
        binding.receiptDropoffLocation.text = booking.dropOffLocation

        // Times are shown only when both timestamps are nonzero; if either one is 0L, neither date
        // text is set.
        if (booking.pickupDateTime != 0L && booking.dropOffDateTime != 0L) {
            binding.receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(booking.pickupDateTime))
            binding.receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(booking.dropOffDateTime))
        }
    }

    private fun showPassengerInformation(booking: Booking) {
        // The driver_name format string gets the first name and surname as its two arguments.
        binding.receiptUserName.text = context.getString(R.string.driver_name, booking.userName, booking.userSurname)
        binding.receiptUserPhone.text = booking.userPhone
        binding.receiptUserEmail.text = booking.userEmail
    }

    private fun showInsuranceInformation(booking: Booking) {
        // An unresolvable string resource id falls back to an empty text
        binding.receiptInsuranceIncluded.text = booking.insuranceId?.let {
            runCatching { context.getString(it) }.getOrDefault("")
        }
    }

    private fun showVehicleInformation(booking: Booking) {
        // carCategory is used as a string resource id; null or 0 both give an empty name.
        val carCategoryName = booking.carCategory?.let {
            if (it != 0) context.getString(it) else ""
        } ?: ""
        // The copy keeps the booking's vehicle details but replaces the category text and the
        // guaranteed-model flag, leaving the booking's own object unchanged.
        val vehicleDetails = booking.vehicleDetails.copy(
                categoryText = carCategoryName,
                guaranteedCarModel = booking.carGuaranteed
        )

        binding.ctCarSummary.setVehicleDetails(vehicleDetails)
    }
}
