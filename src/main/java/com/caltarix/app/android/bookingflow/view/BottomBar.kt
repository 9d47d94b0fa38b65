/*
 * Footer bar showing a price label, a total and a continue button with a title and an optional
 * subtitle. It inflates its layout into itself and binds it once. Its init sets its elevation and
 * background. Most setters return the bar, so callers can configure it in one chained expression.
 * Enabling, disabling and the click listener all act on the same LinearLayout that continueButton
 * exposes.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.caltarix.app.android.lib.databinding.BottomBarBinding
import com.travellink.R

class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this as the root, inflate attaches the layout to the bar and returns the bar itself, so
     * bind finds the child views inside it.
     */
    private val binding: BottomBarBinding = BottomBarBinding.bind(inflate(context, R.layout.bottom_bar, this))

    val buttonTitle: String
        get() = binding.tvButtonTitle.text as String

    val continueButton: LinearLayout
        get() = binding.btnNextFlight

    init {
        // Elevation comes from a shared ui dimension, read as whole pixels and converted to the
        // float that setElevation takes.
        ViewCompat.setElevation(
            this, context.resources.getDimensionPixelSize(
                com.caltarix.ui.R.dimen.calendar_footer_elevation
            ).toFloat()
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_0))
    }

    fun show() {
        visibility = VISIBLE
    }

    fun setButtonTitle(title: String): BottomBar {
        binding.tvButtonTitle.text = title
        return this
    }

    fun setButtonTitleTextColor(color: Int): BottomBar {
        binding.tvButtonTitle.setTextColor(color)
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot sit in the middle of a chain.
     */
    fun showButtonSubtitle() {
        binding.tvButtonSubtitle.visibility = VISIBLE
    }

    fun hideButtonSubtitle(): BottomBar {
        binding.tvButtonSubtitle.visibility = GONE
        return this
    }

    fun setButtonSubtitle(subtitle: String): BottomBar {
        binding.tvButtonSubtitle.text = subtitle
        return this
    }

    fun setButtonSubtitleTextColor(color: Int): BottomBar {
        binding.tvButtonSubtitle.setTextColor(color)
        return this
    }

    fun setPriceTitle(priceTitle: String): BottomBar {
        binding.tvPriceBottomBar.text = priceTitle
        return this
    }

    fun setPrice(totalPrice: String): BottomBar {
        binding.tvTotalPriceBottomBar.text = totalPrice
        return this
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener): BottomBar {
        binding.btnNextFlight.setOnClickListener(onClickListener)
        return this
    }

    /**
     * Acts on continueButton, which is the same view that receives the click listener, so a
     * disabled bar also stops those clicks.
     */
    fun setButtonEnabled(): BottomBar {
        continueButton.isEnabled = true
        return this
    }

    fun setButtonDisabled(): BottomBar {
        continueButton.isEnabled = false
        return this
    }
}
