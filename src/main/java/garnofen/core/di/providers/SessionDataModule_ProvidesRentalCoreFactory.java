/*
 * Supplies a RentalCore built by SessionDataModule.providesRentalCore from a CoreInterface. get()
 * pulls a CoreInterface from its provider on each call and delegates to the static
 * providesRentalCore, which rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.RentalCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public
final class SessionDataModule_ProvidesRentalCoreFactory implements Factory<RentalCore> {
  private final SessionDataModule module;

  private final Provider<CoreInterface> coreInterfaceProvider;

  public SessionDataModule_ProvidesRentalCoreFactory(
      SessionDataModule module,
      Provider<CoreInterface> coreInterfaceProvider) {
    this.module = module;
    this.coreInterfaceProvider = coreInterfaceProvider;
  }

  @Override
  public RentalCore get() {
    // No result is kept between calls, so every get() asks the module again with a freshly
    // resolved CoreInterface.
    return providesRentalCore(module, coreInterfaceProvider.get());
  }

  /**
   * @see dagger.internal.Factory
   */
  public static SessionDataModule_ProvidesRentalCoreFactory create(
      SessionDataModule module,
      Provider<CoreInterface> coreInterfaceProvider) {
    return new SessionDataModule_ProvidesRentalCoreFactory(module, coreInterfaceProvider);
  }

  public static RentalCore providesRentalCore(
      SessionDataModule instance, CoreInterface coreInterface) {
    // A null from the module raises NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRentalCore(coreInterface));
  }
}
