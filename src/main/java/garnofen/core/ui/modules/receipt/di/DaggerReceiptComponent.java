/*
 * Builds the Dagger object graph for the receipt screen and injects it into ReceiptFragment.
 * initialize wires AppComponent lookups (database, session data, settings, router) into the
 * receipt module's repository, use case and router, then into a ReceiptViewModel provider and a
 * memoized view. The fragment does not get the view model directly. Instead it receives a
 * DaggerViewModelFactory whose map holds only the ReceiptViewModel provider, plus Languages, a
 * cash-treatment flag and the view. The Builder must receive both a ReceiptModule and an
 * AppComponent before build.
 */
package garnofen.core.ui.modules.receipt.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.receipt.ReceiptFragment;
import garnofen.core.ui.modules.receipt.ReceiptFragment_MembersInjector;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;
import garnofen.core.ui.modules.receipt.view.ReceiptView;
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel;
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerReceiptComponent implements ReceiptComponent {
  private Provider<ReceiptUseCase> provideInteractorProvider;

  private Provider<ReceiptRouterInterface> provideRouterProvider;

  private Provider<ReceiptViewModel> receiptViewModelProvider;

  private Provider<ReceiptView> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Database> databaseProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<ReceiptRepository> provideRepositoryProvider;

  private final AppComponent appComponent;

  private DaggerReceiptComponent(ReceiptModule receiptModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(receiptModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // A single-entry map keyed by ReceiptViewModel.class, so any other ViewModel class has no
    // entry here. The raw Provider cast lets the typed provider fit the Provider<ViewModel> value
    // type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReceiptViewModel.class, (Provider) receiptViewModelProvider);
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // Each injection gets a new factory object, but every one reads from the same
    // receiptViewModelProvider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReceiptModule receiptModuleParam, final AppComponent appComponentParam) {
    // The repository is memoized per component and built by the module from AppComponent's
    // database, which the adapter class below null-checks on each lookup.
    this.provideRepositoryProvider = DoubleCheck.provider(ReceiptModule_ProvideRepositoryFactory.create(receiptModuleParam, databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam)));
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // The resolver provider is left unscoped, but the use case below is memoized, so a resolver is
    // only built when that use case is first created.
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam), sessionDataProvider);
    // The use case is created once per component from the shared repository, session data and
    // resolver, so every ReceiptViewModel from this component uses the same instance.
    this.provideInteractorProvider = DoubleCheck.provider(ReceiptModule_ProvideInteractorFactory.create(receiptModuleParam, provideRepositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider));
    // The receipt router is memoized and built by the module around AppComponent's
    // RouterInterface.
    this.provideRouterProvider = DoubleCheck.provider(ReceiptModule_ProvideRouterFactory.create(receiptModuleParam, routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam)));
    // Not wrapped in DoubleCheck, so each get makes a new ReceiptViewModel. The use case and
    // router it receives are shared, while the dispatcher provider comes from its own factory.
    this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideInteractorProvider, provideRouterProvider, CoroutinesDispatcherProvider_Factory.create());
    // The view, and the context it is made from, are each created once per component and reused
    // across inject calls.
    this.provideViewProvider = DoubleCheck.provider(ReceiptModule_ProvideViewFactory.create(receiptModuleParam, provideContextProvider = DoubleCheck.provider(ReceiptModule_ProvideContextFactory.create(receiptModuleParam))));
  }

  @Override
  public void inject(ReceiptFragment receiptFragment) {
    injectReceiptFragment(receiptFragment);
  }

  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    ReceiptFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // Languages and the cash-treatment flag are read from AppComponent at injection time rather
    // than held in provider fields. Only Languages is null-checked.
    ReceiptFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    ReceiptFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    ReceiptFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReceiptModule receiptModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receiptModule(ReceiptModule receiptModule) {
      this.receiptModule = Preconditions.checkNotNull(receiptModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiptComponent build() {
      // A missing module or AppComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(receiptModule, ReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceiptComponent(receiptModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.database() to a Provider. It calls through on every get and throws
   * NullPointerException if the result is null. The three classes below do the same for session
   * data, settings and the router.
   */
  public static class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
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
