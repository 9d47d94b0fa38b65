/*
 * Provides a SpecialDayInteractor built from localization, resource, preference and prime-feature
 * sources. It also provides a smooth-search page by calling an injected factory function with the
 * current Activity.
 */
package com.caltarix.prime.di.primedays

import android.app.Activity
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.resources.ResourcesController

class PrimeDaysCountdownBannerModule {

    fun provideSpecialDayInteractor(
        localizablesInterface: GetLocalizablesInterface,
        resourcesController: ResourcesController,
        preferencesControllerInterface: PreferencesController,
        primeFeaturesProviderInterface: PrimeFeaturesProviderInterface
    ): SpecialDayInteractor {
        // The preferences parameter's name ends in Interface, yet its type is the concrete
        // PreferencesController.
        return SpecialDayInteractor(
            localizablesInterface,
            resourcesController,
            preferencesControllerInterface,
            primeFeaturesProviderInterface
        )
    }

    /**
     * The creator runs again on every call, so each caller gets whatever page the creator returns
     * for that Activity.
     */
    fun smoothSearchPage(
        smoothSearchPageCreator: (Activity) -> Page<SmoothSearch>,
        activity: Activity
    ): Page<SmoothSearch> {
        return smoothSearchPageCreator(activity)
    }
}
