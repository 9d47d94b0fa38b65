/*
 * Copies filter selections between a working Filters copy and the shared instance held by this use
 * case. initFilters fills the working copy from the shared state. saveFilters first marks
 * unchecked options as excluded in each filter that has checked options, then copies the working
 * copy back and calls filtersUpdated. clearFilters only unticks options in the copy, so the shared
 * state changes only after a later saveFilters.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option

class ApplyFiltersUseCase(private val filters: Filters) {

    /**
     * Marks unchecked options as excluded in every filter that has checked options
     * Initializes global filters with new ones
     * Notifies the listener that this filter option already has filters initialized
     */
    fun saveFilters(tempFilters: Filters) {
        setupFiltersIncludeExclude(tempFilters)
        persistFilters(tempFilters, filters)
        filters.filtersUpdated()
    }

    fun initFilters(tempFilters: Filters) {
        persistFilters(filters, tempFilters)
    }

    fun clearFilters(tempFilters: Filters) {
        tempFilters.filterList.map { filter ->
            filter.options.map { option -> option.isChecked = false }
        }

    }

    /**
     * Move first set of filters to second filter
     */
    private fun persistFilters(filters: Filters?, filters1: Filters?) {
        // The target is rebuilt in place from new Filter and Option objects, but each option's
        // vehicleFiltersData and priceOption objects are passed on, not copied.
        val tempFilters: Filters = filters1 ?: Filters()
        // A null source leaves the target untouched; otherwise the target's old contents are
        // cleared first.
        filters?.let {
            tempFilters.clear()
            filters.filterList.map {
                val filter = Filter(it.name, it.title, it.isCarSizeExpanded)
                tempFilters.add(filter)
                val options = mutableListOf<Option>()
                it.options.map { option ->
                    with(option) {
                        options.add(
                            Option(
                                tag,
                                name,
                                nameId,
                                rank,
                                excluded,
                                isChecked,
                                imageId,
                                vehicleFiltersData,
                                isExpanded,
                                priceOption
                            )
                        )
                    }
                }
                filter.options = options
            }
        }
    }

    private fun setupFiltersIncludeExclude(filters: Filters) {
        filters.filterList.map { filter ->
            val exclude = filter.checkedCount > 0
            filter.options
                .map { option -> option.excluded = exclude && !option.isChecked }
        }
    }
}
