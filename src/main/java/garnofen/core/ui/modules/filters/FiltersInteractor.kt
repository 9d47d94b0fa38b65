/*
 * Turns an availability response into vehicle list rows, keeping both the raw built items and a
 * merged copy that all filtering, sorting and price-range work reads from. buildAvail must run
 * first: until then the merged list is null and getOriginalAvailabilityItems returns an empty
 * list. Filter changes go through FiltersProcessHelper and ApplyFiltersUseCase.
 * filterAvailabilityItems takes the helper's filtered result, sorts it and passes it to
 * buildAdapterList, which may put one header row before the vehicles.
 */
package garnofen.core.ui.modules.filters

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.filters.views.PriceFilterUiData
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.sales.data.SalesStaticTypeItem
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.ui.modules.vehicle.models.GarnofenCashTypeItem
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.LoyaltyStaticTypeItem
import garnofen.core.ui.modules.vehicle.models.PriorityMessageStaticTypeItem
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Result
import garnofen.core.utils.data.AvailBuilder
import java.io.Serializable
import java.util.Collections

class FiltersInteractor(
    private val filtersProcessHelper: FiltersProcessHelper,
    private var pinnedVehicleRefId: String,
    private val repository: AvailabilityRepository,
    private val engine: Engine,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val freeCancellationPolicyUseCase: CancellationPolicyUseCase,
    private val priceFilterUseCase: PriceFilterUseCase,
    private val filtersGenerator: FiltersGenerator,
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean
) : Serializable {

    /**
     * Items after zeroExcessFilterUseCase.merge; the filters helper receives this list, not the
     * raw one.
     */
    private var filteredAvailabilityItems: List<AvailabilityItem>? = null
    /**
     * Raw built items before merging, read only through getOriginalAvailabilityItems.
     */
    private var _availabilityItemsSingleton: List<AvailabilityItem>? = null
    /**
     * Filled once by buildPriceUiData and never cleared here, so later buildAvail calls reuse the
     * first price data.
     */
    private var _priceFilterUiData: PriceFilterUiData? = null

    fun updateFilters(filters: Filters) {
        filtersProcessHelper.updateFilters(filteredAvailabilityItems, filters)
    }

    /**
     * Counts the helper's filtered result, not the raw items.
     */
    fun getFilteredListSize() = getAvailabilityItems().size

    suspend fun getAvailability(): Result<VehAvailRateRS> = repository.fetchOTAAvailabilityResults()

    fun getAvailabilityItems() = filtersProcessHelper.getAllFilteredItems(filteredAvailabilityItems)

    fun getOriginalAvailabilityItems() = _availabilityItemsSingleton ?: listOf()

    fun buildAvail(data: VehAvailRateRS) {
        val tempList = AvailBuilder.buildAvail(
            data = data,
            engine = engine,
            pinnedVehicleRefId = pinnedVehicleRefId,
            ctSettings = ctSettings
        )
        // Assigned before generateFilters so that buildPriceUiData, which reads
        // getAvailabilityItems, sees this response's merged items; an empty response skips filter
        // generation.
        filteredAvailabilityItems = zeroExcessFilterUseCase.merge(tempList)
        if (tempList.isNotEmpty()) filtersGenerator.generateFilters(tempList, buildPriceUiData())

        _availabilityItemsSingleton = tempList
    }

    /*
        Clear all filters -> reset all filters to default values
     */
    fun clearAllFilters() {
        filtersProcessHelper.clearAllFilters(filteredAvailabilityItems)
    }

    fun getPreferredSupplierComparatorList(availabilityItems: List<AvailabilityItem>): List<AvailabilityItem> {
        // Stable ascending sort on type, so items of equal type keep the order they arrived in,
        // such as the price or recommended order from sortAvailabilityItems.
        return availabilityItems.sortedWith(Comparator { o1, o2 ->
            if (o1.type > o2.type) 1 else if (o1.type < o2.type) -1 else 0
        })
    }

    fun buildAdapterList(
        sortedAvailabilityItems: List<AvailabilityItem>,
        loyalty: Loyalty,
        sales: Sales
    ): ArrayList<VehicleType> {
        val list = ArrayList<VehicleType>()

        // First item that earns loyalty points; missing or non-numeric points count as 0.0 and are
        // skipped, so "12.5" qualifies and "abc" does not.
        val firstItem = sortedAvailabilityItems.firstOrNull { (it.extensions?.loyalty?.pointsEarned?.toDoubleOrNull() ?: 0.0) > 0.0 }
        // An empty list yields no special offers.
        val specialOffers = sortedAvailabilityItems.firstOrNull()?.specialOffers()
        // Priority messaging is judged from the first item's offers only.
        val hasPriorityMessaging = specialOffers != null && SpecialOfferHelper.hasPriorityMessaging(specialOffers)
        // Taken from the helper's filtered items, not from the list passed in.
        val maxHours = freeCancellationPolicyUseCase.freeCancellationMaxHours(getAvailabilityItems())

        // At most one header row is chosen, by this precedence: cash offer (only with
        // isCustomCashTreatment), sales banner, loyalty, priority message, free cancellation. For
        // example, with the sales banner and loyalty both enabled, only SalesStaticTypeItem is
        // added.
        val item = when {
            isCustomCashTreatment && hasGarnofenCashSpecialOffer(sortedAvailabilityItems) -> {
                GarnofenCashTypeItem()
            }
            sales.isBannerEnabled() -> {
                SalesStaticTypeItem()
            }
            loyalty.isEnabled(firstItem?.extensions?.loyalty) -> {
                LoyaltyStaticTypeItem()
            }
            hasPriorityMessaging -> {
                PriorityMessageStaticTypeItem()
            }
            showFreeCancellation(sortedAvailabilityItems) -> {
                FreeCancellationTypeItem(maxHours)
            }
            else -> {
                null
            }
        }

        // A chosen header always sits at index 0, ahead of every vehicle.
        item?.let { list.add(it) }
        list.addAll(sortedAvailabilityItems)

        return list
    }

    private fun hasGarnofenCashSpecialOffer(list: List<AvailabilityItem>): Boolean {
        // Items whose specialOffers() is null count as false; otherwise an item counts when
        // SpecialOfferHelper.garnofenCash returns a non-null result.
        return list.any { availabilityItem ->
            availabilityItem.specialOffers()?.let {
                SpecialOfferHelper.garnofenCash(it)
            } != null
        }
    }

    private fun showFreeCancellation(list: List<AvailabilityItem>): Boolean {
        val maxHours = freeCancellationPolicyUseCase.freeCancellationMaxHours(getAvailabilityItems())
        // True if any item has a nowPrice above zero; a null price counts as 0.0.
        val cdwAvailable = list.firstOrNull { (it.nowPrice ?: 0.0) > 0.0 } != null

        return freeCancellationPolicyUseCase.shouldShowFreeCancellation(cdwAvailable, maxHours)
    }

    fun buildPriceUiData(): PriceFilterUiData {
        // Built from the filtered items on the first call only; later calls return the cached
        // value even if the filters changed.
        if (_priceFilterUiData == null) {
            _priceFilterUiData = priceFilterUseCase.build(getAvailabilityItems())
        }

        return _priceFilterUiData!!
    }

    fun saveFilters(tempFilters: Filters) {
        applyFiltersUseCase.saveFilters(tempFilters)
    }

    fun resetFilters(tempFilters: Filters) {
        applyFiltersUseCase.initFilters(tempFilters)
    }

    fun clearFilters(tempFilters: Filters) {
        applyFiltersUseCase.clearFilters(tempFilters)
    }

    /**
     * Sorts the helper's filtered items, then builds adapter rows with loyalty and sales read
     * fresh from the session on each call.
     */
    fun filterAvailabilityItems(sort: String): List<VehicleType> {
        var sortedAvailabilityList = getAvailabilityItems()

        sortedAvailabilityList = sortAvailabilityItems(sortedAvailabilityList, sort)
        val preferredSupplierList = getPreferredSupplierComparatorList(sortedAvailabilityList)

        // Price sorting keeps the pure price order, other sorts put preferred suppliers first
        val sortedList = when (sort != "PRICE") {
            true -> buildAdapterList(preferredSupplierList, sessionData.loyalty(), sessionData.sales())
            false -> buildAdapterList(sortedAvailabilityList, sessionData.loyalty(), sessionData.sales())
        }

        return sortedList
    }

    private fun sortAvailabilityItems(list: List<AvailabilityItem>, sort: String): List<AvailabilityItem> {
        // Collections.sort reorders in place and is stable, so the index order set first stays the
        // tiebreaker for the chosen sort; any other sort string leaves plain index order.
        Collections.sort(list, CompareRental.ByIndex())

        when (sort) {
            "RECOMMENDED" -> Collections.sort(list, CompareRental.ByRecommended())
            "PRICE" -> Collections.sort(list, CompareRental.ByPrice())
        }

        // Returns the same list instance that was passed in, now reordered.
        return list
    }
}
