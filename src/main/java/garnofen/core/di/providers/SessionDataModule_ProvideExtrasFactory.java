package garnofen.core.di.providers;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDataModule_ProvideExtrasFactory implements Factory<Extras> {
  private final SessionDataModule module;

  private final Provider<Languages> languagesProvider;

  public SessionDataModule_ProvideExtrasFactory(SessionDataModule module, Provider<Languages> languagesProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public Extras get() {
    return provideExtras(module, languagesProvider.get());
  }

  public static SessionDataModule_ProvideExtrasFactory create(SessionDataModule module, Provider<Languages> languagesProvider) {
    return new SessionDataModule_ProvideExtrasFactory(module, languagesProvider);
  }

  public static Extras provideExtras(SessionDataModule instance, Languages languages) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtras(languages));
  }
}
