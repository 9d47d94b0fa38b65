package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's GarnofenActivity; a null from the module throws rather than reaching the
 * consumer.
 */
public final class AppModule_ProvidesBaseActivityFactory implements Factory<GarnofenActivity> {
  private final AppModule module;

  public AppModule_ProvidesBaseActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GarnofenActivity get() {
    return providesBaseActivity(module);
  }

  public static AppModule_ProvidesBaseActivityFactory create(AppModule module) {
    return new AppModule_ProvidesBaseActivityFactory(module);
  }

  /**
   * Nothing here holds the activity, but any binding that keeps the result keeps that activity
   * alive.
   */
  public static GarnofenActivity providesBaseActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBaseActivity());
  }
}
