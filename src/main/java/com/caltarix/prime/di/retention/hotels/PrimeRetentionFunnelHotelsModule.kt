/*
 * Assembles the hotels retention chain. A static data source built from localizables feeds a
 * repository, the repository feeds an interactor, and the presenter combines that interactor with
 * a UI mapper and the retention tracker. Each provider takes the previous link as a parameter, so
 * the graph must build them in the order data source, repository, interactor, then presenter, with
 * the mapper also ready before the presenter. None of them caches its result.
 */
package com.caltarix.prime.di.retention.hotels

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.prime.retention.data.RetentionHotelsRepository
import com.caltarix.prime.retention.data.StaticRetentionHotelsDataSource
import com.caltarix.prime.retention.domain.RetentionHotelsInteractor
import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import kotlinx.coroutines.CoroutineScope

class PrimeRetentionFunnelHotelsModule {

    fun providePrimeRetentionHotelsPresenter(
        view: PrimeRetentionHotelsPresenter.View,
        coroutineScope: CoroutineScope,
        uiMapper: PrimeRetentionHotelsUiMapper,
        primeRetentionHotelsInteractor: RetentionHotelsInteractor,
        primeRetentionTracker: PrimeRetentionTracker
    ): PrimeRetentionHotelsPresenter {
        // The constructor expects uiMapper before coroutineScope, the reverse of this method's
        // parameter order. Keep the arguments swapped here if either signature changes.
        return PrimeRetentionHotelsPresenter(
            view,
            uiMapper,
            coroutineScope,
            primeRetentionHotelsInteractor,
            primeRetentionTracker
        )
    }

    fun providePrimeRetentionHotelsUiMapper(
        getLocalizablesInterface: GetLocalizablesInterface,
        configuration: Configuration
    ): PrimeRetentionHotelsUiMapper {
        // Only currentMarket is taken from Configuration, and it is read once at build time.
        return PrimeRetentionHotelsUiMapper(
            getLocalizablesInterface,
            configuration.currentMarket
        )
    }

    fun provideRetentionHotelsInteractor(retentionHotelsRepository: RetentionHotelsRepository): RetentionHotelsInteractor {
        return RetentionHotelsInteractor(retentionHotelsRepository)
    }

    fun provideRetentionHotelsRepository(staticRetentionHotelsDataSource: StaticRetentionHotelsDataSource): RetentionHotelsRepository {
        return RetentionHotelsRepository(staticRetentionHotelsDataSource)
    }

    fun provideStaticRetentionHotelsDataSource(getLocalizablesInterface: GetLocalizablesInterface): StaticRetentionHotelsDataSource {
        return StaticRetentionHotelsDataSource(getLocalizablesInterface)
    }
}
