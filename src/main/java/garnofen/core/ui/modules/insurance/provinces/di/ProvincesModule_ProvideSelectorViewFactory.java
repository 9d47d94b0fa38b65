/*
 * Supplies a ProvincesView by passing a Context, taken from its provider, to the module's
 * provideSelectorView. DaggerProvincesComponent wraps this factory in DoubleCheck, so the view is
 * built once per component there.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvincesModule_ProvideSelectorViewFactory implements Factory<ProvincesView> {
  private final ProvincesModule module;

  private final Provider<Context> contextProvider;

  public ProvincesModule_ProvideSelectorViewFactory(ProvincesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvincesView get() {
    // The context provider is read on every call; in DaggerProvincesComponent it is itself cached,
    // so repeated calls see the same Context. A null view throws NullPointerException.
    return provideSelectorView(module, contextProvider.get());
  }

  public static ProvincesModule_ProvideSelectorViewFactory create(ProvincesModule module,
      Provider<Context> contextProvider) {
    return new ProvincesModule_ProvideSelectorViewFactory(module, contextProvider);
  }

  public static ProvincesView provideSelectorView(ProvincesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorView(context));
  }
}
