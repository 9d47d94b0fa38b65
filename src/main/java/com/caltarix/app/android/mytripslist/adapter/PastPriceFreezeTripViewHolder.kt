/*
 * Fills a past price freeze card in the layout used for past trips. A tap sends the model's id to
 * onPriceFreezeClicked. It shows a small snowflake icon, and instead of a city image it shows a
 * fixed diamond snowflake drawable, turned grey.
 */
package com.caltarix.app.android.mytripslist.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.MyPastBookingItemBinding
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder
import com.caltarix.app.android.view.imageutils.toGreyScale
import com.travellink.R

class PastPriceFreezeTripViewHolder(
    private val binding: MyPastBookingItemBinding,
    private val myTripsListListener: MyTripsView.MyTripsListListener
) : BaseRecyclerViewHolder<PastPriceFreezeTripUiModel>(binding.root) {

    override fun bind(position: Int, priceFreezeUiModel: PastPriceFreezeTripUiModel) {
        super.bind(position, priceFreezeUiModel)

        binding.root.setOnClickListener {
            myTripsListListener.onPriceFreezeClicked(priceFreezeUiModel.id)
        }

        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_snowflake_small)
        binding.bookingTypeImg.setImageDrawable(drawable)
        binding.tvDate.text = priceFreezeUiModel.subtitle
        binding.originDestination.text = priceFreezeUiModel.title

        with(binding.bookingBackgroundImage) {
            // Clearing the background leaves only the drawable set below on this view, whatever
            // the shared layout or an earlier bind gave it.
            background = null
            setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_diamond_snowflake
                )
            )
            toGreyScale()
        }
    }
}
