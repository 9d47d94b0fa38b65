/*
 * Wires the terms-and-conditions list screen: the builder takes a required AppComponent and an
 * optional TermsAndConditionsModule. initialize then chains providers in order: bridges to
 * AppComponent feed the request builder, the request builder feeds the repository, and the
 * repository feeds the view model. inject gives a fragment a new DaggerViewModelFactory and the
 * router. The router comes from the module, wrapped in DoubleCheck so each component yields one
 * router. Call builder().appComponent(...).build() first, then inject.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTermsAndConditionsComponent implements TermsAndConditionsComponent {
  /**
   * These bridge providers call AppComponent on every get() and keep no copy of what it returns.
   */
  private Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<SessionData> sessionDataProvider;

  /**
   * clientId, localeLanguage and paymentTarget all share the type String. They differ only in
   * which AppComponent method their bridge class calls.
   */
  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<Engine> engineProvider;

  private Provider<String> paymentTargetProvider;

  private Provider<TermsAndConditionsRequestBuilder> termsAndConditionsRequestBuilderProvider;

  private Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the router and later calls on this component
   * return that same instance.
   */
  private Provider<TermsAndConditionsListRouterInterface> provideTermsAndConditionsRouterProvider;

  /**
   * Private, so instances come only from Builder.build(). That method has already checked for an
   * AppComponent and filled in a module.
   */
  private DaggerTermsAndConditionsComponent(TermsAndConditionsModule termsAndConditionsModuleParam,
                                            AppComponent appComponentParam) {

    initialize(termsAndConditionsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because Provider<TermsAndConditionsViewModel> is not a
    // Provider<ViewModel> under Java generics. singletonMap yields an immutable one-entry map.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsViewModel.class, (Provider) termsAndConditionsViewModelProvider);
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // Builds a new factory on each call, so every injected fragment gets its own factory. All of
    // them share the same view-model provider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  @SuppressWarnings("unchecked")
  private void initialize(final TermsAndConditionsModule termsAndConditionsModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider must be assigned before any factory that takes it. Moving one
    // below its user would hand that factory a null provider.
    this.termsAndConditionsServiceProvider = new garnofen_core_di_AppComponent_termsAndConditionsService(appComponentParam);
    this.rentalServiceProvider = new garnofen_core_di_AppComponent_rentalService(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    this.paymentTargetProvider = new garnofen_core_di_AppComponent_paymentTarget(appComponentParam);
    this.termsAndConditionsRequestBuilderProvider = TermsAndConditionsRequestBuilder_Factory.create(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
    // localeLanguageProvider is passed both to the request builder and to the repository, so both
    // read the same AppComponent value.
    this.termsAndConditionsRepositoryProvider = TermsAndConditionsRepository_Factory.create(termsAndConditionsServiceProvider, rentalServiceProvider, termsAndConditionsRequestBuilderProvider, localeLanguageProvider);
    // The use-case and dispatcher factories take no inputs. The view-model provider is not wrapped
    // in DoubleCheck here, so this component adds no caching of view models.
    this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(termsAndConditionsRepositoryProvider, TermsAndConditionsUseCase_Factory.create(), CoroutinesDispatcherProvider_Factory.create());
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    this.provideTermsAndConditionsRouterProvider = DoubleCheck.provider(TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory.create(termsAndConditionsModuleParam, routerInterfaceProvider));
  }

  @Override
  public void inject(TermsAndConditionsFragment target) {
    injectTermsAndConditionsFragment(target);
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(
      TermsAndConditionsFragment instance) {
    // The first router lookup here is what makes DoubleCheck create and keep the router.
    TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    TermsAndConditionsFragment_MembersInjector.injectRouter(instance, provideTermsAndConditionsRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TermsAndConditionsModule termsAndConditionsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder termsAndConditionsModule(TermsAndConditionsModule termsAndConditionsModule) {
      // A null module is rejected at once instead of at build time.
      this.termsAndConditionsModule = Preconditions.checkNotNull(termsAndConditionsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsComponent build() {
      // With no module supplied, the module's no-argument constructor is used.
      if (termsAndConditionsModule == null) {
        this.termsAndConditionsModule = new TermsAndConditionsModule();
      }
      // An AppComponent is mandatory; a builder without one fails here before any component is
      // made.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsComponent(termsAndConditionsModule, appComponent);
    }
  }

  /**
   * Each bridge below wraps one AppComponent method. checkNotNullFromComponent throws if that
   * method returns null, so a missing parent binding fails at lookup.
   */
  public static class garnofen_core_di_AppComponent_termsAndConditionsService implements Provider<TermsAndConditionsService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_termsAndConditionsService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TermsAndConditionsService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.termsAndConditionsService());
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

  public static class garnofen_core_di_AppComponent_paymentTarget implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_paymentTarget(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.paymentTarget());
    }
  }

  /**
   * Although this bridge asks AppComponent on every get(), DoubleCheck in initialize means it is
   * asked only once per component.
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
