/*
 * Fills an active price freeze card from a model that may be null. It sets the localized title,
 * the city and the dates, and shows the return row only when there is a return date. A tap sends
 * the model's id to onPriceFreezeClicked. When the model is null, the click listener is still set
 * but does nothing, and no text or visibility is changed.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.View
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder
import com.caltarix.pricefreeze.databinding.PriceFreezeCardViewBinding

class PriceFreezeCardViewHolder(
    private val binding: PriceFreezeCardViewBinding,
    private val myTripsListListener: MyTripsView.MyTripsListListener,
) : BaseRecyclerViewHolder<PriceFreezeUiModel>(binding.root) {

    override fun bind(position: Int, uiModel: PriceFreezeUiModel?) {
        with(binding) {
            root.setOnClickListener {
                // The id is read when the tap happens, from the model captured at bind time.
                uiModel?.id?.let { pricefreezeslug ->
                    myTripsListListener.onPriceFreezeClicked(pricefreezeslug)
                }
            }
            uiModel?.let { myData ->
                tvFrozenFlight.text =
                    dependencyInjector.provideGetLocalizables().getString("pricefreeze_title_mytrips")
                tvCity.text = myData.city
                tvDepartureDate.text = myData.departureDate
                // Both branches set visibility, so a recycled holder that last showed a one-way
                // freeze shows its return row again. For example, a returnDate of "" hides the row
                // just as null does.
                when (myData.returnDate.isNullOrEmpty()) {
                    true -> {
                        ivFlightReturn.visibility = View.GONE
                        tvReturnDate.visibility = View.GONE
                    }
                    else -> {
                        ivFlightReturn.visibility = View.VISIBLE
                        tvReturnDate.visibility = View.VISIBLE
                        tvReturnDate.text = myData.returnDate
                    }
                }
                tvExpiresDate.text = myData.expireDate
            }
        }
    }
}
