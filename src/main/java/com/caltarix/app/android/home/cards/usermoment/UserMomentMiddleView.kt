/*
 * Fills the middle row of a user-moment card from a UserMomentMiddleViewUiModel, showing an
 * optional carrier logo, coloured title and main text, and an optional call-to-action chip.
 * setData is the only entry point, and it makes the row visible when it finishes. The image
 * loader, logo helper and configuration all come lazily from one injector lookup, so they are
 * resolved only when setData first runs.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeUserMomentMiddleViewBinding
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.ui.R

class UserMomentMiddleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HomeUserMomentMiddleViewBinding

    /**
     * Shared by the three lazy helpers below, so the injector is looked up only once.
     */
    private val dependencyInjector by lazy {
        context.getDependencyInjector()
    }

    private val imageLoader by lazy {
        dependencyInjector.provideImageLoader()
    }

    private val bookingImageUtil by lazy {
        dependencyInjector.provideBookingImageUtils()
    }

    /**
     * Read only for its airline-logo setting, and only when a carrier code is present.
     */
    private val configuration by lazy {
        dependencyInjector.provideConfigurationInjector().provideConfiguration()
    }

    private fun createLayout() {
        binding = HomeUserMomentMiddleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(middleView: UserMomentMiddleViewUiModel) {
        showCarrierLogo(middleView.carrierCode)
        binding.run {
            middleViewTitle.text = middleView.title
            // titleColor and mainColor are colour resource ids, resolved to colours here.
            middleViewTitle.setTextColor(ContextCompat.getColor(context, middleView.titleColor))
            middleViewMain.text = middleView.main
            // Keeps the current typeface and asks only for a bold or normal style.
            middleViewMain.setTypeface(
                middleViewMain.typeface, if (middleView.typeFaceBold) Typeface.BOLD else Typeface.NORMAL
            )
            middleViewMain.setTextColor(ContextCompat.getColor(context, middleView.mainColor))
            // With no chip, the call-to-action view is hidden.
            middleView.chip?.let { chip ->
                middleViewCta.setData(chip)
            } ?: middleViewCta.hide()
        }
        visibility = VISIBLE
    }

    private fun showCarrierLogo(carrierCode: String?) {
        // A null code hides the logo, while an empty code still goes to the logo lookup.
        if (carrierCode != null) {
            binding.carrierImage.visibility = VISIBLE
            val iconResource = bookingImageUtil.getCarrierLogo(
                context,
                carrierCode,
                configuration.staticImageURls.airlineLogos
            )
            // The corner radius comes from an integer resource so it matches the other rounded
            // airline icons.
            imageLoader?.loadRoundedTransformation(
                binding.carrierImage,
                iconResource,
                R.drawable.bg_icon_rounded,
                resources.getInteger(R.integer.mytrips_airline_radius_round_icon)
            )
        } else {
            binding.carrierImage.visibility = GONE
        }
    }

    /**
     * Every property above is lazy or lateinit, so inflating here at the end of construction is
     * safe.
     */
    init {
        createLayout()
    }
}
