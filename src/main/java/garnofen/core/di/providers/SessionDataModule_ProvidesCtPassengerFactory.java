package garnofen.core.di.providers;

import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvidesCtPassengerFactory implements Factory<CTPassenger> {
  private final SessionDataModule module;

  public SessionDataModule_ProvidesCtPassengerFactory(SessionDataModule module) {
    this.module = module;
  }

  @Override
  public CTPassenger get() {
    return providesCtPassenger(module);
  }

  public static SessionDataModule_ProvidesCtPassengerFactory create(SessionDataModule module) {
    return new SessionDataModule_ProvidesCtPassengerFactory(module);
  }

  public static CTPassenger providesCtPassenger(SessionDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCtPassenger());
  }
}
