/*
 * Custom ConstraintLayout that shows the receipt screen: the screen calls its setters to fill in
 * the booking id, the e-mail message and the car details, and to attach the done listener.
 * setScreenWindow sizes the first layout section to the display height minus the status bar and a
 * button height. It also makes a control scroll the content to the bottom.
 */
package garnofen.core.ui.modules.receipt.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptMainBinding
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.toHex

class ReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate inflates CtReceiptMainBinding on first access, so every method reaches the
     * child views through it.
     */
    private val binding by viewBinding<CtReceiptMainBinding>(CreateMethod.INFLATE)

    fun setScreenWindow() {

        binding.receiptScrollForSummary.setOnClickListener {
            binding.scrollView.fullScroll(FOCUS_DOWN)
        }

        val res = context.resources
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getSize fills the point with the display width and height in pixels; only point.y is
        // used below.
        windowManager.defaultDisplay.getSize(point)

        val layout = binding.receiptLayout1.layoutParams

        // The status bar height is looked up by name in the android package. getIdentifier returns
        // 0 when that name is not found, and then the layout height is left unchanged.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val screenHeight: Int
            val statusBarHeight =
                res.getDimensionPixelSize(resourceId)
            val button_height = res.getDimension(R.dimen.button_height).toInt()
            // Example: a 1920 px display with a 63 px status bar and a 144 px button height gives
            // 1920 - 63 - 144 = 1713 px.
            screenHeight = point.y - statusBarHeight - button_height
            val half_spacing = res.getDimension(R.dimen.half_spacing)

            layout.height = screenHeight
        }

    }

    fun showBookingId(receiptInfo: ReceiptInfo) {
        binding.receiptBookingId.text = receiptInfo.bookingId
    }

    fun showReceiptMessage(sessionData: SessionData) {
        val emailMessage =
            sessionData.passenger().email

        val receiptEmailPrefix =
            context.getString(R.string.receipt_email_text)

        // The first two characters of the hex string are dropped before it is used as the font
        // color.
        val color = ThemeUtil.getTextLinkColor(context).toHex().substring(2)
        val messageFull = receiptEmailPrefix
            .replace("\${x}", "<br /><strong><font color=\"#$color\">$emailMessage</font></strong><br />")

        binding.receiptEmailText.text = HtmlCompat.fromHtml(messageFull, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    fun onDoneClick(clickListener: () -> Unit) {
        binding.receiptDone.setOnClickListener { clickListener() }
    }

    fun showCarDetailsSession(sessionData: SessionData, receiptInfo: ReceiptInfo) {
        // The details view gets the whole session plus the payment total from the receipt info.
        binding.receiptDetailsView.bind(sessionData, receiptInfo.paymentTotal)
    }
}
