/*
 * Produces MicroFunnelResultMapper objects for Dagger by combining two dependencies, the
 * confirmation-screen CMS provider and the resource provider. Each one is held as a Provider and
 * resolved only when get() runs. Both values then go to newInstance and on to the mapper's
 * constructor, giving a new mapper per call.
 */
package com.caltarix.ancillaries.presentation.checkin.mapper;

import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProvider;
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroFunnelResultMapper_Factory implements Factory<MicroFunnelResultMapper> {
  private final Provider<ConfirmationScreenCMSProvider> confirmationScreenCMSProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MicroFunnelResultMapper_Factory(
      Provider<ConfirmationScreenCMSProvider> confirmationScreenCMSProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.confirmationScreenCMSProvider = confirmationScreenCMSProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MicroFunnelResultMapper get() {
    // Java evaluates these arguments left to right, so the CMS provider is resolved before the
    // resource provider.
    return newInstance(confirmationScreenCMSProvider.get(), resourceProvider.get());
  }

  public static MicroFunnelResultMapper_Factory create(
      Provider<ConfirmationScreenCMSProvider> confirmationScreenCMSProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MicroFunnelResultMapper_Factory(confirmationScreenCMSProvider, resourceProvider);
  }

  public static MicroFunnelResultMapper newInstance(
      ConfirmationScreenCMSProvider confirmationScreenCMSProvider,
      ResourceProvider resourceProvider) {
    return new MicroFunnelResultMapper(confirmationScreenCMSProvider, resourceProvider);
  }
}
