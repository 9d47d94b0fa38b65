/*
 * Implements DriverDetailsComponent, which injects a UserFragment with a view model factory and a
 * vehicle summary fragment taken from an AppComponent. Construction goes through Builder: build()
 * supplies a default UserDetailsModule when none was set and requires an AppComponent. The
 * constructor then calls initialize, which chains the providers once. Those providers adapt
 * AppComponent getters, pass the router through UserDetailsModule, and feed a
 * UserDetailsViewModel_Factory. On each inject call, a new DaggerViewModelFactory is built over a
 * one-entry map from UserDetailsViewModel.class to that factory, and both fields are set on the
 * fragment.
 */
package garnofen.core.ui.modules.user.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.user.UserDetailsViewModel;
import garnofen.core.ui.modules.user.UserDetailsViewModel_Factory;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.user.UserFragment_MembersInjector;
import garnofen.core.ui.modules.user.UserRouterInterface;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDriverDetailsComponent implements DriverDetailsComponent {
  // Kept after initialize because injectUserFragment asks it for the vehicle summary fragment on
  // every injection.
  private final AppComponent appComponent;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<UserRouterInterface> provideRouterProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Boolean> flightNumberRequiredProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  private DaggerDriverDetailsComponent(UserDetailsModule userDetailsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(userDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds only UserDetailsViewModel. The raw Provider cast widens
    // Provider<UserDetailsViewModel> to Provider<ViewModel>, which is why the class suppresses
    // unchecked and rawtypes warnings.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserDetailsViewModel.class, ((Provider) userDetailsViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserDetailsModule userDetailsModuleParam,
      final AppComponent appComponentParam) {
    // Each AppComponent adapter calls its getter only inside get(), so nothing is read from the
    // AppComponent until a dependency is requested.
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    this.provideRouterProvider = UserDetailsModule_ProvideRouterFactory.create(userDetailsModuleParam, routerInterfaceProvider);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.flightNumberRequiredProvider = new garnofen_core_di_AppComponent_flightNumberRequired(appComponentParam);
    // sessionDataProvider is shared by the insurance use case and the view model, yet each get()
    // asks the AppComponent again rather than reusing a value.
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    // No provider in this chain is wrapped in a caching provider, so every view model request runs
    // UserDetailsViewModel_Factory.get() and resolves all six dependencies again.
    this.userDetailsViewModelProvider = UserDetailsViewModel_Factory.create(provideRouterProvider, sessionDataProvider, languagesProvider, flightNumberRequiredProvider, CoroutinesDispatcherProvider_Factory.create(), selectInsuranceUseCaseProvider);
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  private UserFragment injectUserFragment(UserFragment instance) {
    UserFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // checkNotNullFromComponent makes injection fail immediately if the AppComponent returns null
    // for the vehicle summary fragment.
    UserFragment_MembersInjector.injectVehicleSummaryFragment(instance, Preconditions.checkNotNullFromComponent(appComponent.vehicleSummaryFragment()));
    return instance;
  }

  public static final class Builder {
    private UserDetailsModule userDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      // The setters reject null when called, so build() only sees null when a setter was never
      // called.
      this.userDetailsModule = Preconditions.checkNotNull(userDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DriverDetailsComponent build() {
      if (userDetailsModule == null) {
        // A missing module is replaced by a default-constructed UserDetailsModule, but a missing
        // AppComponent is not: checkBuilderRequirement throws IllegalStateException when
        // appComponent was never set.
        this.userDetailsModule = new UserDetailsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverDetailsComponent(userDetailsModule, appComponent);
    }
  }

  public static class garnofen_core_di_AppComponent_flightNumberRequired implements Provider<Boolean> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_flightNumberRequired(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // Returns the flag without a null check, unlike the other three adapters.
      // UserDetailsViewModel_Factory later unboxes this value.
      return appComponent.flightNumberRequired();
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
