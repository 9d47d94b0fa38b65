/*
 * Decides which availability items stay visible under the user's checked filter options, and
 * writes the result into each item's isVisible flag. updateFilters first makes every item visible.
 * Then, for each item, it runs one check per filter group through hasFilter and ANDs the results.
 * getAllFilteredItems reads the flagged items back. Car features take a separate path: it
 * temporarily narrows the option list inside the shared Filters object before calling hasFilter,
 * so Filters is changed during that call and restored before it returns.
 */
package garnofen.core.ui.modules.filters

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver

class FiltersProcessHelper(private val classTypeCategoryResolver: ClassTypeCategoryResolver) {
    fun updateFilters(availabilityItems: List<AvailabilityItem>?, filters: Filters) {
        clearAllFilters(availabilityItems)
        availabilityItems?.forEach {
            // A null vehicle becomes the string "null" here, and that string is what the resolver
            // receives.
            val carSize = hasFilter(R.string.filter_carsize, filters) { option ->
                classTypeCategoryResolver.resolveCategoryType(it.vehicle?.size.toString()) == option.name
            }
            val supplier = hasFilter(R.string.filter_supplier, filters) { option ->
                it.vendor?.companyShortName == option.name
            }
            val trans = hasFilter(R.string.filter_transmission, filters) { option ->
                it.vehicle?.transmission?.name == option.name
            }
            val fuelPolicy = hasFilter(R.string.filter_fuel, filters) { option ->
                it.extensions?.fuelPolicy == option.name
            }
            val pickup = hasFilter(R.string.filter_pickup, filters) { option ->
                StringBuilders.pickupLocation(it.infoWrapper?.pickupLocation) == option.nameId
            }
            val price = hasFilter(R.string.Filter_PriceRange, filters) { option ->
                carPricePredicate(it, option)
            }
            val carFeatures = hasFilterCarFeatures(
                filters,
                { option ->
                    it.vehicle?.fuelType == option.name
                }) { _ ->
                it.isAircon
            }
            // An item is visible only if every group passes. For example, with suppliers "A" and
            // "B" checked, an item from "B" passes the supplier group even though "A" does not
            // match.
            it.isVisible = carSize && supplier && trans && fuelPolicy && pickup && price && carFeatures
        }
    }

    fun getAllFilteredItems(availabilityItems: List<AvailabilityItem>?): List<AvailabilityItem> {
        // A null list yields an empty list rather than null.
        return availabilityItems?.filter { it.isVisible } ?: listOf()
    }

    fun clearAllFilters(availabilityItems: List<AvailabilityItem>?) {
        availabilityItems?.forEach { it.isVisible = true }
    }

    // Passes when no option of the matching filters is checked, or when any checked option matches.
    private fun hasFilter(
        title: Int,
        filters: Filters,
        createPredicate: (Option) -> Boolean
    ): Boolean {
        // When no filter has this title, the loop does nothing and the method returns true, so an
        // absent group never hides items.
        val lastFiltersCarSize = filters.filterList.filter { it.title == title }
        var isAll = false
        lastFiltersCarSize.forEach { item ->
            item.options.forEach {
                if (it.isChecked && !createPredicate(it)) {
                    // Only records a miss; a later checked option that matches still returns true.
                    isAll = true
                } else if (it.isChecked && createPredicate(it)) {
                    return true
                }
            }
        }
        return !isAll
    }

    // Air conditioning and the remaining car feature options are checked separately; both must pass.
    private fun hasFilterCarFeatures(
        filters: Filters,
        createFuelPredicate: (Option) -> Boolean,
        createAirConPredicate: (Option) -> Boolean
    ): Boolean {
        val filtersCarFeatures = filters.filterList.find { it.title == R.string.car_features }
            ?: return false
        val options = filtersCarFeatures.options
        // Temporarily narrows the list to the air-conditioning entry so hasFilter sees only that
        // entry; the air-con predicate ignores the option and tests the item's isAircon.
        filtersCarFeatures.options = options.filter { it.nameId == R.string.extras_equipment_aircon }
        filters.filterList[filters.filterList.indexOf(filtersCarFeatures)] = filtersCarFeatures
        val airConAll = hasFilter(
            R.string.car_features, filters, createPredicate = createAirConPredicate
        )
        // Restores the full list before the next narrowing and again at the end, so callers see
        // the original options once this returns.
        filtersCarFeatures.options = options

        // Every other car-feature option is matched against the vehicle's fuel type.
        filtersCarFeatures.options = options.filter { it.nameId != R.string.extras_equipment_aircon }
        filters.filterList[filters.filterList.indexOf(filtersCarFeatures)] = filtersCarFeatures
        val fuelAll = hasFilter(
            R.string.car_features, filters, createPredicate = createFuelPredicate
        )
        filtersCarFeatures.options = options
        return airConAll && fuelAll
    }

    private fun carPricePredicate(item: AvailabilityItem, selectedOption: Option): Boolean {
        // An option without a price range accepts every item.
        val firstMoreThanPriceRange = selectedOption.priceOption?.priceRange ?: return true
        // With a range of 100..200, a price of 250 passes only when shouldIncludeAllCars is set;
        // otherwise both bounds are inclusive, so 100 and 200 both pass.
        return if (selectedOption.priceOption?.shouldIncludeAllCars == true) {
            item.totalPrice >= firstMoreThanPriceRange.first
        } else {
            item.totalPrice in firstMoreThanPriceRange.first..firstMoreThanPriceRange.second
        }
    }
}
