/*
 * Custom bottom bar that shows a price, a titled action button and an optional subtitle. Callers
 * set it up through one of the initWidget overloads, which hand the data to a presenter and attach
 * the button's click listener. The presenter then draws the bar by calling populateView with a UI
 * model. The presenter is created lazily, so the first initWidget or price update is what builds
 * it.
 */
package com.caltarix.app.android.lib.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.BottomBarBinding
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.presentation.bookingflow.bottombar.BottomBarWidgetPresenter
import com.caltarix.presentation.bookingflow.bottombar.model.BottomBarWidgetUiModel
import com.caltarix.ui.extensions.onGlobalLayout

import java.math.BigDecimal

open class BottomBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BottomBarWidgetPresenter.View {

    /**
     * Inflating with this as the parent attaches the layout's views to the widget itself.
     */
    private val binding: BottomBarBinding = BottomBarBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Built on first use, which casts context to Activity at that point; a non-Activity context
     * throws ClassCastException.
     */
    private val presenter: BottomBarWidgetPresenter by lazy {
        provideBottomBarWidgetPresenter(context as Activity)
    }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_0))
        // layoutParams is only assigned once the view has a parent, so the fixed bar height is
        // applied in the layout callback and not at construction.
        onGlobalLayout {
            layoutParams = layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
            }
        }
    }

    /**
     * Open so a subclass can provide a different presenter; the default asks the context's
     * dependency injector for one.
     */
    open fun provideBottomBarWidgetPresenter(activity: Activity): BottomBarWidgetPresenter {
        return context.dependencyInjector.provideBottomBarPresenter(this, activity)
    }

    /**
     * Both overloads pass the data to the presenter first and then wire the listener, so the
     * button is clickable only after initialization.
     */
    fun initWidget(breakdown: PricingBreakdown?, step: Step, isMember: Boolean, onClickListener: OnClickListener) {
        presenter.initPresenter(breakdown, step, isMember)
        setOnButtonClickListener(onClickListener)
    }

    fun initWidget(step: Step, isMember: Boolean, onClickListener: OnClickListener, price: BigDecimal, priceWithoutDiscount: Boolean) {
        presenter.initPresenter(step, isMember, price, priceWithoutDiscount)
        setOnButtonClickListener(onClickListener)
    }

    /**
     * Forwards to the presenter, which is expected to call populateView again with fresh values.
     */
    fun updatePricesAndMembershipStatus(totalPrice: Double, isMember: Boolean) {
        presenter.updatePricesAndMembershipStatus(totalPrice, isMember)
    }

    /**
     * apply returns the widget itself, so these setters can be chained.
     */
    private fun setOnButtonClickListener(onClickListener: OnClickListener) = apply {
        binding.btnNextFlight.setOnClickListener(onClickListener)
    }

    fun setButtonEnabled() = apply {
        binding.btnNextFlight.isEnabled = true
    }

    fun setButtonDisabled() = apply {
        binding.btnNextFlight.isEnabled = false
    }

    /**
     * Besides filling in the text, this makes the bar visible, so the widget stays as laid out
     * until the presenter first supplies a model.
     */
    override fun populateView(bottomBarUiModel: BottomBarWidgetUiModel) {
        with(binding) {
            tvPriceBottomBar.text = bottomBarUiModel.priceUiModel.priceFooterText
            tvPriceBottomBar.setTextColor(bottomBarUiModel.priceUiModel.priceFooterColor)

            tvTotalPriceBottomBar.text = bottomBarUiModel.priceUiModel.price
            subscriptionPrice.text = bottomBarUiModel.priceUiModel.subscriptionPrice
            subscriptionPrice.visibility = bottomBarUiModel.priceUiModel.subscriptionVisibility
        }
        this.visibility = View.VISIBLE
        setTitle(bottomBarUiModel)
        setSubtitle(bottomBarUiModel)
        setButtonStyle(bottomBarUiModel)
    }

    private fun setTitle(bottomBarUiModel: BottomBarWidgetUiModel) {
        with(binding) {
            tvButtonTitle.text = bottomBarUiModel.buttonTitle
            // A resource id of 0 or less means no color was given, and the current text color
            // stays.
            if (bottomBarUiModel.buttonTitleColorResource > 0) {
                tvButtonTitle.setTextColor(ContextCompat.getColor(context, bottomBarUiModel.buttonTitleColorResource))
            }
        }
    }

    /**
     * Overrides the button title directly; the next populateView call will replace it.
     */
    fun setTitle(title: CharSequence) {
        binding.tvButtonTitle.text = title
    }

    private fun setSubtitle(bottomBarUiModel: BottomBarWidgetUiModel) {
        // An empty subtitle hides the view completely with GONE, so it takes up no space.
        if (bottomBarUiModel.buttonSubtitle.isEmpty()) {
            binding.tvButtonSubtitle.visibility = View.GONE
        } else {
            with(binding) {
                tvButtonSubtitle.visibility = View.VISIBLE
                tvButtonSubtitle.text = bottomBarUiModel.buttonSubtitle
                if (bottomBarUiModel.buttonSubtitleColorResource > 0) {
                    tvButtonSubtitle.setTextColor(ContextCompat.getColor(context, bottomBarUiModel.buttonSubtitleColorResource))
                }
            }
        }
    }

    private fun setButtonStyle(bottomBarUiModel: BottomBarWidgetUiModel) {
        // A resource id of 0 or less leaves the button's current background unchanged.
        if (bottomBarUiModel.buttonColorResource > 0) {
            binding.btnNextFlight.setBackgroundResource(bottomBarUiModel.buttonColorResource)
        }
    }
}
