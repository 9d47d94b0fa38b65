/*
 * Shows a settings row with a label and a tooltip. Its content comes from a presenter that the
 * application's injector provides. The presenter renders a TravelPassUiModel back into this view
 * through renderModel. Clicks on the row and resume events are passed on to that presenter.
 */
package com.caltarix.travelpass.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.travelpass.databinding.LayoutTravelpassSettingsLabelBinding
import com.caltarix.travelpass.di.TravelPassInjector
import com.caltarix.travelpass.presentation.model.TravelPassUiModel
import com.caltarix.travelpass.presentation.presenter.TravelPassSettingsItemViewPresenter

class TravelPassSettingsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TravelPassSettingsItemViewPresenter.View {

    /**
     * This is resolved on first use. The application context must implement
     * TravelPassInjectorProvider, or the cast throws.
     */
    private val presenter: TravelPassSettingsItemViewPresenter by lazy {
        (context.applicationContext as TravelPassInjector.TravelPassInjectorProvider)
            .provideTravelPassInjector()
            .provideTravelPassSettingsItemPresenter(this, context)
    }
    /**
     * Passing this as the parent attaches the inflated layout to the view. Because binding is
     * declared above init, it already exists when the presenter first runs.
     */
    private val binding = LayoutTravelpassSettingsLabelBinding.inflate(LayoutInflater.from(context), this)

    init {
        setLayoutParams()
        initListeners()

        // The layout editor preview sets isInEditMode. This skips the presenter, and so the
        // injector cast, there.
        if (!isInEditMode) {
            presenter.initPresenter()
        }
    }

    private fun initListeners() {
        this.setOnClickListener { presenter.startTravelPassFlow() }
    }

    /**
     * The host must call this, because the view does not observe lifecycle events itself.
     */
    fun onResumed() {
        this.presenter.onResumed()
    }

    override fun renderModel(uiModel: TravelPassUiModel) {
        binding.labelName.setText(uiModel.labelText)
        binding.labelTooltip.setToolTipText(uiModel.textToolTipUiModel.toolTipText)
    }

    private fun setLayoutParams() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
