/*
 * Bottom bar of the seat map with a price area and a continue button. Init gives it a fixed
 * elevation and background. Most setters return the bar itself so calls can be chained, while show
 * and showButtonSubtitle return nothing and end a chain.
 */
package com.caltarix.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.caltarix.seats.R
import com.caltarix.seats.databinding.SeatsMapBottomBarBinding

class SeatsBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this bar as its parent.
     */
    val binding = SeatsMapBottomBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The elevation dimension comes back in pixels and is converted to float for ViewCompat.
        ViewCompat.setElevation(this, context.resources.getDimensionPixelSize(R.dimen.calendar_footer_elevation).toFloat())
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_0))
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Casts the current text to String.
     */
    fun getButtonTitle(): String {
        return binding.tvButtonTitle.text as String
    }

    fun setButtonTitle(title: String): SeatsBottomBar {
        binding.tvButtonTitle.text = title
        return this
    }

    fun setButtonTitleTextColor(@ColorInt color: Int): SeatsBottomBar {
        binding.tvButtonTitle.setTextColor(color)
        return this
    }

    fun showButtonSubtitle() {
        binding.tvButtonSubtitle.visibility = View.VISIBLE
    }

    fun hideButtonSubtitle(): SeatsBottomBar {
        binding.tvButtonSubtitle.visibility = View.GONE
        return this
    }

    fun setButtonSubtitle(subtitle: String): SeatsBottomBar {
        binding.tvButtonSubtitle.text = subtitle
        return this
    }

    fun setButtonSubtitleTextColor(@ColorInt color: Int): SeatsBottomBar {
        binding.tvButtonSubtitle.setTextColor(color)
        return this
    }

    fun setPriceTitle(priceTitle: String): SeatsBottomBar {
        binding.tvPriceBottomBar.text = priceTitle
        return this
    }

    fun setPrice(totalPrice: String): SeatsBottomBar {
        binding.tvTotalPriceBottomBar.text = totalPrice
        return this
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener): SeatsBottomBar {
        binding.btnNextFlight.setOnClickListener(onClickListener)
        return this
    }

    /**
     * The continue button is a LinearLayout, and the enable and disable calls act on it.
     */
    fun getContinueButton(): LinearLayout {
        return binding.btnNextFlight
    }

    fun setButtonEnabled(): SeatsBottomBar {
        getContinueButton().isEnabled = true
        return this
    }

    fun setButtonDisabled(): SeatsBottomBar {
        getContinueButton().isEnabled = false
        return this
    }
}
