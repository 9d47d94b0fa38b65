/*
 * Dagger module that wires the prime retention hotels screen. It keeps the view and coroutine
 * scope passed to its constructor and exposes them as bindings. A chain of providers builds the
 * static data source, then the repository, then the interactor. Alongside these, it builds a UI
 * mapper tied to the configured current market and a tracker implementation. All of them feed the
 * presenter provider. None of the provider methods carries a scope annotation, so Dagger calls a
 * provider again whenever its type is injected.
 */
package com.caltarix.prime.di.retention

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.prime.retention.data.RetentionHotelsRepository
import com.caltarix.prime.retention.data.StaticRetentionHotelsDataSource
import com.caltarix.prime.retention.domain.RetentionHotelsInteractor
import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTrackerImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
class PrimeRetentionFunnelHotelsModule(
    private val view: PrimeRetentionHotelsPresenter.View,
    private val coroutineScope: CoroutineScope
) {

    @Provides
    fun providePrimeRetentionHotelsPresenter(
        view: PrimeRetentionHotelsPresenter.View,
        viewScope: CoroutineScope,
        uiMapper: PrimeRetentionHotelsUiMapper,
        primeRetentionHotelsInteractor: RetentionHotelsInteractor,
        primeRetentionTracker: PrimeRetentionTracker
    ): PrimeRetentionHotelsPresenter {
        // The presenter's constructor takes view, mapper, scope, interactor and tracker in that
        // order, which differs from this method's parameter order, so keep the arguments matched
        // when editing.
        return PrimeRetentionHotelsPresenter(view, uiMapper, viewScope, primeRetentionHotelsInteractor, primeRetentionTracker)
    }

    @Provides
    fun providePrimeRetentionHotelsPresenterView(): PrimeRetentionHotelsPresenter.View {
        return view
    }

    /**
     * The presenter receives this as its viewScope; it is exactly the scope the module was built
     * with.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope {
        return coroutineScope
    }

    @Provides
    fun providePrimeRetentionHotelsUiMapper(getLocalizablesInterface: GetLocalizablesInterface, configuration: Configuration): PrimeRetentionHotelsUiMapper {
        // The mapper receives only the current market from Configuration, not the whole
        // configuration.
        return PrimeRetentionHotelsUiMapper(getLocalizablesInterface, configuration.currentMarket)
    }

    @Provides
    fun provideRetentionHotelsInteractor(retentionHotelsRepository: RetentionHotelsRepository): RetentionHotelsInteractor {
        return RetentionHotelsInteractor(retentionHotelsRepository = retentionHotelsRepository)
    }

    @Provides
    fun provideRetentionHotelsRepository(staticRetentionHotelsDataSource: StaticRetentionHotelsDataSource): RetentionHotelsRepository {
        return RetentionHotelsRepository(staticRetentionHotelsDataSource = staticRetentionHotelsDataSource)
    }

    /**
     * This data source and the UI mapper both draw on the same GetLocalizablesInterface binding.
     */
    @Provides
    fun provideStaticRetentionHotelsDataSource(
        getLocalizablesInterface: GetLocalizablesInterface
    ): StaticRetentionHotelsDataSource {
        return StaticRetentionHotelsDataSource(
            getLocalizablesInterface = getLocalizablesInterface
        )
    }

    @Provides
    fun providePrimeRetentionTracker(
        trackerController: TrackerController
    ): PrimeRetentionTracker {
        // The tracker interface is bound to its implementation only here, so swapping the
        // implementation changes just this line.
        return PrimeRetentionTrackerImpl(trackerController)
    }
}
