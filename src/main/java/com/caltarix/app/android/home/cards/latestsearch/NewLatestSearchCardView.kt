/*
 * A home card that lists stored searches and lets the user swipe a row away, with an undo
 * snackbar. The presenter pushes data through render, and refresh asks it to run init again. A
 * swipe removes the row from the adapter and tells the presenter. Undo reinserts the row and calls
 * the presenter's recovery method. Any other dismissal tells the row view to delete itself. The
 * host hides or restores the whole card through the two callbacks.
 */
package com.caltarix.app.android.home.cards.latestsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.NewLatestSearchCardBinding
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.presentation.home.cards.latestsearch.NewLatestSearchCardPresenter
import com.caltarix.ui.widgets.cards.RefreshableCardView
import com.travellink.R

class NewLatestSearchCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    NewLatestSearchCardPresenter.View, RefreshableCardView {

    private lateinit var presenter: NewLatestSearchCardPresenter
    private lateinit var binding: NewLatestSearchCardBinding

    /**
     * Invoked when render gets an empty list, or when a swipe leaves no visible rows.
     */
    var onEmptyCallback: (() -> Unit)? = null
    /**
     * Invoked on undo when no rows remain; in that case the item is not reinserted into this
     * adapter.
     */
    var onRestoreCallback: (() -> Unit)? = null

    init {
        inflateLayout()
        initComponent()
    }

    private fun inflateLayout() {
        binding = NewLatestSearchCardBinding.bind(
            View.inflate(
                context,
                R.layout.new_latest_search_card,
                this
            )
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private fun initComponent() {
        val context = context
        // Only injects the presenter; data arrives later through render, which is requested by
        // refresh.
        presenter = context.getDependencyInjector().provideNewLatestSearchCardPresenter(this)
    }

    override fun render(
        title: String,
        snackBarInfo: String,
        snackBarAction: String,
        storedSearches: List<StoredSearch>
    ) {
        // With an empty list the title and adapter are left untouched and only the host is
        // notified.
        if (storedSearches.isNotEmpty()) {
            binding.title.setText(title)
            addLatestSearches(storedSearches, snackBarInfo, snackBarAction)
        } else {
            onEmptyCallback?.invoke()
        }
    }

    override fun refresh() {
        presenter.init()
    }

    private fun addLatestSearches(list: List<StoredSearch>, snackBarInfo: String, snackBarAction: String) {
        binding.latestSearchContainer.apply {
            // The adapter keeps this same list instance and edits it in place on swipe and undo.
            adapter = NewLatestSearchItemAdapter(list as MutableList<StoredSearch>)
            layoutManager = LinearLayoutManager(context)
        }.also {
            addItemDecorator()
            // The swipe handler captures the snackbar texts given to this render.
            buildSwipeHelper(snackBarInfo, snackBarAction).attachToRecyclerView(binding.latestSearchContainer)
        }
    }

    private fun buildSwipeHelper(snackBarInfo: String, snackBarAction: String): ItemTouchHelper {
        return SwipeToDeleteListener(resources) { onSwiped(it, snackBarInfo, snackBarAction) }
            .let { swipeToDeleteListener ->
                ItemTouchHelper(swipeToDeleteListener)
            }
    }

    private fun onSwiped(viewHolder: RecyclerView.ViewHolder, snackBarInfo: String, snackBarAction: String) {
        val adapter = binding.latestSearchContainer.adapter as NewLatestSearchItemAdapter
        // Saved before removal so that undo can reinsert the item at the same index.
        val position = viewHolder.adapterPosition
        val item = adapter.removeAt(viewHolder.adapterPosition)
        val snackbar = Snackbar.make(this, snackBarInfo, Snackbar.LENGTH_LONG)
        presenter.onItemSwiped(position, item)

        snackbar.setAction(snackBarAction) { showIfHidden(adapter, position, item) }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // A timeout or a swipe on the snackbar, or any event other than pressing its
                    // action, makes the deletion final through the row view.
                    if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                        (viewHolder.itemView as NewLatestSearchItemView).delete()
                    }
                }
            })

        snackbar.show()
        // The adapter caps itemCount at three, so the card hides only when the underlying list is
        // empty.
        hideIfNoItems(adapter)
    }

    // Drops the last visible row so that restoring an item keeps the list at its maximum size
    private fun removeLastItemIfNeed(adapter: NewLatestSearchItemAdapter) {
        // With three items visible, the list holds at least three, so notifying removal of the last
        // row lets the inserted row push the old last row out.
        if (adapter.itemCount == NewLatestSearchItemAdapter.MAX_NUMBER_OF_ITEMS) adapter.notifyItemRemoved(
            NewLatestSearchItemAdapter.MAX_NUMBER_OF_ITEMS - 1
        )
    }

    private fun addItemDecorator() {
        binding.latestSearchContainer.addItemDecoration(SwipeToDeleteDecorator())
    }

    private fun showIfHidden(adapter: NewLatestSearchItemAdapter, position: Int, item: StoredSearch) {
        presenter.onItemRecovered(position, item)

        // Zero here means hideIfNoItems already hid the card, so restoring it is left to the host.
        if (adapter.itemCount == 0) {
            onRestoreCallback?.invoke()
        } else {
            // Example: with four searches stored and three shown, swiping row 1 leaves three in
            // the list. Undo then sees itemCount equal to 3, so it notifies removal of row 2 and
            // inserts at 1. The list holds four again with three shown.
            removeLastItemIfNeed(adapter)
            adapter.addTo(position, item)
        }
    }

    private fun hideIfNoItems(adapter: NewLatestSearchItemAdapter) {
        if (adapter.itemCount == 0) onEmptyCallback?.invoke()
    }
}
