/*
 * Dagger component that builds the vehicle detail object graph from an AppComponent and injects it
 * into a VehicleFragment. Only the router is cached: initialize wraps the module's router factory
 * in DoubleCheck, so one VehicleDetailRouter is shared for this component's lifetime. Every other
 * dependency, from the insurance provider map and use cases up to VehiclePresenter, is built fresh
 * by a private factory method each time inject runs. Values from AppComponent pass through
 * checkNotNullFromComponent, except orderId, nativePayment and usesSdkCustomCashTreatment, which
 * are passed as returned.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerVehicleDetailsComponent implements VehicleDetailsComponent {
  /**
   * Reads the router interface from AppComponent on each get; it feeds the router factory set up
   * in initialize.
   */
  private Provider<RouterInterface> routerInterfaceProvider;

  /**
   * Scoped through DoubleCheck, so the first get creates the router and every later presenter
   * reuses that same instance.
   */
  private Provider<VehicleDetailRouter> provideRouterProvider;

  /**
   * Set in the constructor; every private factory method reads app-wide values through it.
   */
  private final AppComponent appComponent;

  private DaggerVehicleDetailsComponent(
      VehicleDetailsModule vehicleDetailsModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize must run here so provideRouterProvider exists before any vehiclePresenter call
    // reads it.
    initialize(vehicleDetailsModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other cover factories below, this builds a new DepositUseCase for its provider
   * instead of sharing one.
   */
  private LimitedCover limitedCover() {
    return new LimitedCover(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        new DepositUseCase());
  }

  private PremiumTypeResolver premiumTypeResolver() {
    return new PremiumTypeResolver(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * premiumTypeResolver is used only by this cover, and each call builds a new resolver.
   */
  private PremiumCover premiumCover() {
    return new PremiumCover(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        premiumTypeResolver(),
        new DepositUseCase(),
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private ZeroExcessBundle zeroExcessBundle() {
    return new ZeroExcessBundle(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        Preconditions.checkNotNullFromComponent(appComponent.languages()),
        new DepositUseCase());
  }

  private NoCover noCover() {
    return new NoCover(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        new DepositUseCase());
  }

  /**
   * Keys the providers by integer: 0 limited cover, 1 premium cover, 2 zero-excess bundle, 7 no
   * cover. Keys 3 to 6 have no entry, so a get on those returns null from this map. The size hint
   * of 4 matches the four entries.
   */
  private Map<Integer, InsuranceProvider> mapOfIntegerAndInsuranceProvider() {
    return MapBuilder.<Integer, InsuranceProvider>newMapBuilder(4)
        .put(0, limitedCover())
        .put(1, premiumCover())
        .put(2, zeroExcessBundle())
        .put(7, noCover())
        .build();
  }

  private CancellationPolicyUseCase cancellationPolicyUseCase() {
    return new CancellationPolicyUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleFeaturesUseCase vehicleFeaturesUseCase() {
    return new VehicleFeaturesUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private SupplierRatingsUseCase supplierRatingsUseCase() {
    return new SupplierRatingsUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private NoLimitedCoverUseCase noLimitedCoverUseCase() {
    return new NoLimitedCoverUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private RatingsUseCase ratingsUseCase() {
    return new RatingsUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private ClassTypeCategoryResolver classTypeCategoryResolver() {
    return new ClassTypeCategoryResolver(
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()),
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * Assembles the interactor from sessionData, the provider map and newly built use cases, so each
   * call rebuilds the whole insurance provider set.
   */
  private VehicleInteractor vehicleInteractor() {
    return new VehicleInteractor(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        mapOfIntegerAndInsuranceProvider(),
        cancellationPolicyUseCase(),
        vehicleFeaturesUseCase(),
        supplierRatingsUseCase(),
        noLimitedCoverUseCase(),
        ratingsUseCase(),
        classTypeCategoryResolver());
  }

  /**
   * orderId and nativePayment skip the null check applied to the other arguments, so a null from
   * AppComponent reaches PaymentRequest as is.
   */
  private PaymentRequest paymentRequest() {
    return new PaymentRequest(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        Preconditions.checkNotNullFromComponent(appComponent.clientId()),
        Preconditions.checkNotNullFromComponent(appComponent.target()),
        appComponent.orderId(),
        Preconditions.checkNotNullFromComponent(appComponent.engine()),
        appComponent.nativePayment(),
        Preconditions.checkNotNullFromComponent(appComponent.engineType()),
        Preconditions.checkNotNullFromComponent(appComponent.accountId()),
        Preconditions.checkNotNullFromComponent(appComponent.visitorId()),
        Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()));
  }

  /**
   * Builds its own PaymentRequest on each call and reads engineType and sessionData from
   * AppComponent again.
   */
  private InpathPayloadUseCase inpathPayloadUseCase() {
    return new InpathPayloadUseCase(
        Preconditions.checkNotNullFromComponent(appComponent.engineType()),
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        paymentRequest());
  }

  /**
   * Top of the graph: the interactor and payload use case are new per call, while
   * provideRouterProvider returns the shared scoped router. usesSdkCustomCashTreatment is passed
   * without a null check.
   */
  private VehiclePresenter vehiclePresenter() {
    return new VehiclePresenter(
        vehicleInteractor(),
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        Preconditions.checkNotNullFromComponent(appComponent.tagging()),
        Preconditions.checkNotNullFromComponent(appComponent.engineType()),
        provideRouterProvider.get(),
        inpathPayloadUseCase(),
        Preconditions.checkNotNullFromComponent(appComponent.ctSettings()),
        appComponent.usesSdkCustomCashTreatment());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final VehicleDetailsModule vehicleDetailsModule,
      final AppComponent appComponentParam) {
    // Wraps AppComponent so routerInterface is fetched through a Provider rather than at
    // construction time.
    this.routerInterfaceProvider =
        new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // DoubleCheck turns the factory into a single instance per component, created on the first get
    // and guarded for concurrent access.
    this.provideRouterProvider =
        DoubleCheck
            .provider(
                VehicleDetailsModule_ProvideRouterFactory
                    .create(vehicleDetailsModule, this.routerInterfaceProvider));
  }

  @Override
  public void inject(VehicleFragment vehicleFragment) {
    injectVehicleFragment(vehicleFragment);
  }

  /**
   * Calls the static injector methods with freshly built values instead of creating a
   * VehicleFragment_MembersInjector, and returns the same instance it was given.
   */
  private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
    VehicleFragment_MembersInjector
        .injectPresenter(instance, vehiclePresenter());
    VehicleFragment_MembersInjector
        .injectLang(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    VehicleFragment_MembersInjector
        .injectVehicleSummaryFragment(
            instance,
            Preconditions.checkNotNullFromComponent(appComponent.vehicleSummaryFragment()));
    return instance;
  }

  /**
   * Collects the module and AppComponent; both setters reject null at once through checkNotNull.
   */
  public static final class Builder {
    private VehicleDetailsModule vehicleDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleDetailsModule(VehicleDetailsModule vehicleDetailsModule) {
      this.vehicleDetailsModule = Preconditions.checkNotNull(vehicleDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VehicleDetailsComponent build() {
      // A missing module is replaced by a default VehicleDetailsModule, but a missing AppComponent
      // makes checkBuilderRequirement throw.
      if (vehicleDetailsModule == null) {
        this.vehicleDetailsModule = new VehicleDetailsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleDetailsComponent(vehicleDetailsModule, appComponent);
    }
  }

  /**
   * Provider adapter over AppComponent.routerInterface(); each get reads it again and throws if it
   * returns null.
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
}
