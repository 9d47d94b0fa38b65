/*
 * Supplies a UIStateRepository to a Dagger graph by delegating each get call to the module, which
 * takes no dependencies. No instance is stored here.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ui.UIStateRepository;

public final class RepositoryModule_ProvideUIStateRepositoryFactory implements Factory<UIStateRepository> {
  public final RepositoryModule repositoryModule;

  public RepositoryModule_ProvideUIStateRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public UIStateRepository get() {
    return provideUIStateRepository(repositoryModule);
  }

  public static RepositoryModule_ProvideUIStateRepositoryFactory create(
      RepositoryModule repositoryModule) {
    return new RepositoryModule_ProvideUIStateRepositoryFactory(repositoryModule);
  }

  public static UIStateRepository provideUIStateRepository(RepositoryModule instance) {
    // A null result from the module is rejected with NullPointerException. A non-null one is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUIStateRepository());
  }
}
