/*
 * Builds the incidents-core object graph for booking important messages, from the Gson parser and
 * network service up to the interactors. The interactors are chained by construction:
 * FindBookingWithIncidentsForUserMomentInteractor wraps
 * GetSimpleBookingImportantMessageForUserMomentInteractor, which wraps
 * GetSimpleBookingImportantMessagesInteractor, which reads from the repository. Each provide call
 * creates new interactors, but the repository and the service provider are lazy properties. As a
 * result, all interactors from one injector share a single repository, its cache and one network
 * controller. Nothing below the interactors is created until a provide method first touches the
 * repository.
 */
package com.caltarix.incidents.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caltarix.data.net.TLRUCache
import com.caltarix.data.net.TLRUCacheSource
import com.caltarix.data.net.adapters.CalendarTypeAdapter
import com.caltarix.data.net.adapters.DateTypeAdapter
import com.caltarix.data.net.provider.NetClientProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingCancellationMessageLocalDataSource
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.incidents.core.data.bim.net.BIMNetControllerImpl
import com.caltarix.incidents.core.data.bim.net.BookingMessageMapper
import com.caltarix.incidents.core.data.bim.net.BookingMessageTypeAdapter
import com.caltarix.incidents.core.data.bim.repository.sources.BIMSource
import com.caltarix.incidents.core.data.bim.repository.sources.BookingImportantMessagesRepositoryImpl
import com.caltarix.incidents.core.domain.bim.FindBookingWithIncidentsForUserMomentInteractor
import com.caltarix.incidents.core.domain.bim.GetSimpleBookingImportantMessageForUserMomentInteractor
import com.caltarix.incidents.core.domain.bim.GetSimpleBookingImportantMessagesInteractor
import com.caltarix.incidents.core.domain.bim.net.BIMNetController
import java.util.Calendar
import java.util.Date

class IncidentsCoreDependenciesInjector(
    private val dateHelper: DateHelperInterface,
    private val domainHelperInterface: DomainHelperInterface,
    private val headerHelperInterface: HeaderHelperInterface,
    private val netClientProvider: NetClientProvider,
    private val crashlyticsController: CrashlyticsController,
    private val bimLocalDataSource: BookingCancellationMessageLocalDataSource
) {

    /**
     * The whole interactor chain is rebuilt on each call, and only the shared repository
     * underneath is reused.
     */
    fun provideFindBookingWithIncidentsForUserMomentInteractor(): FindBookingWithIncidentsForUserMomentInteractor {
        return FindBookingWithIncidentsForUserMomentInteractor(provideGetSimpleBookingImportantMessageForUserMomentInteractor())
    }

    fun provideGetSimpleBookingImportantMessageForUserMomentInteractor(): GetSimpleBookingImportantMessageForUserMomentInteractor {
        return GetSimpleBookingImportantMessageForUserMomentInteractor(
            provideGetSimpleBookingImportantMessagesInteractor()
        )
    }

    /**
     * Returns the same lazily built instance on every call, which keeps the cache shared between
     * all consumers of this injector.
     */
    fun provideBookingImportantMessagesRepository(): EitherRepository<BIMRequestParams, List<BookingMessage>> = bookingImportantMessagesRepository

    /**
     * Pairs the shared repository with the injected local data source, so this wrapper sees the
     * same cache as the interactors.
     */
    fun provideBookingImportantMessagesRepositoryImpl() =
        BookingImportantMessagesRepositoryImpl(bookingImportantMessagesRepository,
            bimLocalDataSource)

    private fun provideGetSimpleBookingImportantMessagesInteractor() = GetSimpleBookingImportantMessagesInteractor(
        provideBookingImportantMessagesRepository()
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still build only one
     * repository. The cache source is listed before the network source.
     */
    private val bookingImportantMessagesRepository: EitherRepository<BIMRequestParams, List<BookingMessage>> by lazy {
        EitherRepository<BIMRequestParams, List<BookingMessage>>(
            listOf(
                TLRUCacheSource(provideBIMCache(dateHelper)),
                BIMSource(provideBIMNetController())
            )
        )
    }

    private fun provideBIMCache(dhi: DateHelperInterface): TLRUCache<BIMRequestParams, List<BookingMessage>> = TLRUCache(dhi, maxSize = 1)

    /**
     * This is only called from the lazy repository initializer, so in practice each injector
     * creates just one controller.
     */
    private fun provideBIMNetController(): BIMNetController =
        BIMNetControllerImpl(incidentsServiceProvider, headerHelperInterface, BookingMessageMapper())

    /**
     * Being lazy, netClientProvider.client is read only when the network controller is first
     * built.
     */
    private val incidentsServiceProvider by lazy {
        ServiceProvider(
            provideIncidentsGsonParser(),
            netClientProvider.client,
            crashlyticsController,
            domainHelperInterface
        )
    }

    /**
     * The third adapter targets the data-layer BookingMessage. It is written fully qualified
     * because the domain BookingMessage is imported under the same simple name. Hierarchy adapters
     * also apply to subclasses of each registered type.
     */
    private fun provideIncidentsGsonParser(): Gson =
        GsonBuilder()
            .registerTypeHierarchyAdapter(Calendar::class.java, CalendarTypeAdapter())
            .registerTypeHierarchyAdapter(Date::class.java, DateTypeAdapter())
            .registerTypeHierarchyAdapter(com.caltarix.incidents.core.data.bim.BookingMessage::class.java, BookingMessageTypeAdapter())
            .create()
}
