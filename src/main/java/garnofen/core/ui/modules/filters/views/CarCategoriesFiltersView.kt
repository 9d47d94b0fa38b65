/*
 * Shows the car size options of the first filter as a two-column grid whose header and footer rows
 * span the full width. bind builds the adapter, chooses the short or full option list from the
 * filter's expanded flag, and installs expand and collapse listeners that swap the list and store
 * the new flag back on the filter. The callback setters below pass listeners to that adapter, so
 * they need bind to have run first.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtFiltersCarCategoriesViewBinding
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.views.adapter.VehicleFilterAdapter

import kotlin.properties.Delegates

class CarCategoriesFiltersView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {
    private val binding by viewBinding<CtFiltersCarCategoriesViewBinding>(CreateMethod.INFLATE)
    /**
     * Reading this before bind throws IllegalStateException, so onClearClick, onSelectedClick and
     * onNotifyDataSetChanged depend on bind having run.
     */
    private var vehicleFilterAdapter: VehicleFilterAdapter by Delegates.notNull()

    init {
        inflate(context, R.layout.ct_filters_car_categories_view, this)
    }

    companion object {
        private const val HEADER_FOOTER_SPAN_SIZE = 2
        private const val CONTENT_ITEM_SPAN_SIZE = 1
    }

    fun bind(tempFilters: Filters) {
        // Only the first filter of the list is bound to the recycler
        tempFilters.filterList.take(1).forEach { filter ->
            val dimens = context.resources.getDimensionPixelSize(R.dimen.middle_spacing)
            // The limit is applied before the tag filter: for options tagged Car Size, Other, Car
            // Size, Car Size, Car Size, the short list has 3 items and the full list 4.
            val limitedListItemsCount = 4

            val limitedList = filter.options.take(limitedListItemsCount).filter { it.tag == "Car Size" }
            val masterList = filter.options.filter { it.tag == "Car Size" }

            // A new adapter is made on every bind, and the listeners set below are attached to
            // this adapter.
            vehicleFilterAdapter = VehicleFilterAdapter(hasHeader = true, hasFooter = true)

            val gridLayoutManager = gridLayoutManager(vehicleFilterAdapter)

            // The expanded flag lives on the filter, so a rebind keeps the list length the user
            // last chose.
            if (filter.isCarSizeExpanded) {
                vehicleFilterAdapter.showData(masterList, true)
            } else {
                vehicleFilterAdapter.showData(limitedList, false)
            }

            binding.carsFiltersRecycler.apply {
                addItemDecoration(VehicleSpaceDecoration(dimens))
                isNestedScrollingEnabled = false
                layoutManager = gridLayoutManager
                adapter = vehicleFilterAdapter
            }
            // Both listeners capture the lists computed in this bind, so later changes to
            // filter.options are not seen until bind runs again.
            handleExpandCarSizeClick(filter, masterList)
            handleCollapseCarSizeClick(filter, limitedList)
        }
    }

    private fun gridLayoutManager(adapter: VehicleFilterAdapter): GridLayoutManager {
        // Two columns: view type 1 takes one column, so two cars share a row, while every other
        // type fills the row.
        val gridLayoutManager = GridLayoutManager(context, 2)

        // Car items take one column, every other view type spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    1 -> CONTENT_ITEM_SPAN_SIZE
                    else -> HEADER_FOOTER_SPAN_SIZE
                }
            }
        }
        return gridLayoutManager
    }

    private fun handleExpandCarSizeClick(filter: Filter, masterList: List<Option>) {
        vehicleFilterAdapter.expandSizeClickListener = { isExpanded ->
            filter.isCarSizeExpanded = isExpanded
            vehicleFilterAdapter.showData(masterList, isExpanded)
            vehicleFilterAdapter.notifyDataSetChanged()
        }
    }

    private fun handleCollapseCarSizeClick(
        filter: Filter,
        limitedList: List<Option>
    ) {
        vehicleFilterAdapter.collapseSizeClickListener = { isExpanded ->
            filter.isCarSizeExpanded = isExpanded
            vehicleFilterAdapter.showData(limitedList, isExpanded)
            vehicleFilterAdapter.notifyDataSetChanged()
        }
    }

    fun onClearClick(callback: () -> Unit) {
        vehicleFilterAdapter.clearClickListener = callback
    }

    fun onSelectedClick(callback: () -> Unit) {
        vehicleFilterAdapter.onCarSelectedClickListener = callback
    }

    fun onNotifyDataSetChanged() {
        vehicleFilterAdapter.notifyDataSetChanged()
    }
}
