/*
 * Custom layout that shows a baggage merchandising tooltip title and body, with all logic in an
 * injected presenter. The binding is inflated first, then init builds a subcomponent from the
 * hosting activity, passing this view and a main-thread coroutine scope. Callers hand over the
 * percentage through setData, which starts the presenter, and the presenter replies through
 * render. Detaching from the window stops the presenter.
 */
package com.caltarix.baggageInFunnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.caltarix.baggageInFunnel.common.extensions.baggageInFunnelComponent
import com.caltarix.baggageInFunnel.databinding.BaggageMerchandisingTooltipBinding
import com.caltarix.baggageInFunnel.presentation.BaggageMerchandisingTooltipPresenter
import com.caltarix.baggageInFunnel.presentation.TooltipUiModel
import com.caltarix.ui.extensions.scanForActivity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class BaggageMerchandisingTooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), BaggageMerchandisingTooltipPresenter.View {

    private val binding = BaggageMerchandisingTooltipBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The Main dispatcher means presenter coroutines on this scope run on the UI thread, so render
     * can touch the views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    @Inject lateinit var presenter: BaggageMerchandisingTooltipPresenter

    init {
        initializeDependencyInjection()
    }

    fun setData(percentage: String) {
        // presenter is lateinit, so this and the other presenter calls require the injection chain
        // to have completed without hitting a null.
        presenter.onStart(percentage)
    }

    fun onClickPrimeToolTip(cta: String, discountPercentage: Int, discount: String) {
        presenter.onClickPrimeTooltip(cta, discountPercentage, discount)
    }

    override fun render(uiModel: TooltipUiModel) {
        binding.bagsMerchandisingBody.text = uiModel.description
        binding.bagsMerchandisingTitle.text = uiModel.titleWithDiscount
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onStop()
    }

    // Injection only happens when the view is hosted by an activity
    private fun initializeDependencyInjection() {
        context?.scanForActivity()?.baggageInFunnelComponent()?.tooltipSubComponentBuilder()
            ?.view(this)?.scope(scope)?.build()?.inject(this)
    }
}
