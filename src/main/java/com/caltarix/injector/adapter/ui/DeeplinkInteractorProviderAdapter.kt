/*
 * Bridges the home module's DeeplinkInteractor to the UI provider interface; the deeplink string,
 * which may be null, and the callback go through untouched, so results reach the caller however
 * the interactor delivers them.
 */
package com.caltarix.injector.adapter.ui

import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.home.deeplinks.DeeplinkInteractor
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider

class DeeplinkInteractorProviderAdapter(
    val deeplinkInteractor: DeeplinkInteractor
) : DeeplinkInteractorProvider {
    override fun obtainDeeplinkAction(deeplink: String?, callback: (ExecutableAction) -> Unit) {
        deeplinkInteractor.obtainDeeplinkAction(deeplink, callback)
    }
}
