package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.DiffUtil

import garnofen.core.ui.modules.landing.model.LandingViewType

/**
 * Landing sections are the same item when they are of the same type and place; the sections are
 * data classes, so their contents compare by value.
 */
val landingViewTypesDiff = object : DiffUtil.ItemCallback<LandingViewType>() {
    override fun areItemsTheSame(oldItem: LandingViewType, newItem: LandingViewType) =
        oldItem.type == newItem.type && oldItem.order() == newItem.order()

    override fun areContentsTheSame(oldItem: LandingViewType, newItem: LandingViewType) =
        oldItem == newItem
}
