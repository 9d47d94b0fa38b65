/*
 * Dagger component that wires the payment screen's object graph from a PaymentModule and a parent
 * AppComponent, then injects PaymentFragment instances. The Builder collects both inputs, and the
 * private constructor runs initialize once, building every provider in dependency order. Values
 * owned by AppComponent are reached through the adapter classes at the bottom, which call the
 * parent on each get(). Router, interactor, credit-card presenter, presenter and context are
 * memoized with DoubleCheck, so one component shares them across all injections. The view-model
 * factory is rebuilt for each injection around a map that holds only PostPayBookingViewModel.
 */
package garnofen.core.ui.modules.payment.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.booking.service.BookingService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.network.PaymentUrl;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.PaymentFragment_MembersInjector;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;
import garnofen.core.ui.modules.payment.repository.PostPayBookingRepository;
import garnofen.core.ui.modules.payment.repository.PostPayBookingRepository_Factory;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest_Factory;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.payment.viewmodel.PostPayBookingViewModel;
import garnofen.core.ui.modules.payment.viewmodel.PostPayBookingViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.ConnectivityManager_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.CreditCardPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Every provider field is assigned once inside initialize and never reassigned. None can be
   * final, because Java forbids assigning final fields from a helper method.
   */
  private Provider<Languages> languagesProvider;

  private Provider<String> paymentEnabledVehResRQStringProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<String> environmentProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<PaymentInteractorInterface> providePaymentInteractorProvider;

  private Provider<Reporting> reportingProvider;

  private Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private Provider<PaymentUrl> paymentUrlProvider;

  private Provider<CreditCardPresenter> provideCreditCardPresenterProvider;

  private Provider<CTSettings> ctSettingsProvider;

  /**
   * The adapter behind this field returns the parent's value without the non-null check most
   * adapters apply.
   */
  private Provider<Boolean> usesSdkCustomCashTreatmentProvider;

  private Provider<PaymentPresenterInterface> providePresenterProvider;

  private Provider<PaymentRouterInterface> provideRouterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<String> clientIdProvider;

  private Provider<String> targetProvider;

  /**
   * The adapter behind this field skips the non-null check, so a null order id from AppComponent
   * can reach PaymentRequest.
   */
  private Provider<String> orderIdProvider;

  private Provider<Engine> engineProvider;

  private Provider<Boolean> nativePaymentProvider;

  private Provider<String> engineTypeProvider;

  private Provider<String> accountIdProvider;

  private Provider<String> visitorIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<PaymentRequest> paymentRequestProvider;

  private Provider<PostPayBookingRepository> postPayBookingRepositoryProvider;

  /**
   * This provider is reachable only through the view-model map, and no fragment field receives it
   * directly.
   */
  private Provider<PostPayBookingViewModel> postPayBookingViewModelProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked that both arguments are present.
   */
  private DaggerPaymentComponent(PaymentModule paymentModuleParam, AppComponent appComponentParam) {
    initialize(paymentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This single-entry map lets DaggerViewModelFactory supply PostPayBookingViewModel and no other
   * view model. The raw Provider cast is needed because, under Java generics, a Provider of
   * PostPayBookingViewModel is not a Provider of ViewModel.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PostPayBookingViewModel.class, (Provider) postPayBookingViewModelProvider);
  }

  /**
   * A new factory is built on each call, so every injected fragment gets its own factory object,
   * though all of them share the same postPayBookingViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignments run top-down, and each factory captures provider references at creation, so every
   * provider must be assigned before a later line passes it on. For example, moving
   * provideRouterProvider below providePaymentInteractorProvider would hand the interactor factory
   * a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PaymentModule paymentModuleParam,
      final AppComponent appComponentParam) {
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.paymentEnabledVehResRQStringProvider = new garnofen_core_di_AppComponent_paymentEnabledVehResRQString(appComponentParam);
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // The router is created first among the module bindings because both the interactor and the
    // presenter below depend on it. DoubleCheck keeps a single router for this component.
    this.provideRouterProvider = DoubleCheck.provider(PaymentModule_ProvideRouterFactory.create(paymentModuleParam, routerInterfaceProvider));
    this.environmentProvider = new garnofen_core_di_AppComponent_environment(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // The interactor combines languages, the payment-enabled request string, the shared router,
    // environment and session data, and is memoized.
    this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentInteractorFactory.create(paymentModuleParam, languagesProvider, paymentEnabledVehResRQStringProvider, provideRouterProvider, environmentProvider, sessionDataProvider));
    this.reportingProvider = new garnofen_core_di_AppComponent_reporting(appComponentParam);
    // This provider is not wrapped in DoubleCheck, so this component keeps no cached use case of
    // its own.
    this.cancellationPolicyUseCaseProvider = CancellationPolicyUseCase_Factory.create(sessionDataProvider);
    // PaymentUrl depends only on the environment string and is consumed by the credit-card
    // presenter on the next line.
    this.paymentUrlProvider = PaymentUrl_Factory.create(environmentProvider);
    this.provideCreditCardPresenterProvider = DoubleCheck.provider(PaymentModule_ProvideCreditCardPresenterFactory.create(paymentModuleParam, environmentProvider, languagesProvider, paymentUrlProvider));
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.usesSdkCustomCashTreatmentProvider = new garnofen_core_di_AppComponent_usesSdkCustomCashTreatment(appComponentParam);
    // The presenter takes ten inputs, including the credit-card presenter and the cash-treatment
    // flag, so every one of them must already be assigned above. Memoization makes every fragment
    // injected by this component share one presenter.
    this.providePresenterProvider = DoubleCheck.provider(PaymentModule_ProvidePresenterFactory.create(paymentModuleParam, providePaymentInteractorProvider, provideRouterProvider, languagesProvider, reportingProvider, sessionDataProvider, cancellationPolicyUseCaseProvider, provideCreditCardPresenterProvider, ctSettingsProvider, usesSdkCustomCashTreatmentProvider));
    // The context comes from the module rather than AppComponent. DoubleCheck keeps the first
    // Context obtained and reuses it for ConnectivityManager.
    this.provideContextProvider = DoubleCheck.provider(PaymentModule_ProvideContextFactory.create(paymentModuleParam));
    this.connectivityManagerProvider = ConnectivityManager_Factory.create(provideContextProvider);
    // These adapters feed the request chain: PaymentRequest is built from session and identity
    // values, then PostPayBookingRepository, then the view model. None of those three is memoized
    // here.
    this.bookingServiceProvider = new garnofen_core_di_AppComponent_bookingService(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.targetProvider = new garnofen_core_di_AppComponent_target(appComponentParam);
    this.orderIdProvider = new garnofen_core_di_AppComponent_orderId(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.nativePaymentProvider = new garnofen_core_di_AppComponent_nativePayment(appComponentParam);
    this.engineTypeProvider = new garnofen_core_di_AppComponent_engineType(appComponentParam);
    this.accountIdProvider = new garnofen_core_di_AppComponent_accountId(appComponentParam);
    this.visitorIdProvider = new garnofen_core_di_AppComponent_visitorId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // PaymentRequest gathers session data and nine AppComponent values. Of these, orderId and
    // nativePayment come from adapters that skip the non-null check.
    this.paymentRequestProvider = PaymentRequest_Factory.create(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, nativePaymentProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider);
    this.postPayBookingRepositoryProvider = PostPayBookingRepository_Factory.create(bookingServiceProvider, paymentRequestProvider);
    // The dispatcher factory takes no dependencies. The view model also receives the
    // ConnectivityManager built over the module's Context.
    this.postPayBookingViewModelProvider = PostPayBookingViewModel_Factory.create(postPayBookingRepositoryProvider, connectivityManagerProvider, CoroutinesDispatcherProvider_Factory.create());
  }

  /**
   * Injection delegates to the private helper, and the fragment it returns is ignored.
   */
  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  /**
   * Presenter and router come from DoubleCheck providers, so fragments injected by the same
   * component share them, while the view-model factory is freshly built for each call. Fields are
   * set in the order presenter, view-model factory, router.
   */
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    PaymentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    PaymentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * The Builder collects the two required inputs. Its setters reject null immediately, and build()
   * rejects any input that was never set.
   */
  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // Preconditions.checkNotNull throws NullPointerException here, at the setter, rather than
      // later at build().
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling a setter twice keeps the last value. build() throws IllegalStateException naming the
     * missing class if either input was never supplied, and each call creates a separate component
     * with its own memoized instances.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentComponent(paymentModule, appComponent);
    }
  }

  /**
   * This adapter defers to AppComponent.languages() on every get() and adds no caching.
   * checkNotNullFromComponent throws NullPointerException when the parent returns null, and most
   * adapters below follow the same shape.
   */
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

  public static class garnofen_core_di_AppComponent_paymentEnabledVehResRQString implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_paymentEnabledVehResRQString(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.paymentEnabledVehResRQString());
    }
  }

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

  public static class garnofen_core_di_AppComponent_environment implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_environment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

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

  public static class garnofen_core_di_AppComponent_reporting implements Provider<Reporting> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_reporting(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNullFromComponent(appComponent.reporting());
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

  public static class garnofen_core_di_AppComponent_usesSdkCustomCashTreatment implements Provider<Boolean> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_usesSdkCustomCashTreatment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The parent's value is returned without the non-null check most adapters apply.
     */
    @Override
    public Boolean get() {
      return appComponent.usesSdkCustomCashTreatment();
    }
  }

  public static class garnofen_core_di_AppComponent_bookingService implements Provider<BookingService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_bookingService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.bookingService());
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

    /**
     * Unlike most adapters, this one passes the parent's value through unchecked, so a null order
     * id reaches PaymentRequest as null.
     */
    @Override
    public String get() {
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

  public static class garnofen_core_di_AppComponent_nativePayment implements Provider<Boolean> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_nativePayment(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The parent's value is returned without the non-null check most adapters apply.
     */
    @Override
    public Boolean get() {
      return appComponent.nativePayment();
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
}
