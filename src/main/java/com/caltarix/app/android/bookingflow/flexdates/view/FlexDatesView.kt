/*
 * Card view that shows the flex-dates widget. A card fills it through fillWith, which passes the
 * step and prime-tab flag to the presenter. The presenter then calls back populateView with a
 * ready UI model. The layout is inflated and attached on construction, but the presenter is built
 * only on first use.
 */
package com.caltarix.app.android.bookingflow.flexdates.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutFlexDatesWidgetBinding
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.results.entity.FlexDates
import com.caltarix.domain.entities.Step
import com.caltarix.presentation.bookingflow.flexdates.model.FlexDatesUiModel
import com.caltarix.presentation.bookingflow.flexdates.presenter.FlexDatesPresenter
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.extensions.fromHTML
import com.caltarix.ui.widgets.cards.FillableCardView

class FlexDatesView @JvmOverloads constructor(
    private val step: Step,
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), FlexDatesPresenter.View,
    FillableCardView {
    /**
     * Lazy, so the injector runs on the first drawFlexDates call; the context must be an Activity
     * or the cast throws.
     */
    private val presenter: FlexDatesPresenter by lazy {
        context.getDependencyInjector().provideFlexDatesPresenter(this, context as Activity)
    }
    private val binding =
        LayoutFlexDatesWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun drawFlexDates(
        step: Step,
        showPrime: Boolean?,
        itineraryExpirationDates: List<String>? = null,
        segmentList: List<FlightSegment>? = null
    ) = presenter.drawFlexDates(step, showPrime, itineraryExpirationDates, segmentList)

    /**
     * Sets title, HTML description and icon from the model; this is the only place the widget
     * layout is made visible.
     */
    override fun populateView(model: FlexDatesUiModel) {
        model?.let {
            with(binding) {
                flexDatesTitle.setText(it.title)

                flexDatesSubtitle.fromHTML(it.description)

                flexDatesConstraintLayout.visibility = VISIBLE

                flexDatesIcon.setImageResource(it.icon)
            }
        }
    }

    /**
     * Does nothing for a null card or a null model; a model that is not FlexDates makes the cast
     * throw.
     */
    override fun fillWith(card: Card<*>?) {
        card?.let {
            it.model?.let { cardModel ->
                drawFlexDates(step, showPrime = (cardModel as FlexDates).isPrimeTabChecked)
            }
        }
    }
}
