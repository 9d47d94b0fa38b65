/*
 * Builds the view holder for each kind of card in the trips list. Given a card type, it inflates
 * the matching layout binding into the list's parent and wraps it in the holder that fills that
 * card. The when has no else branch, so every TypeOfCard value needs a branch here for this to
 * compile. Most holders also get the listener so they can report taps, while the notification
 * alert and info card holders get only the binding. Past trips and past price freeze trips share
 * one layout but use different holders.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.databinding.ApprateMytripsCardBinding
import com.caltarix.app.android.lib.databinding.LayoutInfoCardBinding
import com.caltarix.app.android.lib.databinding.LayoutMyTripsListNotificationsAlertCardBinding
import com.caltarix.app.android.lib.databinding.MyBookingItemBinding
import com.caltarix.app.android.lib.databinding.MyPastBookingItemBinding
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.BookingsStatusNotificationsAlert
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.PastPriceFreezeTrip
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.PastTrip
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.PriceFreeze
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.PrimeHotels
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.RateApp
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard.UpcommingTrip
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.pricefreeze.databinding.PriceFreezeCardViewBinding

class MytripsListCards {
    companion object {

        fun viewConstructor(
            container: ViewGroup,
            typeOfCard: TypeOfCard,
            myTripsListListener: MyTripsView.MyTripsListListener
        ): RecyclerView.ViewHolder {

            // The inflater comes from the container's context, so the item views use the list's
            // theme.
            val inflater = LayoutInflater.from(container.context)

            return when (typeOfCard) {
                UpcommingTrip -> {
                    // Passing false leaves attaching the view to RecyclerView, which adds item
                    // views itself. The parent is still passed so the layout's params are resolved
                    // against it.
                    val binding = MyBookingItemBinding.inflate(inflater, container, false)
                    UpcomingBookingViewHolder(binding, myTripsListListener)
                }
                PastTrip -> {
                    val binding = MyPastBookingItemBinding.inflate(inflater, container, false)
                    PassTripViewHolder(binding, myTripsListListener)
                }
                RateApp -> {
                    val binding = ApprateMytripsCardBinding.inflate(inflater, container, false)
                    RateAppViewHolder(binding, myTripsListListener)
                }
                BookingsStatusNotificationsAlert -> {
                    val binding = LayoutMyTripsListNotificationsAlertCardBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                    BookingsStatusNotificationsAlertHolder(binding)
                }
                PrimeHotels -> {
                    val binding = LayoutInfoCardBinding.inflate(inflater, container, false)
                    InfoCardViewHolder(binding)
                }
                PriceFreeze -> {
                    val binding = PriceFreezeCardViewBinding.inflate(inflater, container, false)
                    PriceFreezeCardViewHolder(binding, myTripsListListener)
                }
                PastPriceFreezeTrip -> {
                    // This is the same layout as PastTrip. PastPriceFreezeTripViewHolder replaces
                    // its icon and background image with fixed drawables.
                    val binding = MyPastBookingItemBinding.inflate(inflater, container, false)
                    PastPriceFreezeTripViewHolder(binding, myTripsListListener)
                }
            }
        }
    }
}
