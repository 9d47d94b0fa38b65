/*
 * Wraps a LandingLoyaltyView as a RecyclerView row; binding hands the whole item to that view's
 * own bind, so this holder keeps no state.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView

internal class LandingLoyaltyViewHolder(
    private val landingLoyaltyView: LandingLoyaltyView
) : RecyclerView.ViewHolder(landingLoyaltyView) {

    fun bind(uiData: LandingLoyaltyUiData) {
        landingLoyaltyView.bind(uiData)
    }
}
