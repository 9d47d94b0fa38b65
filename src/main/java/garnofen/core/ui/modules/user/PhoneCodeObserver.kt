package garnofen.core.ui.modules.user

import androidx.lifecycle.Observer

import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.databinding.CtLeadDriverDetailsConstraintBinding

/**
 * Takes a phone code picked in the country list into the driver's phone prefix, when the list was
 * opened for the prefix.
 */
internal class PhoneCodeObserver(
    private val rentalCore: RentalCore,
    private val passenger: CTPassenger,
    private val driverFields: CtLeadDriverDetailsConstraintBinding
) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty() || !rentalCore.isPhonePrefixField) return
        val code = value.replace("+", "")
        passenger.phoneCountryCode = code
        with(driverFields.driverViewPrefix) {
            editText?.setText(context.getString(R.string.country_code_format, code))
        }
    }
}
