package garnofen.core.ui.modules.insurance.limited

import garnofen.core.data.session.SessionData

/**
 * Use case that determines if the limited cover section needs to be shown.
 */
class NoLimitedCoverUseCase(private val sessionData: SessionData) {

    /**
     * True if any of the three protections is present; a missing rental item counts as having
     * none, so the result is false.
     */
    fun showLimitedCover(): Boolean {
        val rentalItem = sessionData.transport().rentalItem()
        val hasCarDamageWavier = rentalItem?.hasCarDamageWavier ?: false
        val hasTheftProtection = rentalItem?.hasTheftProtection ?: false
        val hasThirdPartyProtection = rentalItem?.hasThirdPartyProtection ?: false
        return hasCarDamageWavier || hasTheftProtection || hasThirdPartyProtection
    }

}
