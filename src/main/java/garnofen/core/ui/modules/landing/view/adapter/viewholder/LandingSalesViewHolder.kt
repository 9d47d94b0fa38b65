package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.landing.model.LandingSalesUiData
import garnofen.core.ui.modules.landing.view.LandingSalesView

/**
 * The sale banner on the landing page; tapping its terms link hands their URL to the callback.
 */
internal class LandingSalesViewHolder(
    private val landingSalesView: LandingSalesView
) : RecyclerView.ViewHolder(landingSalesView) {

    fun bind(uiData: LandingSalesUiData, callback: (String) -> Unit) {
        landingSalesView.bind(uiData, callback)
    }
}
