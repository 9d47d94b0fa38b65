/*
 * Shows a check-in ancillaries toolbar with the trip's overall route, a screen title and an action
 * label. The layout is inflated and the presenter is obtained from the application's injector when
 * the view is constructed. Calling show() starts the presenter, which is expected to call back
 * renderToolBar with a ToolBarViewModel. Because renderToolBar writes through the binding,
 * inflation must already have happened by then.
 */
package com.caltarix.ancillaries.view.checkin

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caltarix.ancillaries.databinding.AncillariesToolbarBinding
import com.caltarix.ancillaries.di.AncillariesInjector
import com.caltarix.ancillaries.di.AncillariesInjectorProvider
import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter
import com.caltarix.ancillaries.presentation.checkin.model.ToolBarViewModel
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.mytrips.FlightSegment

class CheckinAncillariesFunnelToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs), CheckinAncillariesFunnelToolbarPresenter.View {

    companion object {
        private const val SEPARATOR = " - "
    }

    private lateinit var binding: AncillariesToolbarBinding
    private lateinit var presenter: CheckinAncillariesFunnelToolbarPresenter

    /**
     * Lazy, so the injector is only looked up on first use; the application object must implement
     * AncillariesInjectorProvider, otherwise the cast throws.
     */
    private val dependencyInjector: AncillariesInjector by lazy {
        val injectorProvider = context.applicationContext as AncillariesInjectorProvider
        injectorProvider.ancillariesInjector
    }

    /**
     * The binding is inflated before the presenter is created, so the binding is ready before the
     * presenter holds this view.
     */
    init {
        inflateLayout()
        createPresenter()
    }

    fun show() {
        presenter.init()
    }

    private fun createPresenter() {
        presenter = dependencyInjector.provideAncillariesToolbarPresenter(this)
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the binding root is added to this toolbar here.
        binding = AncillariesToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun renderToolBar(model: ToolBarViewModel) {
        val title = getFormattedItineraryTextFullNames(model.flightBooking)
        binding.itineraryInfo.setText(title, TextView.BufferType.SPANNABLE)
        with(binding) {
            funnelTitle.text = model.screenTitle
            action.text = model.action
        }
    }

    /**
     * Uses the origin of the first segment and the destination of the last, so connections are
     * hidden: segments A→B and B→C give "A - C". An empty segment list makes first() throw.
     */
    private fun getFormattedItineraryTextFullNames(flightBooking: FlightBooking): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(getItinerary(flightBooking.itinerary.segments.first(), flightBooking.itinerary.segments.last()))
        }
    }

    private fun getItinerary(firstSegment: FlightSegment, lastSegment: FlightSegment): CharSequence = "${firstSegment.from.cityName}$SEPARATOR${lastSegment.to.cityName}"

}
