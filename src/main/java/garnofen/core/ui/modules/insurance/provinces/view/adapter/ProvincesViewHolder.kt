/*
 * Shows one residency's localised name and reports the residency's key through the callback when
 * the name is tapped.
 */
package garnofen.core.ui.modules.insurance.provinces.view.adapter

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtSearchViewItemBinding
import garnofen.core.ui.modules.absSearch.SearchListItem

class ProvincesViewHolder(private val binding: CtSearchViewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchListItem.ResidencyUiData, callback: (String) -> Unit) {
        binding.residencyNameTv.text = item.residencyLocalisedName
        // Each bind replaces the listener, so a recycled row reports only the key of its current
        // item.
        binding.residencyNameTv.setOnClickListener {
            callback.invoke(item.key)
        }
    }

}
