/*
 * Offers both a direct invoke and a suspending await for the prime membership status. Each
 * delegates to the method of the same name on the wrapped interactor, so callers choose whether to
 * suspend.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

internal class ExposedGetPrimeMembershipStatusInteractorAdapter(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) : ExposedGetPrimeMembershipStatusInteractor {

    override fun invoke() = getPrimeMembershipStatusInteractor.invoke()

    override suspend fun await() = getPrimeMembershipStatusInteractor.await()
}
