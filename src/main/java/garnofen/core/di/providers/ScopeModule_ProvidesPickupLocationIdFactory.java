package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesPickupLocationIdFactory implements Factory<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesPickupLocationIdFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesPickupLocationId(module);
  }

  public static ScopeModule_ProvidesPickupLocationIdFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesPickupLocationIdFactory(module);
  }

  public static String providesPickupLocationId(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPickupLocationId());
  }
}
