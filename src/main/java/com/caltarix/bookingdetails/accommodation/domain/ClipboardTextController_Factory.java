/*
 * Builds ClipboardTextController instances, each wrapping a CopyToClipboardController obtained
 * from the supplied Provider.
 */
package com.caltarix.bookingdetails.accommodation.domain;

import com.caltarix.domain.core.clipboard.CopyToClipboardController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardTextController_Factory implements Factory<ClipboardTextController> {
  private final Provider<CopyToClipboardController> copyToClipboardControllerProvider;

  public ClipboardTextController_Factory(
      Provider<CopyToClipboardController> copyToClipboardControllerProvider) {
    this.copyToClipboardControllerProvider = copyToClipboardControllerProvider;
  }

  @Override
  public ClipboardTextController get() {
    // Nothing is cached here: every get() asks the provider again and returns a new controller, so
    // any sharing depends on the provider.
    return newInstance(copyToClipboardControllerProvider.get());
  }

  public static ClipboardTextController_Factory create(
      Provider<CopyToClipboardController> copyToClipboardControllerProvider) {
    return new ClipboardTextController_Factory(copyToClipboardControllerProvider);
  }

  public static ClipboardTextController newInstance(
      CopyToClipboardController copyToClipboardController) {
    // Skips the provider entirely, for callers that already hold a CopyToClipboardController.
    return new ClipboardTextController(copyToClipboardController);
  }
}
