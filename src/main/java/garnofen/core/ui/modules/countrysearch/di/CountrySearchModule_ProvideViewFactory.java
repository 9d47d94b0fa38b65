package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySearchModule_ProvideViewFactory implements Factory<CountrySearchView> {
  private final CountrySearchModule module;

  private final Provider<Context> contextProvider;

  public CountrySearchModule_ProvideViewFactory(CountrySearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountrySearchView get() {
    return provideView(module, contextProvider.get());
  }

  public static CountrySearchModule_ProvideViewFactory create(CountrySearchModule module, Provider<Context> contextProvider) {
    return new CountrySearchModule_ProvideViewFactory(module, contextProvider);
  }

  public static CountrySearchView provideView(CountrySearchModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
