/*
 * Holds one selectable entry of a filter group, with its UI state (checked, expanded, excluded)
 * and optional price or vehicle data, and implements Serializable. FiltersProcessHelper matches
 * checked options in three ways: by name, by nameId for pickup and air conditioning, and by
 * priceOption for price ranges. Every constructor except the full one starts the option unchecked,
 * collapsed and not excluded.
 */
package garnofen.core.ui.modules.filters

import android.view.View
import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData
import java.io.Serializable

class Option : Serializable {
    var name: String
    var tag: String
    var rank: Int
    var excluded: Boolean
    var isChecked: Boolean
    var isExpanded: Boolean
    var priceOption: PriceOption? = null
    var vehicleFiltersData: VehicleFiltersData? = null
    var nameId: Int? = null
    var clearButton: View? = null
    var imageId: String? = null

    /**
     * priceOption and imageId stay null here.
     */
    constructor(
        tag: String,
        name: String,
        nameId: Int?,
        rank: Int,
        vehicleFiltersData: VehicleFiltersData?
    ) {
        this.name = name
        this.nameId = nameId
        this.rank = rank
        this.tag = tag
        excluded = false
        isChecked = false
        isExpanded = false
        this.vehicleFiltersData = vehicleFiltersData
    }

    /**
     * Same defaults as the constructor above, but sets imageId instead of nameId, which stays
     * null.
     */
    constructor(
        tag: String,
        name: String,
        rank: Int,
        imageId: String?,
        vehicleFiltersData: VehicleFiltersData?
    ) {
        this.name = name
        this.rank = rank
        this.tag = tag
        excluded = false
        isChecked = false
        isExpanded = false
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
    }

    /**
     * Copies every field from the arguments, so an option can be rebuilt with its checked and
     * expanded state intact.
     */
    constructor(tag: String, name: String, nameId: Int?, rank: Int, excluded: Boolean, isChecked: Boolean, imageId: String?, vehicleFiltersData: VehicleFiltersData?, isExpanded: Boolean, priceOption: PriceOption?) {
        this.name = name
        this.nameId = nameId
        this.rank = rank
        this.tag = tag
        this.excluded = excluded
        this.isChecked = isChecked
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
        this.isExpanded = isExpanded
        this.priceOption = priceOption
    }

    /**
     * Builds a price-range option; name is copied from tag, so both read "Price Range", and nameId
     * and imageId stay null.
     */
    constructor(price: PriceOption) {
        this.tag = "Price Range"
        this.name = tag
        this.priceOption = price
        this.rank = 0
        this.excluded = false
        this.isChecked = false
        this.isExpanded = false
        vehicleFiltersData = null
    }

    /**
     * Flips the checked state that hasFilter reads when deciding which options apply.
     */
    fun switchChecked() {
        isChecked = !isChecked
    }

}
