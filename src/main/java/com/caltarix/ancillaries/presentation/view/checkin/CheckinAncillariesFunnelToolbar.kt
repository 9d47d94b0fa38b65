/*
 * Builds a toolbar view that inflates its own layout when constructed and fills its title, action
 * text and route line when the injected presenter calls renderToolBar. The presenter is injected
 * from outside after construction, so show(), which starts the presenter, must only run after that
 * injection.
 */
package com.caltarix.ancillaries.presentation.view.checkin

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caltarix.ancillaries.databinding.AncillariesToolbarBinding
import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter
import com.caltarix.ancillaries.presentation.checkin.model.ToolBarViewModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSegment
import javax.inject.Inject

class CheckinAncillariesFunnelToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs), CheckinAncillariesFunnelToolbarPresenter.View {

    /**
     * Set in init, so it is ready before renderToolBar can be called.
     */
    private lateinit var binding: AncillariesToolbarBinding

    @Inject
    lateinit var presenter: CheckinAncillariesFunnelToolbarPresenter

    fun show() {
        presenter.init()
    }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the binding views are added to this toolbar by
        // this call.
        binding = AncillariesToolbarBinding.inflate(inflater, this, true)
    }

    override fun renderToolBar(model: ToolBarViewModel) {
        // SPANNABLE buffer type keeps the builder's spans on the text.
        binding.itineraryInfo.setText(getFormattedItineraryTextFullNames(model.booking), TextView.BufferType.SPANNABLE)
        binding.funnelTitle.text = model.screenTitle
        binding.action.text = model.action
    }

    private fun getFormattedItineraryTextFullNames(booking: Booking): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        // first() and last() throw on an empty segment list. With a single segment, both ends come
        // from that one segment.
        spannable.append(getItinerary(booking.itinerary.segments.first(), booking.itinerary.segments.last()))
        return spannable
    }

    /**
     * Departure city of the first segment joined to the arrival city of the last. For example,
     * segments Lima→Bogotá and Bogotá→Quito give "Lima - Quito".
     */
    private fun getItinerary(firstSegment: FlightSegment, lastSegment: FlightSegment): CharSequence =
        firstSegment.from.cityName + SEPARATOR + lastSegment.to.cityName

    companion object {
        private const val SEPARATOR = " - "
    }
}
