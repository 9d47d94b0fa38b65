/*
 * Asks the ancillary interactor whether auto renewal is deactivated and hands the answer back
 * unchanged through the exposed domain interface.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedIsAutoRenewalDeactivatedInteractor
import com.caltarix.prime.ancillary.domain.IsAutoRenewalDeactivatedInteractor

internal class ExposedIsAutoRenewalDeactivatedInteractorAdapter(
    private val isAutoRenewalDeactivatedInteractor: IsAutoRenewalDeactivatedInteractor
) : ExposedIsAutoRenewalDeactivatedInteractor {

    override fun invoke() = isAutoRenewalDeactivatedInteractor.invoke()
}
