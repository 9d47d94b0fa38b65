/*
 * Holds one divider row and writes the divider location's name into its header text, using a view
 * binding created once per holder.
 */
package garnofen.core.ui.modules.locations.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsHeaderBinding

class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CtLocationsHeaderBinding.bind(itemView)

    fun bind(location: Location) {
        binding.locationsHeaderText.text = location.name
    }
}
