package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySearchModule_ProvideContextFactory implements Factory<Context> {
  private final CountrySearchModule module;

  public CountrySearchModule_ProvideContextFactory(CountrySearchModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CountrySearchModule_ProvideContextFactory create(CountrySearchModule module) {
    return new CountrySearchModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CountrySearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
