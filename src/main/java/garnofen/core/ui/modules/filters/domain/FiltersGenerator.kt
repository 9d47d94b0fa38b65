/*
 * Rebuilds the injected Filters collection from a list of availability items and prepared price
 * data. generateFilters clears the collection, then walks the items and adds options to the car
 * size, pick-up, fuel policy, transmission, car features, supplier and price groups. A group is
 * created on first use, and an option is skipped when the group already has one with the same
 * name. After that pass a lone fuel-type option under Car Features is dropped, and any other group
 * with one option is removed, except Price Range and Car Size. Each group's options are then
 * sorted by rank.
 */
package garnofen.core.ui.modules.filters.domain

import android.content.Context

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SupportedFuelTypes

class FiltersGenerator(
        private val context: Context,
        private val filters: Filters,
        private val languages: Languages,
        private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    fun generateFilters(
            items: List<AvailabilityItem>,
            priceUiData: PriceFilterUiData
    ) {
        // Filters comes from the constructor and is kept across calls, so without clearing it the
        // options from an earlier call would mix with the new ones.
        filters.clear()
        addToFilters(items, filters, priceUiData)
        val list = filters.getFilterList()
        // Only this step prunes Car Features, because removeRedundantFilters always skips that
        // group.
        removeRedundantFuelTypeFilter(list)
        removeRedundantFilters(filters)
        sortCheckboxOrder()
    }

    private fun removeRedundantFuelTypeFilter(list: List<Filter>) {
        // Picks the Car Features groups that hold exactly one supported fuel type. For example,
        // [Aircon, Diesel] matches and Diesel is removed, while [Diesel, Petrol] is left alone.
        val filteredList = list.filter {
            it.name == "Car Features" && it.options.filter { option ->
                SupportedFuelTypes.INSTANCE.isSupported(option.name)
            }.size == 1
        }
        filteredList.map { filter ->
            filter.options.remove(filter.options.find {
                SupportedFuelTypes.INSTANCE.isSupported(it.name)
            })
        }
    }

    private fun removeRedundantFilters(filters: Filters) {
        val list = filters.getFilterList()
        // Matches are collected into a separate list before removal, so the filter list is not
        // changed while it is being filtered. A group whose only option would not narrow the
        // results is dropped.
        list.filter {
            it.name != "Car Features" &&
                    it.name != "Price Range" &&
                    it.name != "Car Size" &&
                    it.options.size == 1
        }
                .map {
                    filters.getFilterList().remove(it)
                }
    }

    private fun sortCheckboxOrder() {
        filters.getFilterList().forEach {
            val options = it.options
            // Sorts in place by ascending rank, so rank-0 options come before rank-1 ones such as
            // "other" policies or locations. Options with equal rank keep their insertion order
            // because sortWith is stable.
            options.sortWith(Comparator { option, other ->
                option.rank.compareTo(other.rank)
            })
            it.options = options
        }
    }

    private fun addToFilters(
            list: List<AvailabilityItem>,
            filters: Filters,
            priceFilterUiData: PriceFilterUiData
    ) {
        val comparator: Comparator<AvailabilityItem> =
                compareBy {
                    classTypeCategoryResolver.resolveCategoryType(it.vehicle?.size.toString())
                }
        list.sortedWith(comparator)
        // The first item to supply a given option name fixes that option's data and rank, since
        // addToFilters ignores later duplicates.
        list.forEach { item ->
            filterCarSize(item, filters)
            filterPickupLocation(item, filters)
            filterFuelPolicy(item, filters)
            filterTransmission(item, filters)
            filterCarFeatures(item, filters)
            filterSupplier(item, filters)
            // The price option is only added inside the loop, so an empty item list produces no
            // Price Range group.
            filterPriceRange(filters, priceFilterUiData)
        }
    }

    private fun filterPriceRange(
            filters: Filters,
            priceFilterData: PriceFilterUiData
    ) = addToFilters(
            filters,
            "Price Range",
            R.string.Filter_PriceRange,
            "Price Range",
            null,
            0,
            priceRange = priceFilterData.priceRange
    )

    private fun filterCarFeatures(
            item: AvailabilityItem,
            filters: Filters
    ) {
        // The option name is the localized aircon label, and rank 0 places it before the fuel-type
        // options.
        if (item.isAircon) addToFilters(filters, "Car Features",
                        R.string.car_features, context.getString(R.string.extras_equipment_aircon),
                        R.string.extras_equipment_aircon, 0)

        // The raw fuel type is the option name, so items with the same fuel type share one option,
        // and rank 1 sorts it after aircon.
        if (SupportedFuelTypes.INSTANCE.isSupported(item.vehicle?.fuelType)) {
            addToFilters(filters, "Car Features", R.string.car_features,
                    item.vehicle?.fuelType,
                    StringBuilders.fuelTypeString(item.vehicle?.fuelType), 1)
        }
    }

    private fun filterSupplier(
            item: AvailabilityItem,
            filters: Filters
    ) {
        // Only an empty short name is skipped. A null vendor gives a null name, which passes this
        // check but builds no option in addToFilters.
        if (item.vendor?.companyShortName != "")
            addToFilters(filters, "Supplier", R.string.filter_supplier,
                    item.vendor?.companyShortName, null, 0, ImageWrapper.getSupplierUrlPath(item))
    }

    private fun filterTransmission(
            item: AvailabilityItem,
            filters: Filters
    ) {
        if (item.vehicle?.transmission != null)
            // The transmission's enum name serves as the option key, and its label comes from
            // StringBuilders.
            addToFilters(filters, "Transmission", R.string.filter_transmission,
                    item.vehicle?.transmission?.name,
                    StringBuilders.getTransmissionType(item.vehicle?.transmission), 0)
    }

    private fun filterFuelPolicy(
            item: AvailabilityItem,
            filters: Filters
    ) {
        if (item.extensions?.fuelPolicy != null) {
            // Policies resolving to "other" are ranked after the known ones
            val rank = if (StringBuilders.getFuelPolicyType(item.extensions?.fuelPolicy) ==
                    R.string.vehicle_type_other) 1 else 0
            // Items with the same policy string share one option, and its rank is fixed by the
            // first item that has it.
            addToFilters(filters, "Fuel Policy", R.string.filter_fuel,
                    item.extensions?.fuelPolicy,
                    StringBuilders.getFuelPolicyType(item.extensions?.fuelPolicy), rank)
        }
    }

    private fun filterPickupLocation(
            item: AvailabilityItem,
            filters: Filters
    ) {
        item.infoWrapper
                ?.let {
                    info ->
                    info.pickupLocation
                            ?.let {
                                location ->
                                // Locations resolving to "other" are ranked after the known ones
                                val rank = if (StringBuilders.pickupLocation(location) ==
                                        R.string.vehicle_type_other) 1 else 0
                                // Computed once and used for both the name and the id. Because the
                                // option name is the text for this id, all locations that map to
                                // the same id merge into one option.
                                val locationLabelId = StringBuilders.pickupLocation(location)
                                addToFilters(filters, "Pick-up", R.string.filter_pickup,
                                        languages.get(locationLabelId),
                                        locationLabelId,
                                        rank
                                )
                            }
                }
    }

    private fun filterCarSize(
            item: AvailabilityItem,
            filters: Filters
    ) {
        val vehicle = item.vehicle
        vehicle
                ?.also {
                    val categoryType = classTypeCategoryResolver.resolveCategoryType(
                            vehicle.size.toString())
                    val carSize = classTypeCategoryResolver.resolveCategoryRank(categoryType)
                    // Looks up a string resource named "Size.<category>" at runtime. getIdentifier
                    // returns 0 when no such resource exists, and the vehicle_type_other label is
                    // used instead.
                    val vehicleTypeId = context.resources.getIdentifier("Size.$categoryType",
                            "string", context.packageName).let {
                        if (it != 0) {
                            it
                        } else {
                            context.resources.getIdentifier("vehicle_type_other",
                                    "string", context.packageName)
                        }
                    }
                    val picture = vehicle.picture.let {

                        classTypeCategoryResolver.resolveCarImage(
                                it,
                                categoryType
                        )
                    }
                    val passengers = vehicle.noPassengers.let {
                        classTypeCategoryResolver.resolvePassengers(it, categoryType)
                    }
                    val bags = vehicle.noBags.let {
                        classTypeCategoryResolver.resolveBags(it, categoryType)
                    }
                    // The category-resolved picture, passenger and bag values are bundled so the
                    // Car Size option can show them.
                    val supportedCarData = VehicleFiltersData(
                            vehicleTypeId, picture, passengers, bags
                    )

                    // The category rank becomes the option's rank, so car sizes are ordered by
                    // that rank rather than by the order in which they are met.
                    addToFilters(filters, "Car Size", R.string.filter_carsize,
                            categoryType, vehicleTypeId, carSize,
                            vehicleFiltersData = supportedCarData
                    )
                }
    }

    private fun addToFilters(
            filters: Filters,
            filterName: String,
            filterTitleId: Int?,
            optionName: String?,
            optionNameId: Int?,
            defaultRank: Int,
            logoUrl: String? = null,
            vehicleFiltersData: VehicleFiltersData? = null,
            priceRange: Pair<Double, Double>? = null
    ) {
        // The Option form depends on which arguments are set. A price range comes first. Otherwise
        // a name with a resource id gives a labelled option, and a name without an id gives one
        // that carries logoUrl, as Supplier uses. With no name, nothing is added.
        val newOption: Option? =
            when {
                priceRange != null -> Option(
                        PriceOption(
                                priceRange,
                                true
                        )
                )
                optionNameId != null && optionName != null -> Option(
                        filterName,
                        optionName,
                        optionNameId,
                        defaultRank,
                        vehicleFiltersData
                )
                optionNameId == null && optionName != null -> Option(
                        filterName,
                        optionName,
                        defaultRank,
                        logoUrl,
                        vehicleFiltersData
                )
                else -> null
            }

        newOption?.let {
            // The first option for a group creates it with filterTitleId as its title. Later
            // options are appended only if the group has no option with the same name.
            if (filters.notExist(filterName)) {
                val newFilter = Filter(filterName, filterTitleId, false)
                newFilter.addOption(it)
                filters.add(newFilter)
            } else {
                val existingFilter = filters.getByName(filterName)
                if (existingFilter?.getOptionByName(optionName) == null) {
                    existingFilter?.addOption(it)
                }
            }
        }
    }
}
