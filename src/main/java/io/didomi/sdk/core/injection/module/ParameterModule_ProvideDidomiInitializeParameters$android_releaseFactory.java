/*
 * Supplies the DidomiInitializeParameters to a Dagger graph by asking the module on each get. No
 * other dependency is needed. The configuration repository and context helper factories receive
 * these parameters through providers of this type.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.DidomiInitializeParameters;

public final class ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory implements Factory<DidomiInitializeParameters> {
  public final ParameterModule parameterModule;

  public ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory(
      ParameterModule parameterModule) {
    this.parameterModule = parameterModule;
  }

  @Override
  public DidomiInitializeParameters get() {
    return provideDidomiInitializeParameters$android_release(parameterModule);
  }

  public static ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory create(
      ParameterModule parameterModule) {
    return new ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory(parameterModule);
  }

  public static DidomiInitializeParameters provideDidomiInitializeParameters$android_release(
      ParameterModule instance) {
    // A null from the module is turned into a NullPointerException, so consumers of the parameters
    // never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDidomiInitializeParameters$android_release());
  }
}
