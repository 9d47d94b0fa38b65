/*
 * Builds the manage-my-booking feature's objects by hand: presenters, interactors, repositories,
 * network controllers, preference-backed data sources and navigation pages, all assembled from the
 * collaborators passed to the injector's constructor. Presenters sit at the top of the chain: each
 * one pulls in interactors, the interactors pull in a ManageMyBookingRepository, and that
 * repository is built from network controllers, a mapper and preference data sources. The main
 * repository is created on its first request and kept in a field, so every interactor that obtains
 * it through provideManageMyBookingRepository shares one instance. The accommodation repository,
 * pages, CMS providers and mappers are built anew on each call. Methods that take an Activity or
 * Context pass it straight into the pages they build.
 */
package com.caltarix.managemybooking.di

import android.app.Activity
import android.content.Context

import com.caltarix.bookingdetails.cms.MmbCmsProvider
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.domain.security.Cipher
import com.caltarix.managemybooking.data.net.ManageBookingInformationLocalNetController
import com.caltarix.managemybooking.data.net.ManageBookingInformationNetController
import com.caltarix.managemybooking.data.net.RequestConfirmationEmailNetController
import com.caltarix.managemybooking.data.net.RequestInvoiceEmailNetController
import com.caltarix.managemybooking.data.repository.BookingsRepository
import com.caltarix.managemybooking.data.repository.ManageMyBookingMapper
import com.caltarix.managemybooking.data.repository.ManageMyBookingRepositoryImpl
import com.caltarix.managemybooking.data.storage.EmailPreferenceDataSource
import com.caltarix.managemybooking.data.storage.InvoicePreferenceDataSource
import com.caltarix.managemybooking.data.storage.LastUpdatePreferenceDataSource
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.domain.GetManageBookingInformationInteractor
import com.caltarix.managemybooking.domain.GetManageBookingLastUpdateInteractor
import com.caltarix.managemybooking.domain.GetManageMyBookingAccommodationOptionsAvailabilityInteractor
import com.caltarix.managemybooking.domain.GetManageMyBookingFlightsOptionsAvailabilityInteractor
import com.caltarix.managemybooking.domain.HasIncidentsInteractorMMBInterface
import com.caltarix.managemybooking.domain.ManageMyBookingRepository
import com.caltarix.managemybooking.domain.RequestInvoiceEmailInteractor
import com.caltarix.managemybooking.domain.ResendConfirmationEmailInteractor
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.caltarix.managemybooking.navigation.ManageMyBookingAutoPage
import com.caltarix.managemybooking.navigation.ManageMyBookingPage
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.ManageMyBookingPresenter
import com.caltarix.managemybooking.presentation.QuestionWidgetPresenter
import com.caltarix.managemybooking.presentation.ResourcesProvider
import com.caltarix.managemybooking.presentation.cancellation.ManageMyBookingCancellationItemPresenter
import com.caltarix.managemybooking.presentation.chatbot.ManageMyBookingChatBotItemPresenter
import com.caltarix.managemybooking.presentation.contactflow.ContactHotelPresenter
import com.caltarix.managemybooking.presentation.contactflow.ContactUsPresenter
import com.caltarix.managemybooking.presentation.contactflow.EnterContactFlowPresenter
import com.caltarix.managemybooking.presentation.email.ManageMyBookingConfirmationEmailItemPresenter
import com.caltarix.managemybooking.presentation.invoice.ManageMyBookingRequestInvoiceItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModelMapper
import com.caltarix.managemybooking.presentation.modification.ManageMyBookingModificationAccommodationItemPresenter
import com.caltarix.managemybooking.presentation.modification.ManageMyBookingModificationItemPresenter
import com.caltarix.managemybooking.presentation.otherrequest.OtherRequestsItemPresenter
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import com.caltarix.managemybooking.view.ResourcesProviderImpl
import com.caltarix.managemybooking.view.webview.NewModificationAwareForResultPage
import com.caltarix.ui.navigation.OnActivityResultHelper
import com.caltarix.ui.utils.PhoneCallProvider

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Its only state is two nullable fields. Every provide method reads just the constructor
 * parameters, those fields and other provide methods, so the methods can be called in any order.
 */
@Suppress("LongParameterList")
class ManageMyBookingInjector(
        private val trackerController: TrackerController,
        private val executor: Executor,
        private val serviceProvider: ServiceProvider,
        private val headerHelper: HeaderHelperInterface,
        private val getLocalizables: GetLocalizablesInterface,
        private val preferenceController: PreferencesControllerInterface,
        private val dateHelper: DateHelperInterface,

        private val hasOpenTicketInteractorMMBInterface: HasIncidentsInteractorMMBInterface,
        private val market: Market,

        private val dependencies: ManageMyBookingDependencies,
        private val abTestController: ABTestController,
        private val chatBotProviderInterface: ChatBotProviderInterface,
        private val cipher: Cipher,
        private val bookingsRepository: BookingsRepository,

        private val bookingRepository: com.caltarix.domain.booking.BookingsRepository,
        private val crashlyticsController: CrashlyticsController,
        private val ioDispatcher: CoroutineDispatcher,
        private val phoneCallProvider: PhoneCallProvider,
) {
    /**
     * Stays null until provideManageMyBookingRepository first runs. After that it holds the
     * instance shared by the flights options interactor and by the information, last-update,
     * confirmation-email and invoice interactors.
     */
    private var manageMyBookingRepository: ManageMyBookingRepository? = null
    /**
     * Read by provideManageMyBookingTracker, where null means a tracker is built from
     * trackerController on request.
     */
    private var manageMyBookingTracker: ManageMyBookingTracker? = null

    /**
     * Builds the main screen presenter. The mmbType picks which availability check, and so which
     * repository variant, produces the option list.
     */
    fun provideManageMyBookingPresenter(view: ManageMyBookingPresenter.View, mmbType: MMBType): ManageMyBookingPresenter {
        // Both interactors are assignable to this function type. The presenter therefore calls
        // either one with a String and gets back an MslError or the options, without knowing which
        // product it serves.
        val getManageMyBookingOptionsAvailabilityInteractor: (String) -> Either<MslError, List<ManageMyBookingOption>> =
                when (mmbType) {
                    // The flights variant uses the cached repository, which is backed by the
                    // network information controller, and also gets the A/B, chatbot and
                    // open-incident collaborators.
                    MMBType.FLIGHTS -> provideGetManageMyBookingOptionsAvailabilityInteractor()
                    // The accommodation variant gets a newly built repository whose booking
                    // information comes from ManageBookingInformationLocalNetController rather
                    // than from the service provider.
                    MMBType.ACCOMMODATION -> provideGetManageMyBookingAccommodationOptionsAvailabilityInteractor()
                }

        // A new GetStoredBookingInteractor is built for each presenter from the domain-level
        // bookingRepository, which is a different type from the feature's bookingsRepository
        // field.
        return ManageMyBookingPresenter(
                getLocalizables, view, executor,
                getManageMyBookingOptionsAvailabilityInteractor,
                GetStoredBookingInteractor(bookingRepository, crashlyticsController),
                provideManageMyBookingItemUiModelMapper(),
                provideManageMyBookingTracker()
        )
    }

    /**
     * Builds a fresh mapper on each call, and each one gets its own ResourcesProviderImpl.
     */
    private fun provideManageMyBookingItemUiModelMapper() = ManageMyBookingItemUiModelMapper(
        getLocalizables,
        market,
        provideResourcesProvider(),
        cipher,
        chatBotProviderInterface,
        abTestController
    )

    /**
     * Builds the flights interactor. It goes through provideManageMyBookingRepository, so it
     * reuses the cached repository instead of creating one.
     */
    private fun provideGetManageMyBookingOptionsAvailabilityInteractor() =
        GetManageMyBookingFlightsOptionsAvailabilityInteractor(
        bookingsRepository,
        provideManageMyBookingRepository(),
        abTestController,
        chatBotProviderInterface,
        hasOpenTicketInteractorMMBInterface
    )

    /**
     * Calls provideManageMyBookingAccommodationRepository, so each accommodation presenter ends up
     * with its own repository.
     */
    private fun provideGetManageMyBookingAccommodationOptionsAvailabilityInteractor() =
        GetManageMyBookingAccommodationOptionsAvailabilityInteractor(bookingsRepository, provideManageMyBookingAccommodationRepository())

    /**
     * Returns a new implementation each time, so no state is shared between mappers through it.
     */
    private fun provideResourcesProvider(): ResourcesProvider {
        return ResourcesProviderImpl()
    }

    /**
     * Uses the cached repository, so the information it loads goes through the same instance the
     * flights options check uses.
     */
    fun provideGetManageBookingInformationInteractor(): GetManageBookingInformationInteractor {
        return GetManageBookingInformationInteractor(provideManageMyBookingRepository())
    }

    /**
     * Each page gets its own OnActivityResultHelper. The page is typed to hand back a Boolean
     * result.
     */
    fun provideManageMyBookingPage(activity: Activity): PageWithResult<PageModel, Boolean> =
        ManageMyBookingPage(activity, OnActivityResultHelper())

    /**
     * Unlike the page above, it needs only a Context and is typed without a result.
     */
    fun provideManageMyBookingAutoPage(context: Context): AutoPage<PageModel> =
        ManageMyBookingAutoPage(context)

    /**
     * Private; it is reached only through provideOtherRequestsItemPresenter.
     */
    private fun provideContactFlowPage(activity: Activity) = ContactFlowPage(activity)

    /**
     * Called by both the modification and the cancellation item presenters. Each call yields a
     * separate page with its own result helper.
     */
    fun provideNewModificationAwareWebviewPage(activity: Activity): NewModificationAwareForResultPage =
        NewModificationAwareForResultPage(activity, OnActivityResultHelper())

    /**
     * Pairs the cached repository with dateHelper, the same dateHelper the repository and its
     * invoice and email data sources receive.
     */
    fun provideGetManageBookingLastUpdateInteractor(): GetManageBookingLastUpdateInteractor {
        return GetManageBookingLastUpdateInteractor(provideManageMyBookingRepository(), dateHelper)
    }

    /**
     * Private; it is reached only from provideConfirmationEmailItemPresenter and shares the cached
     * repository.
     */
    private fun provideResendConfirmationEmailInteractor(): ResendConfirmationEmailInteractor {
        return ResendConfirmationEmailInteractor(provideManageMyBookingRepository())
    }

    /**
     * Private; it is reached only from provideRequestInvoiceItemPresenter and shares the cached
     * repository.
     */
    private fun provideRequestInvoiceEmailInteractor(): RequestInvoiceEmailInteractor {
        return RequestInvoiceEmailInteractor(provideManageMyBookingRepository())
    }

    /**
     * Lazy single instance. The first call builds the repository from three network controllers,
     * the mapper, dateHelper and three preference data sources and stores it; later calls return
     * the stored instance.
     */
    fun provideManageMyBookingRepository(): ManageMyBookingRepository {
        if (manageMyBookingRepository == null) {
            manageMyBookingRepository = ManageMyBookingRepositoryImpl(
                    provideRequestConfirmationEmailNetController(),
                    provideRequestInvoiceEmailNetController(),
                    provideManageBookingInformationNetController(),
                    provideInvoiceDataSource(),
                    provideManageMyBookingMapper(),
                    dateHelper,
                    provideLastUpdateDataSource(),
                    provideEmailPreferenceDataSource()
            )
        }
        return manageMyBookingRepository ?: ManageMyBookingRepositoryImpl(
            provideRequestConfirmationEmailNetController(),
            provideRequestInvoiceEmailNetController(),
            provideManageBookingInformationNetController(),
            provideInvoiceDataSource(),
            provideManageMyBookingMapper(),
            dateHelper,
            provideLastUpdateDataSource(),
            provideEmailPreferenceDataSource()
        )
    }

    /**
     * Same wiring as provideManageMyBookingRepository, except that the information controller is
     * the local one. Nothing is cached, so each call yields a separate repository whose data
     * sources still share the injected preferenceController and dateHelper.
     */
    fun provideManageMyBookingAccommodationRepository(): ManageMyBookingRepository {
        return ManageMyBookingRepositoryImpl(
            provideRequestConfirmationEmailNetController(),
            provideRequestInvoiceEmailNetController(),
            provideManageBookingInformationLocalNetController(),
            provideInvoiceDataSource(),
            provideManageMyBookingMapper(),
            dateHelper,
            provideLastUpdateDataSource(),
            provideEmailPreferenceDataSource()
        )
    }

    private fun provideManageMyBookingMapper(): ManageMyBookingMapper {
        return ManageMyBookingMapper()
    }

    /**
     * All three network controllers receive the same serviceProvider and headerHelper, so their
     * requests share one service set-up and one header builder.
     */
    private fun provideManageBookingInformationNetController(): ManageBookingInformationNetController {
        return ManageBookingInformationNetController(serviceProvider, headerHelper)
    }

    /**
     * Takes no arguments, unlike the network variant, so it depends on neither serviceProvider nor
     * headerHelper.
     */
    private fun provideManageBookingInformationLocalNetController() = ManageBookingInformationLocalNetController()

    private fun provideRequestConfirmationEmailNetController(): RequestConfirmationEmailNetController {
        return RequestConfirmationEmailNetController(serviceProvider, headerHelper)
    }

    private fun provideRequestInvoiceEmailNetController(): RequestInvoiceEmailNetController {
        return RequestInvoiceEmailNetController(serviceProvider, headerHelper)
    }

    /**
     * The invoice and email data sources both take dateHelper alongside preferenceController. The
     * last-update source takes only the preferences.
     */
    private fun provideInvoiceDataSource(): InvoicePreferenceDataSource {
        return InvoicePreferenceDataSource(preferenceController, dateHelper)
    }

    private fun provideLastUpdateDataSource(): LastUpdatePreferenceDataSource {
        return LastUpdatePreferenceDataSource(preferenceController)
    }

    private fun provideEmailPreferenceDataSource(): EmailPreferenceDataSource {
        return EmailPreferenceDataSource(preferenceController, dateHelper)
    }

    /**
     * Item presenters built here share the injector's executor and localizables. This one resends
     * the confirmation email through the cached repository.
     */
    internal fun provideConfirmationEmailItemPresenter(
        view: ManageMyBookingItemPresenter.View
    ): ManageMyBookingConfirmationEmailItemPresenter =
        ManageMyBookingConfirmationEmailItemPresenter(
            view,
            executor,
            provideManageMyBookingTracker(),
            getLocalizables,
            provideResendConfirmationEmailInteractor()
        )

    /**
     * Built the same way as the confirmation email presenter, but it requests an invoice through
     * the cached repository.
     */
    internal fun provideRequestInvoiceItemPresenter(
        view: ManageMyBookingItemPresenter.View
    ) = ManageMyBookingRequestInvoiceItemPresenter(
        view,
        executor,
        provideManageMyBookingTracker(),
        getLocalizables,
        provideRequestInvoiceEmailInteractor()
    )

    /**
     * Needs an Activity because it is given a modification-aware web view page built on that
     * Activity.
     */
    internal fun provideModificationItemPresenter(view: ManageMyBookingItemPresenter.View, activity: Activity):
        ManageMyBookingModificationItemPresenter =
        ManageMyBookingModificationItemPresenter(
            view,
            provideManageMyBookingTracker(),
            provideNewModificationAwareWebviewPage(activity)
        )

    /**
     * Receives the same kind of page as the modification presenter, but this constructor takes the
     * page before the tracker.
     */
    internal fun provideCancellationItemPresenter(view: ManageMyBookingItemPresenter.View, activity: Activity):
        ManageMyBookingCancellationItemPresenter =
        ManageMyBookingCancellationItemPresenter(
            view,
            provideNewModificationAwareWebviewPage(activity),
            provideManageMyBookingTracker()
        )

    /**
     * Needs neither an Activity nor an interactor; it is given only the tracker and the
     * localizables.
     */
    internal fun provideModificationAccommodationItemPresenter(
        view: ManageMyBookingItemPresenter.View,
    ): ManageMyBookingModificationAccommodationItemPresenter =
        ManageMyBookingModificationAccommodationItemPresenter(
            view,
            provideManageMyBookingTracker(),
            getLocalizables
        )

    /**
     * Returns the field when it is set; otherwise it wraps the injected trackerController in a
     * ManageMyBookingTracker. Every presenter built here obtains its tracker through this method.
     */
    private fun provideManageMyBookingTracker(): ManageMyBookingTracker {
        return manageMyBookingTracker ?: ManageMyBookingTracker(trackerController)
    }

    /**
     * Built through newInstance rather than a constructor. The conversation page comes from
     * dependencies and is bound to the given Context.
     */
    internal fun provideChatBotItemPresenter(
        context: Context,
        view: ManageMyBookingItemPresenter.View
    ): ManageMyBookingChatBotItemPresenter =
        ManageMyBookingChatBotItemPresenter.newInstance(
            view,
            chatBotProviderInterface,
            dependencies.provideConversationPage(context),
            provideManageMyBookingTracker()
        )

    /**
     * The caller supplies the coroutineScope, while the dispatcher is the injector's ioDispatcher.
     * The stored-booking interactor is built fresh, as in provideManageMyBookingPresenter.
     */
    fun provideContactFlowPresenter(
        view: EnterContactFlowPresenter.View,
        coroutineScope: CoroutineScope
    ): EnterContactFlowPresenter {
        return EnterContactFlowPresenter(
            view,
            provideCmsProvider(),
            GetStoredBookingInteractor(bookingRepository, crashlyticsController),
            coroutineScope,
            ioDispatcher,
            provideManageMyBookingTracker()
        )
    }

    /**
     * The identifier is passed on as bookingId. A new CMS provider is built for this presenter.
     */
    fun provideContactHotelPresenter(view: ContactHotelPresenter.View, identifier: String): ContactHotelPresenter {
        return ContactHotelPresenter(
                bookingId = identifier,
                view = view,
                cmsProvider = provideCmsProvider(),
                tracker = provideManageMyBookingTracker()
        )
    }

    /**
     * The identifier becomes bookingId. The context is used only to get the conversation page from
     * dependencies, and the scope is passed through unchanged.
     */
    fun provideContactUsPresenter(
        identifier: String,
        view: ContactUsPresenter.View,
        context: Context,
        scope: CoroutineScope
    ): ContactUsPresenter {
        return ContactUsPresenter(
            bookingId = identifier,
            view = view,
            cmsProvider = provideCmsProvider(),
            chatBotProviderInterface = chatBotProviderInterface,
            provideConversationPage = dependencies.provideConversationPage(context),
            abTestController = abTestController,
            tracker = provideManageMyBookingTracker(),
            scope = scope
        )
    }

    /**
     * Needs the Activity to build the contact flow page this presenter is given.
     */
    fun provideOtherRequestsItemPresenter(
        activity: Activity
    ): OtherRequestsItemPresenter {
        return OtherRequestsItemPresenter(
                tracker = provideManageMyBookingTracker(),

                contactFlowPage = provideContactFlowPage(activity)
        )
    }

    /**
     * Builds a new MmbCmsProvider on each call from the localizables alone, so each contact
     * presenter holds its own instance.
     */
    fun provideCmsProvider() = MmbCmsProvider(
            localizables = getLocalizables
    )


    /**
     * Hands back the injected instance unchanged and creates nothing.
     */
    fun providePhoneCall(): PhoneCallProvider = phoneCallProvider

    fun provideQuestionEnvelopWidgetPresenter(view: QuestionWidgetPresenter.View, context: Context): QuestionWidgetPresenter {
        // The view is wrapped in a WeakReference, so the presenter does not by itself keep the
        // view reachable.
        return QuestionWidgetPresenter(WeakReference(view), abTestController)
    }
}
