/*
 * Fills a past trip card. It sets the booking type icon from the model's drawable resource id, the
 * date, and the title with its tag. It loads the city image and turns it grey, and it reports taps
 * with the booking id, the position and the accommodation flag.
 */
package com.caltarix.app.android.mytripslist.adapter

import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.MyPastBookingItemBinding
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder
import com.caltarix.app.android.view.imageutils.toGreyScale

class PassTripViewHolder(
    private val binding: MyPastBookingItemBinding,
    private val myTripsListListener: MyTripsView.MyTripsListListener
) : BaseRecyclerViewHolder<PastTripUiModel>(binding.root) {

    override fun bind(position: Int, myBookingUiModel: PastTripUiModel) {
        super.bind(position, myBookingUiModel)
        binding.bookingTypeImg.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                myBookingUiModel.bookingTypeIcon
            )
        )
        binding.tvDate.text = myBookingUiModel.subtitle
        binding.originDestination.text = myBookingUiModel.title
        binding.originDestination.tag = myBookingUiModel.tag
        loadImage(binding.bookingBackgroundImage, myBookingUiModel.cityImage, dependencyInjector)
        // Greying is applied right after the image load call on the same view.
        binding.bookingBackgroundImage.toGreyScale()
        // Each bind sets a new listener that replaces the old one, so a recycled holder reports
        // the id and position of the model it shows now.
        binding.root.setOnClickListener {
            myTripsListListener.onPastBookingClicked(
                myBookingUiModel.bookingId,
                position,
                myBookingUiModel.navigateToAccommodation
            )
        }
    }
}
