/*
 * Stateless factory functions that map an environment string to settings values and build API
 * wrappers from injected services. Each environment check is a case-sensitive equality with
 * "PRODUCTION". The CDN-backed APIs take their endpoints from a fresh EndpointsResolver.build()
 * result on every call. Both location APIs receive the same arguments in the same order.
 */
package garnofen.core.di.providers.api

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.network.EndpointsResolver

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

object ApiModule {
    fun providesCacheLifetime(environment: String): Int  {
        // Yields 60 for "PRODUCTION" and 5 for every other value, including "Production".
        return if (environment.equals("PRODUCTION")) 60 else 5
    }

    fun providesApiTarget(environment: String): String  {
        return if (environment.equals("PRODUCTION")) "Production" else "Test"
    }

    fun providePaymentTarget(environment: String): String  {
        return if (environment.equals("PRODUCTION")) "Production" else "Test"
    }

    fun providesLanguagesAPI(cdnService: CDNService, endpointsResolver: EndpointsResolver, localeLanguage: String): LanguagesAPI {
        // build() runs on every call, so the endpoint reflects the resolver's state at that
        // moment.
        return LanguagesAPI(cdnService, endpointsResolver.build().translationsEndpoint, localeLanguage)
    }

    fun providesConfigFileAPI(cdnService: CDNService, endpointsResolver: EndpointsResolver): ConfigFileAPI {
        return ConfigFileAPI(cdnService, endpointsResolver.build().configFileEndpoint)
    }

    fun provideScheduler(): Scheduler {
        // Hands out the Android main-thread scheduler for observing results on the UI thread.
        return AndroidSchedulers.mainThread()
    }

    fun providesNewLocationsAPI(
            target: String,
            commonService: CommonService,
            settings: Settings,
            clientId: String,
            emailSha: String?,
            localeLanguage: String,
            engine: Engine): LocationsAPI {

        // Currency and country are read from settings at the moment this call runs.
        return LocationsAPI( commonService, target, localeLanguage, clientId,
                settings.currency, settings.country, emailSha, engine)
    }
    fun providesNewLocationsAPI2(
            target: String,
            commonService: CommonService,
            settings: Settings,
            clientId: String,
            emailSha: String?,
            localeLanguage: String,
            engine: Engine): LocationsAPI2 {

        return LocationsAPI2( commonService, target, localeLanguage, clientId,
                settings.currency, settings.country, emailSha, engine)
    }
}
