/*
 * Assembles the common domain object graph. A Builder collects thirteen externally supplied
 * dependencies and rejects nulls as each is set, and build() checks that every one is present
 * before calling the private constructor with a fresh CommonDomainModule. The constructor stores
 * most inputs in final fields that getters return as they are. It then has initialize() wrap the
 * async executor and the two booking interactors in memoizing providers, so each is created once
 * per component on first request. Dispatchers, the global scope and the update-search interactor
 * are not cached here: every getter call asks the module's factory method again.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.booking.interactor.GetBookingInteractor_Factory;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor_Factory;
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.login.RegisterPasswordInteractor;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.security.Cipher;
import com.caltarix.tracking.TrackerManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("PMD")
public final class DaggerCommonDomainComponent implements CommonDomainComponent {

    private final PrimeFeaturesProviderInterface primeFeaturesProviderInterface;
    /**
     * Memoized in initialize(), so getAsyncExecutor returns one shared Executor for the whole
     * lifetime of this component.
     */
    private Provider<Executor> provideAsyncExecutorProvider;
    /**
     * Plain wrappers around the caller-supplied instances, needed because the interactor factories
     * below take Provider arguments rather than objects.
     */
    private Provider<BookingsRepository> bookingRepositoryProvider;
    /**
     * The crash controller has no field of its own; it is reachable only through this provider.
     */
    private Provider<CrashlyticsController> crashControllerProvider;

    /**
     * Both interactor providers are memoized, so repeated getter calls return the same instance
     * rather than building a new interactor each time.
     */
    private Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;
    private Provider<GetBookingInteractor> getBookingInteractorProvider;

    private final DaggerCommonDomainComponent commonDomainComponent = this;
    private final GetLocalizablesInterface localizableInterface;
    private final TrackerManager trackerManager;
    private final TrackerController trackerController;
    private final IsPrimeTrackingAttributeInteractor isPrimeInteractor;
    private final ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor;
    /**
     * Created by Builder.build(), never by the caller; the uncached getters below call its factory
     * methods on every request.
     */
    private final CommonDomainModule commonDomainModule;
    private final Function0<Boolean> isEligibleForPrimeHotels;
    private final Function0<Boolean> isPlayServicesAvailable;
    private final SearchRepository searchRepository;
    private final RegisterPasswordInteractor registerPasswordInteractor;
    private final Cipher cipher;

    /**
     * Copies the inputs into fields, then hands provider wiring to initialize(). The crash
     * controller and bookings repository are passed on but not stored as fields, because only the
     * providers built from them use them.
     */
    private DaggerCommonDomainComponent(CommonDomainModule commonDomainModuleParam,
                                       GetLocalizablesInterface localizableInterfaceParam,
                                       TrackerManager trackerManagerParam,
                                       IsPrimeTrackingAttributeInteractor isPrimeInteractorParam,
                                       TrackerController trackerControllerParam,
                                       CrashlyticsController crashlyticsController,
                                       ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractorParam,
                                       Function0<Boolean> isEligibleForPrimeHotelsParam,
                                       Function0<Boolean> isPlayServicesAvailableParam,
                                       PrimeFeaturesProviderInterface primeFeaturesProviderInterfaceParam,
                                       SearchRepository searchRepositoryParam,
                                       BookingsRepository bookingsRepositoryParam,
                                       RegisterPasswordInteractor registerPasswordInteractorParam,
                                       Cipher cipherParam) {

        this.localizableInterface = localizableInterfaceParam;
        this.trackerManager = trackerManagerParam;
        this.isPrimeInteractor = isPrimeInteractorParam;
        this.trackerController = trackerControllerParam;
        this.exposedGetPrimeMembershipStatusInteractor = exposedGetPrimeMembershipStatusInteractorParam;
        this.commonDomainModule = commonDomainModuleParam;
        this.searchRepository = searchRepositoryParam;
        this.cipher = cipherParam;
        this.isEligibleForPrimeHotels = isEligibleForPrimeHotelsParam;
        this.isPlayServicesAvailable = isPlayServicesAvailableParam;
        this.primeFeaturesProviderInterface = primeFeaturesProviderInterfaceParam;
        this.registerPasswordInteractor = registerPasswordInteractorParam;
        initialize(commonDomainModuleParam,
            localizableInterfaceParam,
            trackerManagerParam,
            isPrimeInteractorParam,
            trackerControllerParam,
            crashlyticsController,
            exposedGetPrimeMembershipStatusInteractorParam,
            isEligibleForPrimeHotelsParam,
            isPlayServicesAvailableParam,
            primeFeaturesProviderInterfaceParam,
            searchRepositoryParam,
            bookingsRepositoryParam,
            registerPasswordInteractorParam,
            cipherParam);
    }

    /**
     * The only way to create the component, since the constructor is private; the returned Builder
     * starts with every dependency unset.
     */
    public static CommonDomainComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the repository and crash-controller providers must be assigned before
     * the interactor factories are created, because the factories capture those provider
     * references at creation time. Moving those assignments later would hand the factories nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonDomainModule commonDomainModuleParam,
                            final GetLocalizablesInterface localizableInterfaceParam,
                            final TrackerManager trackerManagerParam,
                            final IsPrimeTrackingAttributeInteractor isPrimeInteractorParam,
                            final TrackerController trackerControllerParam,
                            final CrashlyticsController crashlyticsControllerParam,
                            final ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor,
                            final Function0<Boolean> isEligibleForPrimeHotels,
                            final Function0<Boolean> isPlayServicesAvailable,
                            final PrimeFeaturesProviderInterface primeFeaturesProviderInterfaceParam,
                            final SearchRepository searchRepositoryParam,
                            final BookingsRepository bookingRepositoryParam,
                            final RegisterPasswordInteractor registerPasswordInteractorParam,
                            final Cipher cipherParam) {

        // DoubleCheck makes the executor lazy and single. The module method runs on the first
        // get() and later calls return that same object, with locking so that concurrent first
        // calls still end up with one instance.
        this.provideAsyncExecutorProvider = DoubleCheck
            .provider(CommonDomainModule_ProvideAsyncExecutorFactory.create(commonDomainModuleParam));
        // InstanceFactory only wraps the already-built repository, so every get() returns exactly
        // the object given to the builder.
        this.bookingRepositoryProvider = InstanceFactory.create(bookingRepositoryParam);
        this.crashControllerProvider = InstanceFactory.create(crashlyticsControllerParam);
        // Both interactors read from the same repository provider, so they share one
        // BookingsRepository instance.
        this.getStoredBookingInteractorProvider =
                DoubleCheck.provider(
                    GetStoredBookingInteractor_Factory.create(
                        bookingRepositoryProvider, crashControllerProvider));
        this.getBookingInteractorProvider =
                DoubleCheck.provider(
                    GetBookingInteractor_Factory.create(bookingRepositoryProvider));

    }

    @Override
    public Executor getAsyncExecutor() {
        // The first call triggers the module's executor creation; later calls return the cached
        // one.
        return provideAsyncExecutorProvider.get();
    }

    @Override
    public GetLocalizablesInterface getLocalizableInterface() {
        return this.localizableInterface;
    }

    @Override
    public TrackerManager getTrackerManager() {
        return this.trackerManager;
    }

    @Override
    public IsPrimeTrackingAttributeInteractor getIsPrimeInteractor() {
        return this.isPrimeInteractor;
    }

    @Override
    public TrackerController getTrackerController() {
        return this.trackerController;
    }

    @Override
    public ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor() {
        return this.exposedGetPrimeMembershipStatusInteractor;
    }

    @Override
    public UpdateSearchInteractor getUpdateSearchInteractor() {
        // No provider holds this result, so each call runs the module's method afresh with the
        // stored search repository. Whether that yields a new object depends on the module.
        return CommonDomainModule_ProvideUpdateSearchInteractorFactory
                .provideUpdateSearchInteractor(this.commonDomainModule, this.searchRepository);
    }

    @Override
    public GetStoredBookingInteractor getStoredBookingInteractor() {
        return getStoredBookingInteractorProvider.get();
    }

    @Override
    public GetBookingInteractor getBookingInteractor() {
        return getBookingInteractorProvider.get();
    }

    @Override
    public Cipher cipher() {
        return cipher;
    }

    @Override
    public Function0<Boolean> isEligibleForPrimeHotels() {
        // Returns the supplier itself rather than its Boolean, so callers evaluate it at the
        // moment they need the answer.
        return this.isEligibleForPrimeHotels;
    }

    @Override
    public Function0<Boolean> isPlayServicesAvailable() {
        return this.isPlayServicesAvailable;
    }

    @Override
    public PrimeFeaturesProviderInterface getPrimeFeaturesProviderInterface() {
        return primeFeaturesProviderInterface;
    }

    @Override
    public SearchRepository getSearchRepository() {
        return this.searchRepository;
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        // Uncached, like the other dispatcher and scope getters: each call goes straight to the
        // module's method.
        return CommonDomainModule_ProvidesDefaultDispatcherFactory
            .providesDefaultDispatcher(this.commonDomainModule);
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
        return CommonDomainModule_ProvidesIoDispatcherFactory
            .providesIoDispatcher(this.commonDomainModule);
    }

    @Override
    public CoroutineDispatcher getMainDispatcher() {
        return CommonDomainModule_ProvidesMainDispatcherFactory
            .providesMainDispatcher(this.commonDomainModule);
    }

    @Override
    public CoroutineScope getGlobalScope() {
        return CommonDomainModule_ProvidesGlobalScopeFactory
            .providesGlobalScope(this.commonDomainModule);
    }

    @Override
    public RegisterPasswordInteractor registerPasswordInteractor() {
        return registerPasswordInteractor;
    }

    /**
     * Mutable collector of constructor inputs. Every setter returns the same Builder for chaining,
     * and a later call for the same dependency overwrites the earlier value.
     */
    public static final class Builder implements CommonDomainComponent.Builder {
        private GetLocalizablesInterface localizableInterface;
        private TrackerManager trackerManager;
        private IsPrimeTrackingAttributeInteractor isPrimeInteractor;
        private TrackerController trackerController;
        private CrashlyticsController crashController;
        private ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor;
        private Function0<Boolean> isEligibleForPrimeHotels;
        private Function0<Boolean> isPlayServicesAvailable;
        private PrimeFeaturesProviderInterface primeFeaturesProviderInterface;
        private SearchRepository searchRepository;
        private BookingsRepository bookingRepository;
        private RegisterPasswordInteractor registerPasswordInteractor;
        private Cipher cipher;

        /**
         * Private so that instances come only from DaggerCommonDomainComponent.builder().
         */
        private Builder() {
        }

        @Override
        public Builder localizableInterface(
            GetLocalizablesInterface localizableInterfaceParam) {
            // Null is rejected at once with a NullPointerException, so build() can only find a
            // field unset if its setter was never called.
            this.localizableInterface =
                Preconditions.checkNotNull(localizableInterfaceParam);
            return this;
        }

        @Override
        public Builder trackerManager(TrackerManager trackerManagerParam) {
            this.trackerManager = Preconditions.checkNotNull(trackerManagerParam);
            return this;
        }

        @Override
        public Builder isPrimeInteractor(IsPrimeTrackingAttributeInteractor isPrimeInteractorParam) {
            this.isPrimeInteractor = Preconditions.checkNotNull(isPrimeInteractorParam);
            return this;
        }

        @Override
        public Builder trackerController(TrackerController trackerControllerParam) {
            this.trackerController = Preconditions.checkNotNull(trackerControllerParam);
            return this;
        }

        @Override
        public Builder crashController(CrashlyticsController controllerParam) {
            this.crashController = Preconditions.checkNotNull(controllerParam);
            return this;
        }

        @Override
        public Builder exposedGetPrimeMembershipStatusInteractor(final ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractorParam) {
            this.exposedGetPrimeMembershipStatusInteractor = Preconditions.checkNotNull(exposedGetPrimeMembershipStatusInteractorParam);
            return this;
        }

        @Override
        public Builder isEligibleForPrimeHotels(final Function0<Boolean> isEligibleForPrimeHotelsParam) {
            this.isEligibleForPrimeHotels = Preconditions.checkNotNull(isEligibleForPrimeHotelsParam);
            return this;
        }

        @Override
        public Builder isPlayServicesAvailable(final Function0<Boolean> isPlayServicesAvailableParam) {
            this.isPlayServicesAvailable = Preconditions.checkNotNull(isPlayServicesAvailableParam);
            return this;
        }

        @Override
        public Builder primeFeaturesProviderInterface(final PrimeFeaturesProviderInterface primeFeaturesProviderInterfaceParam) {
            this.primeFeaturesProviderInterface = Preconditions.checkNotNull(primeFeaturesProviderInterfaceParam);
            return this;
        }

        @Override
        public Builder searchRepository(final SearchRepository searchRepository) {
            this.searchRepository = Preconditions.checkNotNull(searchRepository);
            return this;
        }

        @Override
        public Builder bookingRepository(final BookingsRepository bookingsRepository) {
            this.bookingRepository = Preconditions.checkNotNull(bookingsRepository);
            return this;
        }

        @Override
        public Builder registerPasswordInteractor(final RegisterPasswordInteractor registerPasswordInteractorParam) {
            this.registerPasswordInteractor = Preconditions.checkNotNull(registerPasswordInteractorParam);
            return this;
        }

        @Override
        public Builder cipher(Cipher cipherParam) {
            this.cipher = Preconditions.checkNotNull(cipherParam);
            return this;
        }

        @Override
        public CommonDomainComponent build() {
            // Each check throws IllegalStateException naming the missing class when a setter was
            // skipped. The checks run in order, so only the first missing dependency is reported.
            Preconditions.checkBuilderRequirement(this.localizableInterface, GetLocalizablesInterface.class);
            Preconditions.checkBuilderRequirement(this.trackerManager, TrackerManager.class);
            Preconditions.checkBuilderRequirement(this.isPrimeInteractor, IsPrimeTrackingAttributeInteractor.class);
            Preconditions.checkBuilderRequirement(this.trackerController, TrackerController.class);
            Preconditions.checkBuilderRequirement(this.crashController, CrashlyticsController.class);
            Preconditions.checkBuilderRequirement(this.exposedGetPrimeMembershipStatusInteractor, ExposedGetPrimeMembershipStatusInteractor.class);
            // Both Function0 checks report the same class name, so the message alone does not say
            // which of the two suppliers is missing.
            Preconditions.checkBuilderRequirement(this.isEligibleForPrimeHotels, Function0.class);
            Preconditions.checkBuilderRequirement(this.isPlayServicesAvailable, Function0.class);
            Preconditions.checkBuilderRequirement(this.primeFeaturesProviderInterface, PrimeFeaturesProviderInterface.class);
            Preconditions.checkBuilderRequirement(this.searchRepository, SearchRepository.class);
            Preconditions.checkBuilderRequirement(this.bookingRepository, BookingsRepository.class);
            Preconditions.checkBuilderRequirement(this.registerPasswordInteractor, RegisterPasswordInteractor.class);
            Preconditions.checkBuilderRequirement(this.cipher, Cipher.class);
            // A new CommonDomainModule is made on each build, so two components built from one
            // Builder share the supplied dependencies but not their memoized executor or
            // interactors.
            return new DaggerCommonDomainComponent(new CommonDomainModule(), this.localizableInterface, this.trackerManager, this.isPrimeInteractor, this.trackerController, this.crashController, this.exposedGetPrimeMembershipStatusInteractor, this.isEligibleForPrimeHotels, this.isPlayServicesAvailable,
                this.primeFeaturesProviderInterface, this.searchRepository, this.bookingRepository, this.registerPasswordInteractor, this.cipher);
        }
    }
}
