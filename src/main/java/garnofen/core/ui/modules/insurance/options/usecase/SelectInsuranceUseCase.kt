/*
 * Writes the user's insurance choice into SessionData: each method sets the car type, and most
 * also set the matching insurance flag. The zero-excess path also adds or removes the extras
 * included with the zero-excess rental item.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.session.SessionData

class SelectInsuranceUseCase(
    private val sessionData: SessionData
) {
    fun setPremiumInsurance() {
        sessionData.transport().setCarType("SELECTED_CAR")
        sessionData.insurance().setChecked(true)
    }

    fun resetPremiumInsurance() {
        sessionData.insurance().setChecked(false)
    }

    fun setZeroExcess() {
        sessionData.transport().setCarType("ZERO_EXCESS_CAR")
        sessionData.insurance().setZeroExcess(true)
        val extras = sessionData.extras()
        val rentalItem = sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")
        // If there is no zero-excess rental item, or it includes no extras, the method returns
        // after setting the flags and leaves extras unchanged.
        rentalItem?.let {
            val extrasUpdate = extras.values().toMutableList()
            val includedExtras = extras.includedExtras(it)
            if (includedExtras.isEmpty()) return
            extras.update(sessionData.extras().mergeExtras(extrasUpdate, includedExtras))
        }
    }

    fun resetZeroExcess() {
        sessionData.transport().setCarType("SELECTED_CAR")
        sessionData.insurance().setZeroExcess(false)
        sessionData.extras().removeIncludedExtras()
    }

    fun setLimitedCover() {
        sessionData.transport().setCarType("SELECTED_CAR")
    }
}
