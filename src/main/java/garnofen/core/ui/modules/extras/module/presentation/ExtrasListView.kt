/*
 * Hosts a toolbar, a vertical RecyclerView of extras and a confirm button. bindView builds the
 * adapter, sets up the list and then registers the toolbar's clear-all handler. onCancel and
 * onConfirm only attach caller callbacks to the close button and the confirm button.
 */
package garnofen.core.ui.modules.extras.module.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasListBinding
import androidx.recyclerview.widget.DividerItemDecoration
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class ExtrasListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtExtrasListBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Assigned only in bindView, and resetExtras reads it. The clear-all path therefore works only
     * after bindView has run.
     */
    private lateinit var extrasListAdapter: ExtrasListAdapter

    fun bindView(
        extras: Extras,
        tagging: Tagging,
        languages: Languages
    ) {
        // Each bindView call replaces the adapter with one built for the given extras.
        extrasListAdapter = ExtrasListAdapter(
            extras, tagging, languages
        )

        binding.extrasListRv.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = extrasListAdapter
        }

        // Registered after the adapter is assigned, so the menu handler always finds
        // extrasListAdapter initialized.
        bindOnClearAll(extras)
    }

    fun onCancel(callback: () -> Unit) {
        // Sets the close icon as the navigation button, and a tap runs the callback.
        binding.extrasListToolbar.navButton(R.drawable.ct_close_black_24dp) {
            callback()
        }
    }

    fun onConfirm(callback: () -> Unit) {
        binding.confirmBtn.onClick { callback() }
    }

    private fun bindOnClearAll(extras: Extras) {
        // Returns true only for clearAll to mark the event handled. Other items return false so
        // they are handled elsewhere.
        binding.extrasListToolbar.menuIcon(R.menu.add_extras) { menuItem ->
            when (menuItem.itemId) {
                R.id.clearAll -> {
                    resetExtras(extras)
                    true
                }
                else -> false
            }
        }
    }

    // Extras included in the rate go back to one, all others to zero
    private fun resetExtras(extras: Extras) {
        extras.values().forEach {
            it.quantity = if (it.isIncludedInRate) 1 else 0
        }
        // The model is notified first, then the whole adapter is refreshed, because every row's
        // quantity may have changed.
        extras.notifyDataChanged()
        extrasListAdapter.notifyDataSetChanged()
    }
}
