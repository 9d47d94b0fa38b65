/*
 * Binds one purpose or category row of the list: its title, an optional icon, either a tristate
 * switch or an essential label, and a click handler that opens details. Each switch change is
 * stored in the shared states array under the row's index. When a listener exists, the change is
 * also reported with the purpose or category that the view model finds for the row id. Tapping the
 * row sets the view model's selected purpose or category, initializes its detail states and asks
 * the callbacks to show the matching detail screen.
 */
package io.didomi.sdk.ui.viewholders

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.PurposesAdapter
import io.didomi.sdk.R
import io.didomi.sdk.adapters.DisplayItem
import io.didomi.sdk.adapters.DisplayItem.PurposeItemType
import io.didomi.sdk.purpose.OnPurposeToggleListener
import io.didomi.sdk.purpose.PurposesViewModel
import io.didomi.sdk.switchlibrary.RMTristateSwitch

internal class PurposeItemViewHolder(itemView: View, private val callbacks: PurposesAdapter.PurposesCallback) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.purpose_item_title)
    private val iconView: ImageView = itemView.findViewById(R.id.purpose_icon)
    private val essentialTextView: TextView = itemView.findViewById(R.id.purpose_item_essential_text)
    private val switchView: RMTristateSwitch = itemView.findViewById(R.id.purpose_item_switch)
    private val detailButton: ImageView = itemView.findViewById(R.id.purpose_item_detail_button)

    fun bind(
        index: Int,
        recyclerItem: DisplayItem.PurposeDisplayItem,
        states: SparseIntArray,
        listener: OnPurposeToggleListener?,
        showIcons: Boolean,
        model: PurposesViewModel
    ) {
        titleView.text = recyclerItem.text

        detailButton.setColorFilter(model.themeColor)

        // Records the state in states before any listener lookup, so states is updated even when
        // no listener is set or the id finds nothing.
        val switchViewObserver = { _: RMTristateSwitch, state: Int ->
            // Keep the state in the switch states arrays
            // that will be saved when the fragment is paused
            states.put(index, state)
            if (listener != null) {
                when (recyclerItem.type) {
                    PurposeItemType.Purpose -> {
                        val purpose = model.getPurposeById(recyclerItem.id)
                        purpose?.let {
                            model.selectedPurpose = it

                            // Notify purpose state change
                            listener.onPurposeToggled(it, state)
                        }
                    }
                    // The category id is also looked up as a purpose; selectedPurpose changes only
                    // if that lookup succeeds, while the listener receives the category.
                    PurposeItemType.Category -> {
                        model.getPurposeById(recyclerItem.id)?.let {
                            model.selectedPurpose = it
                        }
                        model.getCategoryById(recyclerItem.id)?.let {
                            // Notify category state change
                            listener.onCategoryToggled(it, state)
                        }
                    }
                    else -> {}
                }
            }
        }
        // Removing earlier observers stops a recycled view from writing another row's index into
        // states; the new observer is attached only after this row's status is set.
        switchView.removeSwitchObservers()
        switchView.state = recyclerItem.status
        switchView.addSwitchObserver(switchViewObserver)

        val imageResId = model.getImageResourceId(recyclerItem.iconName)
        // GONE removes the icon's space when icons are off, while a missing resource (id 0) uses
        // INVISIBLE, which keeps the space.
        when {
            showIcons.not() -> {
                iconView.visibility = View.GONE
            }
            imageResId == 0 -> {
                iconView.visibility = View.INVISIBLE
            }
            else -> {
                iconView.setImageResource(imageResId)
                iconView.visibility = View.VISIBLE
            }
        }

        // Each branch sets the visibility of both views, because a recycled view may still carry
        // the other branch's settings.
        when (recyclerItem.isEssential) {
            true -> {
                // Essential items are shown without the switch
                switchView.visibility = View.INVISIBLE

                // For essential items show the essential purpose text instead
                val essentialText = model.essentialPurposeText

                essentialTextView.visibility = View.VISIBLE
                essentialTextView.text = essentialText
            }
            else -> {
                essentialTextView.visibility = View.INVISIBLE
                switchView.visibility = View.VISIBLE
            }
        }

        // A new listener is set on every bind so that it uses this row's item; any type other than
        // Purpose is handled as a category.
        itemView.setOnClickListener {
            if (recyclerItem.type == PurposeItemType.Purpose) {
                model.getPurposeById(recyclerItem.id)?.let {
                    model.selectedPurpose = it

                    // Initialize the states of various views based on preference selected
                    model.initializeSelectedPurposeStates(it)
                    callbacks.showDetails()
                }
            } else {
                model.getCategoryById(recyclerItem.id)?.let {
                    model.selectedCategory = it
                    model.initializeSelectedCategoryState(it)
                    callbacks.showCategoryDetails()
                }
            }
        }
    }
}
