/*
 * A home-screen card that inflates its layout into itself, fills its four text views with
 * localized strings and reports taps to a presenter along with the card's position. Both
 * dependencies come lazily from the injector reached through the context. The binding is a
 * property initializer declared above the init block, so the views exist before initComponents
 * reads them.
 */
package com.caltarix.app.android.home.cards.flightstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutFlightStatusHomeBinding
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.flightstatus.FlightStatusWidgetPresenter
import com.caltarix.ui.extensions.scanForActivity

class FlightStatusHomeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val widgetPosition: Int
) : ConstraintLayout(context, attrs, defStyleAttr), FlightStatusWidgetPresenter.View {

    /**
     * Created on the first getString call in initComponents, which runs during construction.
     */
    private val localizablesInteractor: GetLocalizablesInteractor by lazy {
        context.getDependencyInjector().provideLocalizableInteractor()
    }
    /**
     * Built only on the first tap, with this view and the activity obtained from the context.
     */
    private val presenter: FlightStatusWidgetPresenter by lazy {
        context.getDependencyInjector().provideFlightStatusWidgetPresenter(this, context.scanForActivity())
    }
    /**
     * Passing this as the parent attaches the inflated layout directly to the widget.
     */
    private val binding = LayoutFlightStatusHomeBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initComponents()
    }

    private fun initComponents() {
        // During construction the widget has no parent yet, so rootView resolves to the widget
        // itself and the whole card becomes clickable.
        rootView.setOnClickListener { presenter.onButtonClicked(widgetPosition) }
        binding.flightstatusHightlight.text = localizablesInteractor.getString("flightstatus_flightstatus_homepage_highlight")
        binding.flightstatusTitle.text = localizablesInteractor.getString("flightstatus_flightstatus_homepage_title")
        binding.flightstatusSubtitle.text = localizablesInteractor.getString("flightstatus_flightstatus_homepage_subtitle")
        binding.flightstatusButtonText.text = localizablesInteractor.getString("flightstatus_flightstatus_homepage_cta")
    }
}
