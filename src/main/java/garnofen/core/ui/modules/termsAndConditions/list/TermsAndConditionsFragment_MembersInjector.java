/*
 * Sets the two injected fields of a TermsAndConditionsFragment, its view-model factory and its
 * router, from the providers this injector holds. injectMembers asks each provider for a value on
 * every call. The static setters let a component assign values it already has without building an
 * injector.
 */
package garnofen.core.ui.modules.termsAndConditions.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TermsAndConditionsListRouterInterface> routerProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TermsAndConditionsListRouterInterface> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TermsAndConditionsListRouterInterface> routerProvider) {
    return new TermsAndConditionsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The factory is set before the router. Neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(TermsAndConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment must declare it with at least package
    // visibility.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(TermsAndConditionsFragment instance,
      TermsAndConditionsListRouterInterface router) {
    instance.router = router;
  }
}
