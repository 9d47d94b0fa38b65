/*
 * Supplies a CalendarPresenterInterface from PresenterModule, built from the GarnofenActivity and
 * a CalendarDoubleDateRouterInterface. get() resolves the activity provider, then the router
 * provider, and hands both to the static provideCalendarPresenterInterface. That helper calls the
 * module and throws NullPointerException if the result is null.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCalendarPresenterInterfaceFactory implements Factory<CalendarPresenterInterface> {
  /**
   * Kept because provideCalendarPresenterInterface is an instance method on PresenterModule; every
   * get() uses this same module object.
   */
  private final PresenterModule module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

  public PresenterModule_ProvideCalendarPresenterInterfaceFactory(PresenterModule module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CalendarDoubleDateRouterInterface> routerProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CalendarPresenterInterface get() {
    return provideCalendarPresenterInterface(module, garnofenActivityProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideCalendarPresenterInterfaceFactory create(
      PresenterModule module, Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CalendarDoubleDateRouterInterface> routerProvider) {
    return new PresenterModule_ProvideCalendarPresenterInterfaceFactory(module, garnofenActivityProvider, routerProvider);
  }

  public static CalendarPresenterInterface provideCalendarPresenterInterface(
      PresenterModule instance, GarnofenActivity garnofenActivity,
      CalendarDoubleDateRouterInterface router) {
    // The return type is the interface, so callers depend only on CalendarPresenterInterface, and
    // the concrete presenter is chosen inside the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarPresenterInterface(garnofenActivity, router));
  }
}
