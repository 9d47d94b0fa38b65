/*
 * Fulfils the GoLocal module's dependency contract from the app Injector, so the module gets
 * localizables, tracking, city and location data, navigation pages, networking helpers and
 * settings without referring to the Injector itself. Most methods forward straight to the
 * Injector; a few reach into its data injector or its core data dependencies injector instead, and
 * localizables are wrapped in an adapter. The class keeps no state besides the Injector, so every
 * call asks the Injector again and returns whatever it provides.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.validators.UrlValidator
import com.caltarix.golocal.di.GoLocalDependencies
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.golocal.LocalizablesProviderAdapter
import com.caltarix.ui.image.CaltarixImageLoader

class GoLocalDependenciesImpl(private val injector: Injector) : GoLocalDependencies {

    /**
     * Builds a new LocalizablesProviderAdapter around the Injector's localizable interactor on
     * every call, so callers that ask twice get two adapter objects.
     */
    override fun provideLocalizables() =
        LocalizablesProviderAdapter(injector.provideLocalizableInteractor())

    override fun provideTrackerController(): TrackerController = injector.provideTrackerController()

    override fun provideCitiesRepository(): SimpleRepository<String, City> =
        injector.provideSimpleCitiesRepository()

    override fun provideLocationRepository(): EitherRepository<LocationRequestType, City> =
        injector.provideLocationRepository()

    override fun providePermissionsHelper(): PermissionsHelperInterface {
        return injector.providePermissionsHelperAdapter()
    }

    override fun provideImageLoader(): CaltarixImageLoader<ImageView> {
        return injector.provideImageLoader()
    }

    /**
     * The remote image path is the data injector's new city image URL.
     */
    override fun provideRemoteImagePath(): String {
        return injector.getDataInjector().provideNewCityImageUrl()
    }

    /**
     * Navigation pages that need an Activity or Context take it from the caller and hand it to the
     * Injector's factory; provideDynpackPage and provideTrainPage take neither.
     */
    override fun provideSmoothSearchPage(activity: Activity): DeepLinkPage<SmoothSearch> {
        return injector.provideSmoothSearchPage(activity)
    }

    override fun provideSearchPage(context: Context): Page<Search> {
        return injector.provideSearchPage(context)
    }

    override fun provideDynpackPage(): Page<Search> {
        return injector.provideDynpackPage()
    }

    override fun provideDynpackInteractor(): GetDynPackUrlInteractor = injector.provideGetDynPackUrlInteractor()

    override fun provideManualLocationStore(): Store<City> = injector.provideManualLocationStore()

    /**
     * The URL validator, like the service provider below, comes from the data injector rather than
     * from the Injector's own providers.
     */
    override fun provideUrlValidator(): UrlValidator = injector.dataInjector.provideUrlValidator()

    override fun provideResourcesController(activity: Activity): ResourcesController {
        return injector.provideResourcesController(activity)
    }

    /**
     * The cars entry point is an AutoPage keyed by CarsTouchPoint, unlike the Page types used for
     * search and dynpack.
     */
    override fun provideCarsPage(activity: Activity): AutoPage<CarsTouchPoint> {
        return injector.provideCarsAutoPage(activity)
    }

    /**
     * Train navigation reuses the Injector's standard web view page, taking an OpenUrlModel as its
     * argument.
     */
    override fun provideTrainPage(): Page<OpenUrlModel> = injector.provideStandardWebViewPage()

    override fun provideServiceProvider(): ServiceProvider = injector.dataInjector.serviceProvider()

    override fun provideHeaderHelperInterface(): HeaderHelperInterface =
        injector.provideHeaderHelper()

    override fun provideDefaultSettingsController(): DefaultSettingsController {
        // Default settings come from the core data dependencies injector, the only provider here
        // taken from that source.
        return injector.coreDataDependenciesInjector.provideDefaultSettingsController()
    }
}
