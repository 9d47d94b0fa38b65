/*
 * Shows an info card with the model's icon, title and button text, and sends button taps to a
 * prime hotel bookings presenter.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.app.Activity
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutInfoCardBinding
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder
import com.caltarix.prime.mytrips.PrimeHotelBookingsCardPresenter

class InfoCardViewHolder(private val binding: LayoutInfoCardBinding) : BaseRecyclerViewHolder<InfoCardUiModel>(binding.root) {

    /**
     * Obtained once per holder from the application's injector; the cast requires the row's
     * context to be an Activity, or construction throws ClassCastException.
     */
    private val presenter: PrimeHotelBookingsCardPresenter = binding.root.context.applicationContext.getDependencyInjector().primeInjector.providePrimeHotelBookingsCardPresenter(binding.root.context as Activity)

    override fun bind(position: Int, model: InfoCardUiModel?) {
        // A null model leaves the views as they were.
        model?.apply {
            binding.infoCardIcon.setImageResource(icon)
            binding.infoCardTitle.text = title
            binding.infoCardCta.text = button

            binding.infoCardCta.setOnClickListener { presenter.onCtaClick() }
        }
    }
}
