/*
 * Wires the insurance options screen. It takes services from an AppComponent, builds providers for
 * the covers, use cases, request builders and the InsuranceOptionsViewModel, and injects an
 * InsuranceOptionsFragment with a view-model factory and a VehicleSummaryFragment. Callers obtain
 * it through Builder, which requires an AppComponent and supplies a default module. The
 * constructor runs initialize once, linking all providers in dependency order; inject then reads
 * those providers each time it is called. The nested adapter classes expose each needed
 * AppComponent method as a Provider, so values are fetched only when a dependent object is built.
 */
package garnofen.core.ui.modules.insurance.options.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover_Factory;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver_Factory;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle_Factory;
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel;
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel_Factory;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase;
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository_Factory;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder_Factory;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerInsuranceOptionsComponent implements InsuranceOptionsComponent {
  /**
   * Kept after initialize because injection reads vehicleSummaryFragment from it directly, not
   * through an adapter provider.
   */
  private final AppComponent appComponent;

  private Provider<RouterInterface> routerInterfaceProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so one router is built on the first get and reused for
   * the life of this component, unlike the unscoped cover and use case providers.
   */
  private Provider<InsuranceOptionsRouter> provideInsuranceOptionsRouterProvider;

  private Provider<LimitedCover> limitedCoverProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<PremiumCover> premiumCoverProvider;

  private Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Languages> languagesProvider;

  private Provider<ZeroExcessBundle> zeroExcessBundleProvider;

  private Provider<NoCover> noCoverProvider;

  /**
   * Maps cover keys 0, 1, 2 and 7 to their cover providers; the keys mirror the InsuranceKey
   * values in InsuranceBundleModule.
   */
  private Provider<Map<Integer, InsuranceProvider>> mapOfIntegerAndInsuranceProvider;

  private Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<InsuranceOptionsUseCase> insuranceOptionsUseCaseProvider;

  private Provider<PremiumInsuranceUseCase> premiumInsuranceUseCaseProvider;

  private Provider<RentalService> rentalServiceProvider;

  /**
   * Shared by both request builders, along with the target, orderId, engine and localeLanguage
   * providers, so both requests read the same AppComponent values.
   */
  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<PremiumInsuranceRequestBuilder> premiumInsuranceRequestBuilderProvider;

  private Provider<InsuranceRepository> insuranceRepositoryProvider;

  private Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  private Provider<String> engineTypeProvider;

  /**
   * Boolean flag read from AppComponent.nativePayment and passed only into PaymentRequest.
   */
  private Provider<Boolean> nativePaymentProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<ItalianConfirmationRouter> provideItalianConfirmationRouterProvider;

  private Provider<InsuranceOptionsViewModel> insuranceOptionsViewModelProvider;

  /**
   * Private, so instances come only from Builder after it has checked for an AppComponent; every
   * provider field is set by initialize before the constructor returns.
   */
  private DaggerInsuranceOptionsComponent(InsuranceOptionsModule insuranceOptionsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(insuranceOptionsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An immutable one-entry map, so only InsuranceOptionsViewModel can be resolved through the
   * factory built from it. The raw Provider cast is needed because a
   * Provider<InsuranceOptionsViewModel> is not a Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InsuranceOptionsViewModel.class, (Provider) insuranceOptionsViewModelProvider);
  }

  /**
   * Builds a fresh DaggerViewModelFactory on each call, so every injected fragment gets its own
   * factory over the same view model provider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters here: each provider is assigned before any later line passes it as an argument,
   * because each factory keeps the reference it receives at create time. Moving a line above its
   * inputs would leave that factory holding null.
   */
  private void initialize(final InsuranceOptionsModule insuranceOptionsModuleParam,
      final AppComponent appComponentParam) {
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // DoubleCheck memoizes, so the module's router method runs at most once, on the first get, and
    // later gets return that same router.
    this.provideInsuranceOptionsRouterProvider =
        DoubleCheck.provider(InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory.create(insuranceOptionsModuleParam, routerInterfaceProvider));
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // No deposit provider is stored in a field; each cover factory receives the result of its own
    // DepositUseCase_Factory.create() call.
    this.limitedCoverProvider = LimitedCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    // Assigned before premiumCoverProvider because PremiumCover's factory takes it as an input.
    this.premiumTypeResolverProvider = PremiumTypeResolver_Factory.create(sessionDataProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.premiumCoverProvider = PremiumCover_Factory.create(sessionDataProvider, premiumTypeResolverProvider, DepositUseCase_Factory.create(), ctSettingsProvider);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.zeroExcessBundleProvider = ZeroExcessBundle_Factory.create(sessionDataProvider, languagesProvider, DepositUseCase_Factory.create());
    this.noCoverProvider = NoCover_Factory.create(sessionDataProvider, DepositUseCase_Factory.create());
    // Builds a four-entry map provider: 0 limited cover, 1 premium cover, 2 zero excess bundle, 7
    // no cover. The raw casts widen each concrete provider to a provider of InsuranceProvider.
    // Each get on this map provider calls all four cover providers, and a key outside these four,
    // such as 3, has no entry.
    this.mapOfIntegerAndInsuranceProvider = MapFactory.<Integer, InsuranceProvider>builder(4).put(0, (Provider) limitedCoverProvider).put(1, (Provider) premiumCoverProvider).put(2, (Provider) zeroExcessBundleProvider).put(7, (Provider) noCoverProvider).build();
    this.noLimitedCoverUseCaseProvider = NoLimitedCoverUseCase_Factory.create(sessionDataProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    // Receives the covers keyed 0, 1, 2 and 7 together with the two smaller use cases, and all
    // three of them read session data through the same sessionDataProvider.
    this.insuranceOptionsUseCaseProvider = InsuranceOptionsUseCase_Factory.create(mapOfIntegerAndInsuranceProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Premium request chain: PremiumInsuranceRequestBuilder takes session data and five
    // AppComponent values, InsuranceRepository combines it with RentalService, and
    // PremiumInsuranceUseCase wraps the repository, so these three lines must stay in this order.
    this.premiumInsuranceRequestBuilderProvider = PremiumInsuranceRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
    this.insuranceRepositoryProvider = InsuranceRepository_Factory.create(rentalServiceProvider, premiumInsuranceRequestBuilderProvider);
    this.premiumInsuranceUseCaseProvider = PremiumInsuranceUseCase_Factory.create(insuranceRepositoryProvider, sessionDataProvider);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.nativePaymentProvider = new garnofen_core_di_AppComponent_nativePayment(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    // PaymentRequest reuses the identifier, engine and locale providers of the premium request and
    // adds nativePayment, engineType, accountId and visitorId; InpathPayloadUseCase then combines
    // it with engineType and session data.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, nativePaymentProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider);
    this.inpathPayloadUseCaseProvider = InpathPayloadUseCase_Factory.create(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
    // Memoized like the options router. Both module methods receive their RouterInterface through
    // the same adapter, which asks AppComponent anew on each get.
    this.provideItalianConfirmationRouterProvider = DoubleCheck.provider(InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory.create(insuranceOptionsModuleParam, routerInterfaceProvider));
    // Comes last because it depends on both routers and three use cases; it is unscoped, so each
    // get builds a new view model.
    this.insuranceOptionsViewModelProvider = InsuranceOptionsViewModel_Factory.create(provideInsuranceOptionsRouterProvider, insuranceOptionsUseCaseProvider, premiumInsuranceUseCaseProvider, inpathPayloadUseCaseProvider, provideItalianConfirmationRouterProvider, CoroutinesDispatcherProvider_Factory.create());
  }

  @Override
  public void inject(InsuranceOptionsFragment fragment) {
    injectInsuranceOptionsFragment(fragment);
  }

  private InsuranceOptionsFragment injectInsuranceOptionsFragment(
      InsuranceOptionsFragment instance) {
    // Writes the fields in place through the static setters, bypassing a MembersInjector instance
    // and its providers. The summary fragment comes straight from AppComponent, and a null result
    // throws NullPointerException.
    InsuranceOptionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    InsuranceOptionsFragment_MembersInjector.injectVehicleSummaryFragment(instance, Preconditions.checkNotNullFromComponent(appComponent.vehicleSummaryFragment()));
    return instance;
  }

  /**
   * Collects the two inputs before construction. Each setter rejects null at once with
   * NullPointerException and returns the builder for chaining; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private InsuranceOptionsModule insuranceOptionsModule;

    private Builder() {
    }

    public Builder insuranceOptionsModule(InsuranceOptionsModule module) {
      this.insuranceOptionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceOptionsComponent build() {
      // The module is optional: without one, a new InsuranceOptionsModule made by its no-argument
      // constructor is used.
      if (insuranceOptionsModule == null) {
        this.insuranceOptionsModule = new InsuranceOptionsModule();
      }
      // AppComponent has no default, so build throws IllegalStateException if appComponent was
      // never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceOptionsComponent(insuranceOptionsModule, appComponent);
    }
  }

  /**
   * Each adapter of this kind forwards get to one AppComponent method on every call without
   * caching, so a dependent factory sees whatever AppComponent returns at build time. A null
   * result makes checkNotNullFromComponent throw NullPointerException.
   */
  public static class garnofen_core_di_AppComponent_routerInterface implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_routerInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      return Preconditions.checkNotNullFromComponent(appComponent.routerInterface());
    }
  }

  /**
   * Used by nearly every factory in initialize, so each cover, use case and request builder asks
   * AppComponent for session data when it is built.
   */
  public static class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  public static class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  public static class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  public static class garnofen_core_di_AppComponent_rentalService implements Provider<RentalService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_rentalService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rentalService());
    }
  }

  public static class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  public static class garnofen_core_di_AppComponent_target implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_target(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.target());
    }
  }

  public static class garnofen_core_di_AppComponent_orderId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_orderId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Unlike most adapters here, this value is returned without a null check, so a null order id
      // reaches both request builders unchanged.
      return appComponent.orderId();
    }
  }

  public static class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }

  public static class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  public static class garnofen_core_di_AppComponent_engineType implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_engineType(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engineType());
    }
  }

  public static class garnofen_core_di_AppComponent_nativePayment implements Provider<Boolean> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_nativePayment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // Also returned without a null check; this Boolean feeds only PaymentRequest.
      return appComponent.nativePayment();
    }
  }

  public static class garnofen_core_di_AppComponent_accountId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_accountId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountId());
    }
  }

  public static class garnofen_core_di_AppComponent_visitorId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_visitorId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.visitorId());
    }
  }
}
