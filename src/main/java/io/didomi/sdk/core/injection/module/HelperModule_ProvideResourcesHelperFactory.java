/*
 * Supplies a ResourcesHelper to a Dagger graph from an Android Context. Each get call fetches the
 * Context through its provider and passes it to the module. The module's result must be non-null.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.resources.ResourcesHelper;

import javax.inject.Provider;

public final class HelperModule_ProvideResourcesHelperFactory implements Factory<ResourcesHelper> {
  public final HelperModule helperModule;

  public final Provider<Context> contextProvider;

  public HelperModule_ProvideResourcesHelperFactory(HelperModule helperModule,
      Provider<Context> contextProvider) {
    this.helperModule = helperModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesHelper get() {
    // The Context is resolved afresh on each call, and no helper is stored between calls.
    return provideResourcesHelper(helperModule, contextProvider.get());
  }

  public static HelperModule_ProvideResourcesHelperFactory create(HelperModule helperModule,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvideResourcesHelperFactory(helperModule, contextProvider);
  }

  public static ResourcesHelper provideResourcesHelper(HelperModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesHelper(context));
  }
}
