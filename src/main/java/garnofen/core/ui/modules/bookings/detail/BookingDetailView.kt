/*
 * Root view of the booking detail screen; it inflates its own layout through the view binding
 * delegate. bind hands the booking to the receipt view inside it. onToolbarClick puts a close icon
 * on the toolbar's navigation button, and a tap on it runs the given callback.
 */
package garnofen.core.ui.modules.bookings.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtBookingPageBinding
import garnofen.core.db.Booking
import garnofen.core.ui.views.util.navButton

class BookingDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtBookingPageBinding by viewBinding(CreateMethod.INFLATE)

    fun bind(booking: Booking) {
        binding.bookingReceipt.bind(booking)
    }

    fun onToolbarClick(callback: () -> Unit) {
        binding.bookingPageToolbar.navButton(R.drawable.ct_close_black_24dp) { callback() }
    }
}
