/*
 * Supplies a ContextHelper to a Dagger graph from a Context and the DidomiInitializeParameters.
 * Neither dependency is resolved at construction. Each get call pulls the Context and then the
 * parameters, and hands both to the module, which must not return null. The HTTP request helper
 * and the UI provider factories receive their ContextHelper through a provider of this type.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.DidomiInitializeParameters;

import javax.inject.Provider;

public final class HelperModule_ProvideContextHelperFactory implements Factory<ContextHelper> {
  public final HelperModule helperModule;

  public final Provider<Context> contextProvider;

  public final Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;

  /**
   * Holds references only. Null providers are not detected until get dereferences them.
   */
  public HelperModule_ProvideContextHelperFactory(HelperModule helperModule,
      Provider<Context> contextProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider) {
    this.helperModule = helperModule;
    this.contextProvider = contextProvider;
    this.didomiInitializeParametersProvider = didomiInitializeParametersProvider;
  }

  @Override
  public ContextHelper get() {
    // The Context is resolved before the parameters, following Java's left-to-right argument
    // evaluation. If either provider throws, no helper is built. Nothing is cached between calls.
    return provideContextHelper(helperModule, contextProvider.get(), didomiInitializeParametersProvider.get());
  }

  public static HelperModule_ProvideContextHelperFactory create(HelperModule helperModule,
      Provider<Context> contextProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider) {
    return new HelperModule_ProvideContextHelperFactory(helperModule, contextProvider, didomiInitializeParametersProvider);
  }

  public static ContextHelper provideContextHelper(HelperModule instance, Context context,
      DidomiInitializeParameters didomiInitializeParameters) {
    // A null from the module becomes a NullPointerException, so get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextHelper(context, didomiInitializeParameters));
  }
}
