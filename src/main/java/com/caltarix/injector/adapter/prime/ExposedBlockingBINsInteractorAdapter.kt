/*
 * Lets domain code run the blocking BINs check for a touchpoint by forwarding to the
 * presentation-layer interactor, with the return type inferred from it.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor
import com.caltarix.prime.blockingbins.presentation.interactors.BlockingBINsInteractor

internal class ExposedBlockingBINsInteractorAdapter(
    private val blockingBINsInteractor: BlockingBINsInteractor
) : ExposedBlockingBINsInteractor {
    override fun invoke(touchpoint: BlockingBinsTouchpoint) = blockingBINsInteractor.invoke(touchpoint)
}
