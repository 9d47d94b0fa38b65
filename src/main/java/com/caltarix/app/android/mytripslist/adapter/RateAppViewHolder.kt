/*
 * Binds a rate-the-app card into its row view. It copies the icon, title, subtitle and both button
 * labels from a RateAppUiModel, then sends each button's tap to the trips list listener. The click
 * handlers are set again on every bind, so a recycled row only ever calls back for the model it
 * shows now.
 */
package com.caltarix.app.android.mytripslist.adapter

import com.caltarix.app.android.lib.databinding.ApprateMytripsCardBinding
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder

class RateAppViewHolder(private val binding: ApprateMytripsCardBinding, private val myTripsListListener: MyTripsView.MyTripsListListener) : BaseRecyclerViewHolder<RateAppUiModel>(binding.root) {

    override fun bind(position: Int, model: RateAppUiModel) {
        super.bind(position, model)
        with(binding) {
            apprateMytripsIcon.setImageResource(model.imageReference)
            tvApprateMytripsTitle.setText(model.title)
            tvApprateMytripsSubtitle.setText(model.subtitle)
            btnLike.text = model.positiveButtonText
            btnNotLike.text = model.negativeButtonString
            btnLike.setOnClickListener { myTripsListListener.onAppRatePositiveFeedbackClicked() }
            btnNotLike.setOnClickListener { myTripsListListener.onAppRateNegativeFeedbackClicked() }
        }
    }
}
