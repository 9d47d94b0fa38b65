/*
 * Dagger members injector that fills the presenter, view-model factory and router fields of a
 * PaymentFragment from providers captured at construction. injectMembers takes one value from each
 * provider and writes it through the static inject methods, and the generated component also calls
 * those methods directly with values it resolves itself. The fields are assigned directly, so they
 * must stay visible from this package.
 */
package garnofen.core.ui.modules.payment;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<PaymentPresenterInterface> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentPresenterInterface> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentRouterInterface> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<PaymentPresenterInterface> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentRouterInterface> routerProvider) {
    return new PaymentFragment_MembersInjector(presenterProvider, viewModelFactoryProvider, routerProvider);
  }

  /**
   * Each provider is queried once per call, in the order presenter, view-model factory, router, so
   * an exception from one provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(PaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so it overwrites any earlier value and stores
   * null as given.
   */
  public static void injectPresenter(PaymentFragment instance,
      PaymentPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(PaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(PaymentFragment instance, PaymentRouterInterface router) {
    instance.router = router;
  }
}
