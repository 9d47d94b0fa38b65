/*
 * Supplies the Context held by a ProvincesModule to the provider graph, delegating to the module's
 * provideContext on every get.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvincesModule_ProvideContextFactory implements Factory<Context> {
  private final ProvincesModule module;

  public ProvincesModule_ProvideContextFactory(ProvincesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProvincesModule_ProvideContextFactory create(ProvincesModule module) {
    return new ProvincesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProvincesModule instance) {
    // A null from the module throws NullPointerException here, so dependents never receive a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
