package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesPickupLocationFactory implements Factory<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesPickupLocationFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesPickupLocation(module);
  }

  public static ScopeModule_ProvidesPickupLocationFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesPickupLocationFactory(module);
  }

  public static String providesPickupLocation(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPickupLocation());
  }
}
