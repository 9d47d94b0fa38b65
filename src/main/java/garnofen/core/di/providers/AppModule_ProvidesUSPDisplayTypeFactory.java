package garnofen.core.di.providers;

import garnofen.core.base.USPDisplayType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUSPDisplayTypeFactory implements Factory<USPDisplayType> {
  private final AppModule module;

  public AppModule_ProvidesUSPDisplayTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public USPDisplayType get() {
    return providesUSPDisplayType(module);
  }

  public static AppModule_ProvidesUSPDisplayTypeFactory create(AppModule module) {
    return new AppModule_ProvidesUSPDisplayTypeFactory(module);
  }

  public static USPDisplayType providesUSPDisplayType(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUSPDisplayType());
  }
}
