/*
 * Binds the notifications alert row by calling the base bind and then refreshing the alert card in
 * the binding on every bind; the model's fields are not read here.
 */
package com.caltarix.app.android.mytripslist.adapter

import com.caltarix.app.android.lib.databinding.LayoutMyTripsListNotificationsAlertCardBinding
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder

class BookingsStatusNotificationsAlertHolder(private val binding: LayoutMyTripsListNotificationsAlertCardBinding) :
    BaseRecyclerViewHolder<BookingsStatusNotificationsAlertUiModel>(binding.root) {
    override fun bind(position: Int, bookingsStatusNotificationsAlertUiModel: BookingsStatusNotificationsAlertUiModel) {
        super.bind(position, bookingsStatusNotificationsAlertUiModel)
        binding.alertCard.refresh()
    }
}
