/*
 * Starts the extension request for a deep link and reports which result screen to show once the
 * request returns. The call runs in the view's coroutine scope. The answer is held back until at
 * least two seconds have passed since the request began.
 */
package com.caltarix.prime.extension.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.extension.domain.interactor.AddMembershipExtensionInteractor
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrimeExtensionPresenter(
    val view: View,
    private val addMembershipExtensionInteractor: AddMembershipExtensionInteractor,
    private val viewScope: CoroutineScope
) {
    /**
     * This is in milliseconds, because it is passed to delay.
     */
    private val DELAY_MINIMUM_TIME = 2000

    /**
     * Returns the launched Job. Cancelling viewScope stops both the wait and the callFinished
     * call.
     */
    fun initPresenter(deeplink: PrimeExtensionParam) = viewScope.launch {
            val startTime = System.currentTimeMillis()
            val activationResult = addMembershipExtensionInteractor.await(deeplink.extensionToken)
            // If the call took 500 ms, delay waits 1500 ms more. If it took 2500 ms, the argument
            // is -500 and delay returns at once.
            val delayTime = System.currentTimeMillis() - startTime
            // Waits out the rest of the minimum time before showing the result
            delay(DELAY_MINIMUM_TIME - delayTime)

            when (activationResult) {
                is Either.Left -> {
                    // An error from the call is not shown as an error. It is reported as the
                    // failure screen.
                    view.callFinished(PrimeExtensionResultScreen.FAILURE_SCREEN)
                }
                is Either.Right -> view.callFinished(activationResult.value)
            }
        }

    interface View {
        fun callFinished(screen: PrimeExtensionResultScreen)
    }
}
