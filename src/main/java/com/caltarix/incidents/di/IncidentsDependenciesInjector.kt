/*
 * Wires the incidents feature together: it takes shared services through its constructor and
 * builds presenters, interactors, pages and net controllers on demand. Presenters, interactors and
 * BookingIncidentsNetControllerImpl instances are all created fresh on every call. The only state
 * it holds is the incidents repository. That repository is built lazily and then shared by every
 * interactor made from it, so open-ticket updates and incident reads work on the same cache.
 * Activity-bound pieces such as pages and dialogs take the Activity as a parameter instead of
 * being stored.
 */
package com.caltarix.incidents.di

import android.app.Activity
import android.widget.ImageView
import com.caltarix.data.net.TLRUCache
import com.caltarix.data.net.TLRUCacheSource
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BookingImportantMessagesRepository
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.incidents.alternatives.domain.FindSectionsByPnrInteractor
import com.caltarix.incidents.alternatives.domain.UpdateAlternativesConsentInteractor
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesConsentPresenter
import com.caltarix.incidents.core.di.IncidentsCoreDependenciesInjector
import com.caltarix.incidents.core.domain.flexibleticket.IncidentsInformation
import com.caltarix.incidents.data.net.BookingIncidentsNetControllerImpl
import com.caltarix.incidents.data.repositories.sources.BookingIncidentsSource
import com.caltarix.incidents.di.providers.FlightSectionViewProvider
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.incidents.domain.GetIncidentsInteractor
import com.caltarix.incidents.domain.GetRefundStatusUrlInteractor
import com.caltarix.incidents.domain.HasIncidentsInteractor
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController
import com.caltarix.incidents.openticket.domain.GetFlexibleTicketsInteractor
import com.caltarix.incidents.openticket.domain.UpdateIncidentsInteractor
import com.caltarix.incidents.openticket.presentation.OpenTicketConditionsPresenter
import com.caltarix.incidents.openticket.presentation.OpenTicketContainerPresenter
import com.caltarix.incidents.openticket.presentation.OpenTicketPresenter
import com.caltarix.incidents.openticket.view.OpenTicketConditionsPage
import com.caltarix.incidents.openticket.view.OpenTicketViewInterface
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface
import com.caltarix.incidents.presentation.RejectionAlertPresenter
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.incidents.view.webview.RedemptionAwareForResultPage
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.navigation.OnActivityResultHelper
import com.caltarix.ui.utils.PhoneCallProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no Activity reference; each method that needs one receives it per call.
 */
internal class IncidentsDependenciesInjector(
    private val dateHelper: DateHelperInterface,
    private val headerHelperInterface: HeaderHelperInterface,
    private val configuration: Configuration,
    private val currentMarket: Market,
    private val getLocalizables: GetLocalizablesInterface,
    private val segmentTypeBuilderInterfaceInterface: GetSegmentTypeBuilderInterface,
    private val getFlightBookingInterfaceInteractor: GetFlightBookingInterface,
    private val bookingsRepository: BookingsRepository,
    private val phoneCallProvider: PhoneCallProvider,
    private val imageLoader: CaltarixImageLoader<ImageView>,
    private val getCarrierLogo: OpenTicketViewInterface,
    private val executor: Executor,
    private val incidentsAndroidDependencies: IncidentsAndroidDependencies,
    private val incidentsDataInjector: IncidentsDataInjector,
    private val incidentsCoreInjector: IncidentsCoreDependenciesInjector,
    private val tracker: TrackerController,
    private val abTestController: ABTestController,
    private val crashlyticsController: CrashlyticsController,
    private val serviceProvider: ServiceProvider,
    private val importantMessagesRepository: BookingImportantMessagesRepository,
    private val getStoredBookingInteractor: GetStoredBookingInteractor
) {

    // Repositories
    private var incidentsRepository: EitherRepository<String, IncidentsInformation>? = null

    // Presenters
    internal fun provideOpenTicketContainerPresenter(view: OpenTicketContainerPresenter.View): OpenTicketContainerPresenter =
        OpenTicketContainerPresenter(
            view,
            executor,
            getLocalizables,
            segmentTypeBuilderInterfaceInterface,
            getFlightBookingInterfaceInteractor,
            provideGetRefundStatusUrlInteractor(),
            provideGetFlexibleTicketsInteractor(),
            tracker,
            crashlyticsController)

    /**
     * Each call builds new OpenTicketConditionsPage and RedemptionAwareForResultPage instances
     * bound to the given activity, and passes the constructor-supplied abTestController.
     */
    internal fun provideOpenTickerPresenter(view: OpenTicketPresenter.View, activity: Activity) =
        OpenTicketPresenter(view, dateHelper, currentMarket,
            getLocalizables, provideOpenTicketConditionsPage(activity), tracker, provideRedemptionAwareForResultPage(activity), abTestController)

    /**
     * Unlike OpenTicketPresenter, this presenter gets the open-ticket AB test controller from
     * incidentsAndroidDependencies instead of the injected abTestController. It also gets a
     * Qualtrics controller, fetched from incidentsDataInjector on each call.
     */
    internal fun provideOpenTicketConditionsPresenter(view: OpenTicketConditionsPresenter.View) = OpenTicketConditionsPresenter(
        view, getLocalizables, provideUpdateIncidentsInteractor(), executor, tracker, incidentsDataInjector.provideQualtricsController(), provideAbTestController()
    )

    /**
     * Fetched from incidentsAndroidDependencies on each call, not stored.
     */
    private fun provideAbTestController() = incidentsAndroidDependencies.provideOpenTicketAbTestController()

    /**
     * The repository passed here is the shared, lazily built instance, while the net controller is
     * a new one each time.
     */
    private fun provideUpdateIncidentsInteractor() = UpdateIncidentsInteractor(provideBookingIncidentsNetControllerRepository(), provideIncidentsRepository())

    /**
     * Builds the same kind of object as provideBookingIncidentsNetController, without caching;
     * each instance computes its own header map.
     */
    private fun provideBookingIncidentsNetControllerRepository() = BookingIncidentsNetControllerImpl(serviceProvider, headerHelperInterface)

    // Helpers
    internal fun providePhoneCallProvider(): PhoneCallProvider = phoneCallProvider

    /**
     * Returns the constructor instance as it is, so every caller shares it.
     */
    internal fun provideImageLoader() = imageLoader

    internal fun provideGetCarrierLogo() = getCarrierLogo

    // Interactors
    fun provideGetRefundStatusUrlInteractor() = GetRefundStatusUrlInteractor(getLocalizables, configuration, importantMessagesRepository, getStoredBookingInteractor)

    /**
     * Reads go through the shared incidents repository. The core injector's
     * provideBookingImportantMessagesRepositoryImpl is used here, whereas
     * GetFlexibleTicketsInteractor uses provideBookingImportantMessagesRepository.
     */
    fun provideGetIncidentsInteractor() = GetIncidentsInteractor(provideIncidentsRepository(), incidentsCoreInjector.provideBookingImportantMessagesRepositoryImpl())

    /**
     * Wraps a fresh GetIncidentsInteractor, which still uses the one shared repository.
     */
    fun provideHasIncidentsInteractor() = HasIncidentsInteractor(provideGetIncidentsInteractor())

    fun provideGetFlexibleTicketsInteractor() = GetFlexibleTicketsInteractor(incidentsCoreInjector.provideBookingImportantMessagesRepository())

    // Repositories
    private fun provideIncidentsRepository(): EitherRepository<String, IncidentsInformation> {
        // Copying the field into a local lets the compiler treat it as non-null after the check.
        // The first call builds and stores the repository, and later calls return that same
        // instance.
        var repository = incidentsRepository
        if (repository == null) {
            // The TLRUCache-backed source is listed first and the BookingIncidentsSource second;
            // the latter returns Left(UNKNOWN) for every key.
            repository = EitherRepository<String, IncidentsInformation>(
                listOf(
                    TLRUCacheSource(provideIncidentsCache(dateHelper)),
                    BookingIncidentsSource(provideBookingIncidentsNetController())
                )
            )
            incidentsRepository = repository
        }
        return repository
    }

    /**
     * maxSize = 1 caps the cache at a single entry; the date helper is handed to the cache as
     * well.
     */
    private fun provideIncidentsCache(dhi: DateHelperInterface) = TLRUCache<String, IncidentsInformation>(dhi, maxSize = 1)

    // Controllers
    private fun provideBookingIncidentsNetController(): BookingIncidentsNetController =
        BookingIncidentsNetControllerImpl(serviceProvider, headerHelperInterface)

    // Pages
    private fun provideOpenTicketConditionsPage(activity: Activity) = OpenTicketConditionsPage(activity, OnActivityResultHelper())

    private fun provideRedemptionAwareForResultPage(activity: Activity) = RedemptionAwareForResultPage(activity)

    /**
     * Delegates to incidentsAndroidDependencies for each activity; nothing is cached here.
     */
    internal fun provideDialogHelperInterface(activity: Activity): DialogHelperInterface = incidentsAndroidDependencies.provideDialogHelper(activity)

    /**
     * Builds a RejectionAlertPresenter with the trackingInfo supplied for this call.
     */
    fun provideRefundNagPresenter(view: RejectionAlertPresenter.View, trackingInfo: TrackingInfo) = RejectionAlertPresenter(view, getLocalizables, tracker, trackingInfo)

    /**
     * bookingId, email and pnr are fixed for the life of the presenter, and the caller supplies
     * viewScope. The AB test controller is the open-ticket one from incidentsAndroidDependencies.
     */
    fun provideRefundAlternativesConsentPresenter(
        view: RefundAlternativesConsentPresenter.View,
        viewScope: CoroutineScope,
        bookingId: String,
        email: String,
        pnr: String
    ) = RefundAlternativesConsentPresenter(
        view = view,
        localizables = getLocalizables,
        updateConsentInteractor = provideUpdateAlternativesConsentInteractor(),
        findSections = provideFindSectionsByPnrInteractor(),

        viewScope = viewScope,
        tracker = tracker,
        abTestController = provideAbTestController(),
        bookingId = bookingId,
        email = email,
        pnr = pnr
    )

    /**
     * Reads sections from the injected bookingsRepository, with a new interactor on each call.
     */
    private fun provideFindSectionsByPnrInteractor() = FindSectionsByPnrInteractor(bookingsRepository)

    /**
     * The consent interactor gets its own new net controller, whose updateConsent always sends the
     * REFUND_WAITING_CONSENT incident type.
     */
    private fun provideUpdateAlternativesConsentInteractor() = UpdateAlternativesConsentInteractor(provideBookingIncidentsNetController())

    fun provideBlackDialog(activity: Activity): BlackDialog = BlackDialog(activity, true)

    /**
     * Delegates to incidentsAndroidDependencies on every call instead of keeping a copy.
     */
    fun provideSectionViewProvider(): FlightSectionViewProvider = incidentsAndroidDependencies.provideFlightSectionViewProvider()
}
