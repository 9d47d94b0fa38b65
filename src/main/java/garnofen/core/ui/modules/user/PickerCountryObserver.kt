package garnofen.core.ui.modules.user

import androidx.lifecycle.Observer

import garnofen.api.local.LocalData
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.databinding.CtLeadDriverDetailsConstraintBinding

/**
 * Takes a country picked in the country list into the driver's country of residence, when the
 * list was opened for the country.
 */
internal class PickerCountryObserver(
    private val rentalCore: RentalCore,
    private val passenger: CTPassenger,
    private val driverFields: CtLeadDriverDetailsConstraintBinding,
    private val localData: LocalData
) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty() || rentalCore.isPhonePrefixField) return
        passenger.countryISO = value
        driverFields.driverViewCountry.editText?.setText(localData.localisedCountryName(value))
    }
}
