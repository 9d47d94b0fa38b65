package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideRentalCoreFactory implements Factory<CoreInterface> {
  private final SessionDataModule module;

  public SessionDataModule_ProvideRentalCoreFactory(SessionDataModule module) {
    this.module = module;
  }

  @Override
  public CoreInterface get() {
    return provideRentalCore(module);
  }

  public static SessionDataModule_ProvideRentalCoreFactory create(SessionDataModule module) {
    return new SessionDataModule_ProvideRentalCoreFactory(module);
  }

  public static CoreInterface provideRentalCore(SessionDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRentalCore());
  }
}
