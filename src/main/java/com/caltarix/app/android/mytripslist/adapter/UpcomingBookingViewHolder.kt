/*
 * Binds an upcoming booking into a list row. bind first fills the title, city, outbound date and
 * inbound date in turn, then loads the background image if there is one, and then sets a row click
 * listener. The listener hands the booking id, whether there is a return date, the row position
 * and the accommodation flag to the trips list listener. Each render step writes every view it
 * owns, so a recycled row does not keep text or icons from the booking it showed before.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.MyBookingItemBinding
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder
import com.caltarix.ui.utils.HtmlUtils

class UpcomingBookingViewHolder(private val binding: MyBookingItemBinding, private val myTripsListListener: MyTripsView.MyTripsListListener) : BaseRecyclerViewHolder<UpcommingTripUiModel>(binding.root) {

    override fun bind(position: Int, model: UpcommingTripUiModel) {
        super.bind(position, model)
        renderTitle(binding, model)
        renderCity(binding, model)
        renderOutbound(binding, model)
        renderInbound(binding, model)

        model.imageBackgroundImage?.let {
            loadImage(binding.bookingBackgroundImage, it, dependencyInjector)
        }

        // The second argument is true only when toDepartureDate is null, which the builder uses
        // for one-way flights.
        binding.root.setOnClickListener {
            myTripsListListener.onUpcomingBookingClicked(
                model.bookingId,
                model.toDepartureDate == null,
                position,
                model.navigateToAccommodation
            )
        }
    }

    private fun renderCity(binding: MyBookingItemBinding, model: UpcommingTripUiModel) {
        binding.bookingCity.setText(model.cityName)
    }

    /**
     * A missing or empty return date clears the text and hides the whole container. The text is
     * nulled as well, so a recycled row never keeps an old date behind a view that is shown again
     * later.
     */
    private fun renderInbound(binding: MyBookingItemBinding, model: UpcommingTripUiModel) {
        if (TextUtils.isEmpty(model.toDepartureDate)) {
            binding.bookingToDate.text = null
            binding.bookingToDateContainer.visibility = View.GONE
        } else {
            binding.bookingToDate.text = HtmlUtils.formatHtml(model.toDepartureDate)
            binding.bookingInboundDateIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, model.inboundIcon))
            binding.bookingToDateContainer.visibility = View.VISIBLE
        }
    }

    private fun renderOutbound(binding: MyBookingItemBinding, model: UpcommingTripUiModel) {
        binding.bookingFromDate.text = HtmlUtils.formatHtml(model.fromDepartureDate)
        binding.bookingOutboundDateIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, model.outboundIcon))
    }

    /**
     * The label background is made partly see-through, and the trip-type icon is placed at the
     * start of the label at its intrinsic size.
     */
    private fun renderTitle(binding: MyBookingItemBinding, model: UpcommingTripUiModel) {
        binding.tripToLabel.text = model.title
        binding.tripToLabel.background.alpha = EIGHTY_PERCENT_ALPHA
        val titleDrawable = ContextCompat.getDrawable(binding.root.context, model.titleIcon)
        binding.tripToLabel.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, null, null, null)
    }

    companion object {
        /**
         * Alpha runs from 0 to 255, and 255 × 0.8 = 204, so the label background is drawn at 80%
         * opacity.
         */
        const val EIGHTY_PERCENT_ALPHA = 204
    }
}
