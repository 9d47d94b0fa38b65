/*
 * Binds one location row: the heading shows the descriptive location, types "8" and "1" get their
 * own subtitle and icon, and a row click passes this location to the given listener.
 */
package garnofen.core.ui.modules.locations.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsItemBinding

class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CtLocationsItemBinding.bind(itemView)

    fun bind(location: Location, listener: ((Location) -> Unit)?) {
        binding.locationsItemHeading.text = location.descriptiveLocation
        // Other types leave the subtitle and icon as the view's previous binding set them.
        when (location.type) {
            "8" -> {
                binding.locationsItemSubhead.text = itemView.context.getString(R.string.user_address_hint)
                binding.locationsItemIcon.setImageResource(R.drawable.ct_place_black_24dp)
            }
            "1" -> {
                binding.locationsItemSubhead.text = itemView.context.getString(R.string.LocationType_Airport)
                binding.locationsItemIcon.setImageResource(R.drawable.ct_airplane_takeoff)
            }
        }
        // A null listener makes the click do nothing.
        binding.root.setOnClickListener { listener?.invoke(location) }
    }
}
