/*
 * Feeds residency search items into a list, creating ProvincesViewHolder rows and passing a tapped
 * row's key to onProvinceItemClick.
 */
package garnofen.core.ui.modules.insurance.provinces.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.absSearch.AbsSearchAdapter
import garnofen.core.ui.modules.absSearch.SearchListItem

class ProvincesAdapter : AbsSearchAdapter<SearchListItem.ResidencyUiData>() {
    /**
     * The handler is read when a row is tapped, not when it is bound, so a handler set later still
     * receives taps; while it is null, taps do nothing.
     */
    var onProvinceItemClick: ((selectedResidenceKey: String) -> Unit)? = null

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = ProvincesViewHolder(binding)

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: SearchListItem.ResidencyUiData
    ) {
        (holder as ProvincesViewHolder).bind(item) { selectedResidenceKey: String ->
            onProvinceItemClick?.invoke(selectedResidenceKey)
        }
    }
}
