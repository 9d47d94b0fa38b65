/*
 * Bridges the offers module's dependency contract to the app-wide Injector. Localizables and
 * deeplink handling are wrapped in adapter classes around the injector's interactors, so the
 * offers module works with its own interface types. The tracker, clipboard controller and image
 * loader are handed over unchanged. Nothing is cached here, and each call goes back to the
 * injector.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.widget.ImageView
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.offers.DeeplinkInteractorProviderAdapter
import com.caltarix.injector.adapter.offers.LocalizablesProviderAdapter
import com.caltarix.offers.di.OffersDependencies
import com.caltarix.ui.image.CaltarixImageLoader

class OffersDependenciesImpl(
    private val injector: Injector
) : OffersDependencies {

    override fun provideLocalizables(): LocalizablesProviderAdapter {
        val localizableInteractor = injector.provideLocalizableInteractor()
        return LocalizablesProviderAdapter(localizableInteractor)
    }

    /**
     * The activity is passed through so the deeplink interactor is obtained for that specific
     * activity, and a new adapter wraps it on every call.
     */
    override fun provideDeeplinkInteractor(activity: Activity): DeeplinkInteractorProviderAdapter {
        val deeplinkInteractor = injector.provideDeeplinkInteractor(activity)
        return DeeplinkInteractorProviderAdapter(deeplinkInteractor)
    }

    override fun provideTrackerController(): TrackerController {
        return injector.provideTrackerController()
    }

    override fun provideCopyToClipboardController(): CopyToClipboardController {
        return injector.provideCopyToClipboardController()
    }

    override fun provideImageLoader(): CaltarixImageLoader<ImageView> {
        return injector.provideImageLoader()
    }
}
