package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesBookingDetailRouterInterfaceFactory implements Factory<BookingDetailRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesBookingDetailRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public BookingDetailRouterInterface get() {
    return providesBookingDetailRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesBookingDetailRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesBookingDetailRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static BookingDetailRouterInterface providesBookingDetailRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookingDetailRouterInterface(routerInterface));
  }
}
