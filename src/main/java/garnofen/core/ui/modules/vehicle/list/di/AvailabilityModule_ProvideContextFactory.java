/*
 * Exposes AvailabilityModule.provideContext() as a Provider and throws NullPointerException if the
 * module returns null. Each get() calls the module again, and DaggerAvailabilityComponent wraps
 * this factory in DoubleCheck so each component keeps one Context.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvailabilityModule_ProvideContextFactory implements Factory<Context> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideContextFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AvailabilityModule_ProvideContextFactory create(AvailabilityModule module) {
    return new AvailabilityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AvailabilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
