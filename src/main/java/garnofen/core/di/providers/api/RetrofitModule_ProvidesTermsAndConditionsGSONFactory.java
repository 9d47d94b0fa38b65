/*
 * Supplies a Gson by calling RetrofitModule.providesTermsAndConditionsGSON. Unlike the Retrofit
 * factories it needs no providers, so get simply calls the module each time.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RetrofitModule_ProvidesTermsAndConditionsGSONFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesTermsAndConditionsGSONFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesTermsAndConditionsGSON(module);
  }

  public static RetrofitModule_ProvidesTermsAndConditionsGSONFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesTermsAndConditionsGSONFactory(module);
  }

  public static Gson providesTermsAndConditionsGSON(RetrofitModule instance) {
    // A null Gson from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsAndConditionsGSON());
  }
}
