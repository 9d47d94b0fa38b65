package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory implements Factory<CalendarDoubleDateRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public CalendarDoubleDateRouterInterface get() {
    return providesCalendarDoubleDateRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory create(RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static CalendarDoubleDateRouterInterface providesCalendarDoubleDateRouterInterface(RouterModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarDoubleDateRouterInterface(routerInterface));
  }
}
