package garnofen.core.di.providers;

import dagger.internal.Factory;

/**
 * Boxed for Factory<Boolean>; the module returns a primitive, so this binding cannot be null.
 */
public final class AppModule_ProvidesSdkCustomCashTreatmentFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesSdkCustomCashTreatmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesSdkCustomCashTreatment(module);
  }

  public static AppModule_ProvidesSdkCustomCashTreatmentFactory create(AppModule module) {
    return new AppModule_ProvidesSdkCustomCashTreatmentFactory(module);
  }

  /**
   * Plain delegation; no null check is needed for a primitive.
   */
  public static boolean providesSdkCustomCashTreatment(AppModule instance) {
    return instance.providesSdkCustomCashTreatment();
  }
}
