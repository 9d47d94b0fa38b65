/*
 * Builds the two config use cases by passing its arguments straight to their constructors and
 * holds no state of its own.
 */
package garnofen.core.ui.modules.config.di

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.config.data.AppConfigsDataSource
import garnofen.core.ui.modules.config.usecases.GetIpToCountryUseCase
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.utils.Reporting
import javax.inject.Provider

class AppConfigsModule {

    /**
     * The request arrives as a Provider, so GetIpToCountryUseCase calls get() on it each time its
     * own get() runs instead of keeping one request from construction.
     */
    fun ipToCountryUseCase(appConfigsDataSource: AppConfigsDataSource,
                           settings: Settings,
                           engine: Engine,
                           reporting: Reporting,
                           ipToCountryRQ: Provider<IpToCountryRQ>) : GetIpToCountryUseCase =
        GetIpToCountryUseCase(appConfigsDataSource, settings, engine, reporting, ipToCountryRQ)

    /**
     * The three location strings stay fixed for the use case's lifetime; unless both ids are
     * non-empty and not "0", it searches by IATA on pickupLocation instead.
     */
    fun locationUseCase(locationsAPI2: LocationsAPI2,
                        pickupLocationId: String,
                        pickupLocation: String,
                        dropOffLocationId: String,
                        sessionData: SessionData): GetLocationUseCase =
        GetLocationUseCase(locationsAPI2, pickupLocationId, pickupLocation, dropOffLocationId, sessionData)
}
