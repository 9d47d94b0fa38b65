package garnofen.core.ui.modules.user

import androidx.lifecycle.Observer

import garnofen.core.data.scope.CTPassenger

/**
 * Keeps the driver's country of residence in step with the country picked in the session.
 */
internal class PassengerCountryObserver(
    private val passenger: CTPassenger
) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) passenger.countryISO = value
    }
}
