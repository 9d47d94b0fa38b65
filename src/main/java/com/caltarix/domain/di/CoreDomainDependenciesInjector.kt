/*
 * Builds domain interactors from a net tool, external dependencies and the configuration holder.
 * Each provide call constructs a new interactor.
 */
package com.caltarix.domain.di

import com.caltarix.domain.core.net.NetToolInterface
import com.caltarix.domain.usecases.GetInternetConnectionInteractor
import com.caltarix.domain.usecases.GetInternetConnectionInteractorImpl
import com.caltarix.domain.usecases.SyncBrandConfigurationInteractor

class CoreDomainDependenciesInjector(
    private val netTool: NetToolInterface,
    private val externalDependencies: CoreDomainExternalDependencies,
    private val configurationInjector: ConfigurationInjector
) {
    fun provideGetInternetConnectionInteractor(): GetInternetConnectionInteractor {
        return GetInternetConnectionInteractorImpl(netTool)
    }

    fun provideSyncBrandConfigurationInteractor(): SyncBrandConfigurationInteractor {
        // The executor, repositories and device ID provider come from externalDependencies. The
        // brand key is read once, from the configuration current at this call, so a later
        // setConfiguration does not change the key this interactor received, though it still holds
        // the injector itself.
        return SyncBrandConfigurationInteractor(
            externalDependencies.provideExecutor(),
            externalDependencies.provideBrandConfigurationRepository(),
            externalDependencies.provideUpdateSystemConfigurationRepository(),
            configurationInjector,
            externalDependencies.provideDeviceIDProvider(),
            configurationInjector.provideConfiguration().brandKey
        )
    }
}
