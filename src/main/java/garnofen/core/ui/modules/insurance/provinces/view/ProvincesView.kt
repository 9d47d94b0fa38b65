/*
 * Custom FrameLayout that shows provinces in a RecyclerView with dividers, through
 * ProvincesAdapter, under a search toolbar. bind must run first: it attaches the adapter and
 * inflates the search menu that searchQueryFlow later reads. Collapsing the search item calls the
 * callback given to bind. Lists and click handlers are handed straight to the adapter.
 */
package garnofen.core.ui.modules.insurance.provinces.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtResidencySelectorViewBinding
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.provinces.view.adapter.ProvincesAdapter
import garnofen.core.utils.queryTextChangeStateFlow
import kotlinx.coroutines.flow.Flow

class ProvincesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<CtResidencySelectorViewBinding>(CreateMethod.INFLATE)
    private val provincesAdapter = ProvincesAdapter()

    fun bind(toolbarCallback: () -> Unit, showDisclaimer: Boolean) {
        with(binding) {
            with(residencyRecyclerView) {
                addItemDecoration(
                    DividerItemDecoration(
                        context, LinearLayoutManager.VERTICAL
                    )
                )
                adapter = provincesAdapter
            }
        }
        initSearchView(toolbarCallback, showDisclaimer)
    }

    fun submitList(list: List<SearchListItem.ResidencyUiData>) {
        provincesAdapter.submitList(list)
    }

    private fun initSearchView(callback: () -> Unit, showDisclaimer: Boolean) = with(binding) {
        with(provinceSearchToolbar) {
            inflateMenu(R.menu.search)
            // The disclaimer is set visible or gone on each bind, so it always follows the flag
            // passed in.
            if (showDisclaimer) {
                disclaimerText.isVisible = true
            } else {
                disclaimerText.isGone = true
            }
            val searchMenuItem = menu.findItem(R.id.searchAction)
            val searchView = searchMenuItem.actionView as SearchView
            // The view's context is named explicitly, because inside with(provinceSearchToolbar) a
            // plain context would resolve to the toolbar's.
            searchView.queryHint = this@ProvincesView.context.getString(R.string.search_title)
            // Expanding at once shows the search field open. clearFocus then keeps it from taking
            // focus as it opens.
            searchMenuItem.expandActionView()
            searchView.clearFocus()
            searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(menuItem: MenuItem?): Boolean {
                    // Returning false blocks later expansions. The expand above runs before this
                    // listener is set, so it still happens.
                    return false
                }

                override fun onMenuItemActionCollapse(menuItem: MenuItem?): Boolean {
                    // Any collapse runs the callback; returning true lets the collapse go ahead.
                    callback.invoke()
                    return true
                }
            })
        }
    }

    fun searchQueryFlow(): Flow<String> = with(binding) {
        with(provinceSearchToolbar) {
            // The item is looked up in the menu that bind inflated, so bind must have run first.
            val searchMenuItem = menu.findItem(R.id.searchAction)
            val searchView = searchMenuItem.actionView as SearchView
            searchView.queryTextChangeStateFlow()
        }
    }

    fun onProvinceItemClick(clickListener: (String) -> Unit) {
        // Replaces any listener set earlier.
        provincesAdapter.onProvinceItemClick = clickListener
    }
}
