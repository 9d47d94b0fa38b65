/*
 * Fills the injectable fields of a ProvincesFragment: its view, view-model factory, router, engine
 * type string and InpathPayloadUseCase. injectMembers reads each provider once and hands the value
 * to a matching static setter. DaggerProvincesComponent also calls these static setters on their
 * own, supplying values without going through these providers.
 */
package garnofen.core.ui.modules.insurance.provinces;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvincesFragment_MembersInjector implements MembersInjector<ProvincesFragment> {
  private final Provider<ProvincesView> viewProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProvincesRouter> routerProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  public ProvincesFragment_MembersInjector(Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProvincesRouter> routerProvider, Provider<String> engineTypeProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
  }

  public static MembersInjector<ProvincesFragment> create(Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProvincesRouter> routerProvider, Provider<String> engineTypeProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    return new ProvincesFragment_MembersInjector(viewProvider, viewModelFactoryProvider, routerProvider, engineTypeProvider, inpathPayloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ProvincesFragment instance) {
    // Fields are set in a fixed order, view first and use case last; if a provider throws partway,
    // the earlier fields stay set and the later ones keep their old values.
    injectView(instance, viewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEngineType(instance, engineTypeProvider.get());
    injectInpathPayloadUseCase(instance, inpathPayloadUseCaseProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package;
   * calling again replaces the previous value.
   */
  public static void injectView(ProvincesFragment instance, ProvincesView view) {
    instance.view = view;
  }

  public static void injectViewModelFactory(ProvincesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(ProvincesFragment instance, ProvincesRouter router) {
    instance.router = router;
  }

  /**
   * No null check is done here; DaggerProvincesComponent checks the engine type before calling.
   */
  public static void injectEngineType(ProvincesFragment instance, String engineType) {
    instance.engineType = engineType;
  }

  public static void injectInpathPayloadUseCase(ProvincesFragment instance,
      InpathPayloadUseCase inpathPayloadUseCase) {
    instance.inpathPayloadUseCase = inpathPayloadUseCase;
  }
}
