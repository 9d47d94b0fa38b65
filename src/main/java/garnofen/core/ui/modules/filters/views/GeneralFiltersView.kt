/*
 * Shows every filter except "Car Size" and "Price Range" in a recycler list, with one adapter
 * handling rows, checkbox clicks and section clears. Call bind first: the adapter property throws
 * until it is set, so the handler and refresh methods fail if called earlier.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtFiltersGeneralViewBinding
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.views.adapter.FiltersAdapter
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import kotlin.properties.Delegates

class GeneralFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(CtFiltersGeneralViewBinding::class.java, CreateMethod.INFLATE, true)
    private var filtersAdapter: FiltersAdapter by Delegates.notNull()

    init {
        // Reading binding here inflates the layout into this view during construction, before bind
        // runs.
        binding
    }

    fun bind(tempFilters: Filters, languages: Languages, tagging: Tagging) {
        // Each bind call makes a new adapter, which drops any click callbacks set before, so call
        // the handle methods after every bind.
        filtersAdapter = FiltersAdapter(languages, tagging)
        with(binding) {
            generalFiltersRecycler.adapter = filtersAdapter
            val generalFilterList = tempFilters.filterList.filter {
                // Car Size and Price Range are left out of the general list
                it.name != "Car Size" && it.name != "Price Range"
            }
            filtersAdapter.setData(generalFilterList)
        }
    }

    fun handleCheckboxClick(callback: () -> Unit) {
        filtersAdapter.checkBoxClickListener = callback
    }

    fun handleClearSectionClick(callback: () -> Unit) {
        filtersAdapter.clearFilterSectionClickListener = callback
    }

    fun onNotifyDataSetChanged() {
        filtersAdapter.notifyDataSetChanged()
    }
}
