/*
 * Produces an EndpointsController from a Context and a FrontEndDomainHelper, both taken from
 * providers when get() runs. The module's provideFrontEndEndpointsController does the
 * construction, and this class only gathers its two arguments and rejects a null result. Because
 * it asks for a FrontEndDomainHelper, building it also resolves that binding.
 */
package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.storage.FrontEndDomainHelper;
import com.caltarix.domain.core.preferences.EndpointsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideFrontEndEndpointsControllerFactory implements Factory<EndpointsController> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FrontEndDomainHelper> frontEndDomainHelperProvider;

  public CommonDataModule_ProvideFrontEndEndpointsControllerFactory(CommonDataModule module,
      Provider<Context> contextProvider, Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frontEndDomainHelperProvider = frontEndDomainHelperProvider;
  }

  @Override
  public EndpointsController get() {
    // The Context is resolved before the domain helper, and both providers are asked again on
    // every call. Whether the controller shares these objects with other consumers therefore
    // depends on how the two providers are scoped.
    return provideFrontEndEndpointsController(module, contextProvider.get(), frontEndDomainHelperProvider.get());
  }

  public static CommonDataModule_ProvideFrontEndEndpointsControllerFactory create(
      CommonDataModule module, Provider<Context> contextProvider,
      Provider<FrontEndDomainHelper> frontEndDomainHelperProvider) {
    return new CommonDataModule_ProvideFrontEndEndpointsControllerFactory(module, contextProvider, frontEndDomainHelperProvider);
  }

  public static EndpointsController provideFrontEndEndpointsController(CommonDataModule instance,
      Context context, FrontEndDomainHelper frontEndDomainHelper) {
    // A null controller from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontEndEndpointsController(context, frontEndDomainHelper));
  }
}
