/*
 * Wires the provinces screen. It takes a ProvincesModule and the application-wide AppComponent,
 * builds a graph of providers once in initialize, and then fills a ProvincesFragment's fields when
 * inject is called. The Context, the selector view and the router are cached per component
 * instance, while the view model, its use cases, the view-model factory and the payment-related
 * objects are built anew when requested. Values owned by AppComponent are fetched through it and,
 * except for two, checked for null. Builder requires both inputs to be supplied before
 * construction.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel_Factory;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DaggerProvincesComponent implements ProvincesComponent {
  // Kept for the objects assembled outside initialize, which read AppComponent directly on each
  // inject.
  private final AppComponent appComponent;

  private Provider<Context> provideContextProvider;

  private Provider<ProvincesView> provideSelectorViewProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<ProvincesLocalisationUseCase> provincesLocalisationUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<ProvincesUseCase> provincesUseCaseProvider;

  private Provider<ProvincesViewModel> provincesViewModelProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<ProvincesRouter> provideRouterProvider;

  private DaggerProvincesComponent(ProvincesModule provincesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(provincesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Holds one entry, ProvincesViewModel mapped to its provider; the raw Provider cast lets a
    // Provider<ProvincesViewModel> sit where Provider<ViewModel> is expected, which is why
    // unchecked warnings are suppressed.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProvincesViewModel.class, (Provider) provincesViewModelProvider);
  }

  // Called on each inject, so every fragment gets its own factory object backed by the same shared
  // view-model provider.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private PaymentRequest paymentRequest() {
    // Builds a fresh PaymentRequest from ten AppComponent values. orderId and nativePayment are
    // passed without a null check, so whatever AppComponent returns for them reaches the
    // constructor, while a null from any other getter throws NullPointerException here.
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), appComponent.nativePayment(), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()));
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    // Reads engineType and sessionData again rather than sharing them with the fragment's own
    // injection, and creates a new PaymentRequest each time.
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProvincesModule provincesModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider is built from those assigned above it, so the context provider
    // must exist before the view and localisation providers receive it, and sessionDataProvider
    // must exist before the two use-case factories.
    this.provideContextProvider = DoubleCheck.provider(ProvincesModule_ProvideContextFactory.create(provincesModuleParam));
    // DoubleCheck wraps the factory so the first ProvincesView is kept and returned on later gets
    // from this component.
    this.provideSelectorViewProvider = DoubleCheck.provider(ProvincesModule_ProvideSelectorViewFactory.create(provincesModuleParam, provideContextProvider));
    // An adapter that asks AppComponent for session data on every get, with no caching in this
    // component.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.provincesLocalisationUseCaseProvider = ProvincesLocalisationUseCase_Factory.create(provideContextProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.provincesUseCaseProvider = ProvincesUseCase_Factory.create(sessionDataProvider, provincesLocalisationUseCaseProvider, selectInsuranceUseCaseProvider);
    // Not wrapped in DoubleCheck, so each get constructs a new ProvincesViewModel along with a new
    // use-case chain beneath it.
    this.provincesViewModelProvider = ProvincesViewModel_Factory.create(provincesUseCaseProvider);
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // Cached like the view, so every fragment injected by this component shares one router.
    this.provideRouterProvider = DoubleCheck.provider(ProvincesModule_ProvideRouterFactory.create(provincesModuleParam, routerInterfaceProvider));
  }

  @Override
  public void inject(ProvincesFragment fragment) {
    injectProvincesFragment(fragment);
  }

  // Fills the five fields in the same order as ProvincesFragment_MembersInjector.injectMembers.
  // View and router come from cached providers, the rest are created or fetched per call, and
  // engineType throws NullPointerException if AppComponent returns null.
  private ProvincesFragment injectProvincesFragment(ProvincesFragment instance) {
    ProvincesFragment_MembersInjector.injectView(instance, provideSelectorViewProvider.get());
    ProvincesFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    ProvincesFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    ProvincesFragment_MembersInjector.injectEngineType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    ProvincesFragment_MembersInjector.injectInpathPayloadUseCase(instance, inpathPayloadUseCase());
    return instance;
  }

  public static final class Builder {
    private ProvincesModule provincesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder provincesModule(ProvincesModule provincesModule) {
      // A null argument fails here with NullPointerException instead of at build time.
      this.provincesModule = Preconditions.checkNotNull(provincesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * module is checked first.
     */
    public ProvincesComponent build() {
      Preconditions.checkBuilderRequirement(provincesModule, ProvincesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProvincesComponent(provincesModule, appComponent);
    }
  }

  public static class garnofen_core_di_AppComponent_routerInterface implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_routerInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      // Read on each get, so the router interface is fetched only when the cached router provider
      // first needs it; a null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.routerInterface());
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
}
