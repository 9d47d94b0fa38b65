/*
 * Builds the dependency graph for the settings screen. It reads a RouterInterface and SessionData
 * from the parent AppComponent and turns them, through SettingsModule, into a settings router and
 * a SettingsUseCase. Those two objects then feed the SettingsViewModel. The Builder collects the
 * module and the parent component, and initialize sets up the provider chain once. The inject
 * method gives a SettingsFragment a DaggerViewModelFactory that maps SettingsViewModel.class to
 * its provider. The router and use case providers are wrapped in DoubleCheck, but the view model
 * provider is not.
 */
package garnofen.core.ui.modules.settings.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.settings.SettingsFragment;
import garnofen.core.ui.modules.settings.SettingsFragment_MembersInjector;
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * Every provider field is assigned only in initialize, which the private constructor calls, so
     * none is null after construction.
     */
    private Provider<RouterInterface> routerInterfaceProvider;

    private Provider<SettingsRouterInterface> provideRouterProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<SettingsUseCase> provideUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Private, so Builder.build is the only way to create a component.
     */
    private DaggerSettingsComponent(SettingsModule settingsModuleParam, AppComponent appComponentParam) {
        initialize(settingsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The map has a single entry, so it holds no provider for any other ViewModel class. The raw
     * Provider cast is needed because Java generics do not treat Provider<SettingsViewModel> as a
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
    ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
        // A new map and factory are built on each call, which means once per injected fragment.
        // They all wrap the same provider fields, so the DoubleCheck-cached router and use case
        // are reused across fragments from one component.
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModuleParam,
                            final AppComponent appComponentParam) {
        // The order matters because each provider is built from the ones assigned before it. The
        // parent adapters must exist before the module factories that read them, and those
        // factories must exist before the view model factory.
        this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
        // DoubleCheck calls the module once, on the first get, and returns that same router on
        // every later get from this component.
        this.provideRouterProvider = DoubleCheck.provider(SettingsModule_ProvideRouterFactory.create(settingsModuleParam, routerInterfaceProvider));
        this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
        // Cached in the same way, so one SettingsUseCase serves every view model built by this
        // component.
        this.provideUseCaseProvider = DoubleCheck.provider(SettingsModule_ProvideUseCaseFactory.create(settingsModuleParam, sessionDataProvider));
        // Not wrapped in DoubleCheck, so this component does not cache SettingsViewModel instances
        // itself.
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideRouterProvider, provideUseCaseProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    /**
     * Returns the instance for chaining, although inject ignores the result.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        return instance;
    }

    public static final class Builder {
        private SettingsModule settingsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            // A null module is rejected at once. The module can only be missing if this method is
            // never called, and build then substitutes a default.
            this.settingsModule = Preconditions.<SettingsModule>checkNotNull(settingsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
            return this;
        }

        /**
         * SettingsModule is optional and defaults to a new instance. AppComponent is required, and
         * build fails if it was never set.
         */
        public SettingsComponent build() {
            if (settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingsComponent(settingsModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.routerInterface() to a Provider. It calls the parent on every get and
     * fails if the parent returns null.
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
     * The same adapter for AppComponent.sessionData(), with the same per-call lookup and null
     * check.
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
}
