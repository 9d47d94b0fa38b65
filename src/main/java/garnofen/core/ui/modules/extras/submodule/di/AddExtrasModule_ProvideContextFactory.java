/*
 * Exposes the module's provideContext as a Provider and checks that the result is not null. Each
 * get asks the module again; the component caches the result through DoubleCheck.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddExtrasModule_ProvideContextFactory implements Factory<Context> {
  private final AddExtrasModule module;

  public AddExtrasModule_ProvideContextFactory(AddExtrasModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddExtrasModule_ProvideContextFactory create(AddExtrasModule module) {
    return new AddExtrasModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddExtrasModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
