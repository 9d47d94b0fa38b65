/*
 * Clears the stored ancillaries funnel info through its repository, takes no input and returns
 * nothing.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository

class ClearCheckinMicroFunnelInfoInteractor(
    private val ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository
) : () -> Unit {
    override fun invoke() {
        ancillariesFunnelInfoRepo.clear()
    }
}
