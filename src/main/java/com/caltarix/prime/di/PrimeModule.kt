/*
 * Wires the prime feature's dependencies: interactors and repositories for prime deals, retention
 * flow type, subscription offers, a tracker, GraphQL net controllers and a preferences-backed
 * store. Retention flow type and subscription offers use the same shape. A network controller
 * built on the ApolloClient feeds a remote source, a time-limited cache source keyed by Unit sits
 * beside it, and a repository combines the two. The cache providers carry @PrimeScope while the
 * repository providers do not, so cached values last only as long as the same cache instance is
 * handed out.
 */
package com.caltarix.prime.di

import android.app.Application
import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import com.caltarix.data.net.SuspendableTLRUCacheSource
import com.caltarix.data.net.TLRUCache
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.SuspendableEitherRepository
import com.caltarix.domain.repositories.SuspendableSimpleSource
import com.caltarix.prime.common.data.PrimeCD31RepositoryImpl
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.common.domain.repository.PrimeCD31Repository
import com.caltarix.prime.hometab.data.datasources.ManageUserSubscriptionFrontendApiNetControllerImpl
import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController
import com.caltarix.prime.primedeals.data.PrimeDealsRepositoryImp
import com.caltarix.prime.primedeals.data.datasources.PrimeDealsDataSourceImpl
import com.caltarix.prime.primedeals.domain.interactors.IsPrimeDealsBannerShownInteractor
import com.caltarix.prime.primedeals.domain.interactors.SaveIsPrimeDealsBannerShownInteractor
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker
import com.caltarix.prime.primedeals.presentation.tracking.PrimeDealsTrackerImpl
import com.caltarix.prime.retention.data.RetentionFlowTypeRepository
import com.caltarix.prime.retention.data.net.RetentionFlowTypeNetControllerImpl
import com.caltarix.prime.retention.data.sources.RetentionFlowTypeSource
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController
import com.caltarix.prime.subscription.data.SubscriptionOffersNetControllerImpl
import com.caltarix.prime.subscription.data.repositories.SubscriptionOffersRepository
import com.caltarix.prime.subscription.data.repositories.datasources.SubscriptionOffersRemoteSource
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController

import kotlin.Unit

class PrimeModule {

    fun provideIsPrimeDealsBannerShownInteractor(
        primeDealsRepository: PrimeDealsRepository,
    ) = IsPrimeDealsBannerShownInteractor(primeDealsRepository)

    fun provideSaveIsPrimeDealsBannerShownInteractor(
        primeDealsRepository: PrimeDealsRepository,
    ) = SaveIsPrimeDealsBannerShownInteractor(primeDealsRepository)

    /**
     * The cache and remote sources have the identical type, so only the argument order tells them
     * apart, and swapping them would still compile.
     */
    fun provideRetentionFlowTypeRepository(
        cacheSource: SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>,
        remoteSource: SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>,
    ): SuspendableEitherRepository<Unit, PrimeRetentionFlowType> {
        return RetentionFlowTypeRepository(cacheSource, remoteSource)
    }

    @PrimeScope
    fun provideRetentionFlowTypeCacheSource(dateHelper: DateHelperInterface):
            SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> {
        // The key type is Unit, which has a single value, so this cache holds at most one
        // retention flow type. No lifetime is passed here, so TLRUCache decides the expiry.
        return SuspendableTLRUCacheSource(TLRUCache<Unit, PrimeRetentionFlowType>(dateHelper), Unit)
    }

    fun provideRetentionFlowTypeRemoteSource(
        netController: RetentionFlowTypeNetController,
    ): SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> {
        return RetentionFlowTypeSource(netController)
    }

    fun provideRetentionFlowTypeNetController(netClient: ApolloClient): RetentionFlowTypeNetController =
        RetentionFlowTypeNetControllerImpl(netClient)

    fun providePrimeDealsRepository(primeDealsDataSource: PrimeDealsDataSource): PrimeDealsRepository {
        return PrimeDealsRepositoryImp(primeDealsDataSource)
    }

    /**
     * Receives a Context, which bindContext supplies from the Application.
     */
    fun providePrimeDealsDataSource(context: Context): PrimeDealsDataSource {
        return PrimeDealsDataSourceImpl(context)
    }

    /**
     * The membership status interactor is given to the tracker along with the generic tracker
     * controller.
     */
    fun providePrimeDealsTracker(
        trackerController: TrackerController,
        getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    ): PrimeDealsTracker = PrimeDealsTrackerImpl(
        trackerController = trackerController,
        getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor,
    )

    fun provideManageUserSubscriptionFrontendApiNetController(
        netClient: ApolloClient,
    ): ManageUserSubscriptionFrontendApiNetController = ManageUserSubscriptionFrontendApiNetControllerImpl(
        netClient,
    )

    /**
     * The first argument names the preferences entry this Store<String> reads and writes, and Gson
     * is handed to PreferencesStore for its value handling. Renaming the entry makes the store
     * point at a different entry.
     */
    fun provideLastDayTeaserWasShownStore(
        preferencesController: PreferencesController,
        gson: Gson,
    ): Store<String> = PreferencesStore(
        "last_day_teaser_was_shown_store",
        "",
        preferencesController,
        gson,
    )

    interface PrimeDeclarations {
        // Has no body; it only declares that a PrimeCD31RepositoryImpl is exposed under the
        // PrimeCD31Repository interface.
        fun providePrimeCD31Repository(repositoryImpl: PrimeCD31RepositoryImpl): PrimeCD31Repository
    }

    /**
     * Returns the Application itself as the Context, so any dependency asking for a Context
     * receives the application-wide one rather than a shorter-lived one.
     */
    fun bindContext(application: Application): Context = application

    /**
     * As with the retention repository, both sources share one type, and the first argument must
     * be the cache source.
     */
    fun provideSubscriptionOffersRepository(
        cacheSource: SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>,
        remoteSource: SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>,
    ): SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> {
        return SubscriptionOffersRepository(cacheSource, remoteSource)
    }

    @PrimeScope
    fun provideSubscriptionOffersCacheSource(
        dateHelper: DateHelperInterface,
    ): SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> {
        // Entries live for 30 minutes
        return SuspendableTLRUCacheSource(TLRUCache<Unit, List<MembershipSubscriptionOffer>>(dateHelper, 1800000L), Unit)
    }

    fun provideSubscriptionOffersRemoteSource(
        subscriptionOffersNetController: SubscriptionOffersNetController,
    ): SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> {
        return SubscriptionOffersRemoteSource(subscriptionOffersNetController)
    }

    fun provideSubscriptionOffersNetController(netClient: ApolloClient): SubscriptionOffersNetController =
        SubscriptionOffersNetControllerImpl(netClient)
}
