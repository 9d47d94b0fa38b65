/*
 * Gives the offers module deeplink resolution by passing the deeplink, which may be null, and the
 * callback to the home DeeplinkInteractor. The resolved action, which may also be null, arrives
 * through the callback.
 */
package com.caltarix.injector.adapter.offers

import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.home.deeplinks.DeeplinkInteractor
import com.caltarix.offers.di.provider.DeeplinkInteractorProvider

class DeeplinkInteractorProviderAdapter(val deeplinkInteractor: DeeplinkInteractor) : DeeplinkInteractorProvider {
    override fun obtainDeeplinkAction(deeplink: String?, callback: (ExecutableAction?) -> Unit) {
        return deeplinkInteractor.obtainDeeplinkAction(deeplink, callback)
    }
}
