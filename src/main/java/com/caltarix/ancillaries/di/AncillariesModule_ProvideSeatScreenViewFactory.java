/*
 * Supplies the seat screen funnel step by calling AncillariesModule.provideSeatScreenView, which
 * takes no inputs, on every get.
 */
package com.caltarix.ancillaries.di;

import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AncillariesModule_ProvideSeatScreenViewFactory implements Factory<BookingFunnelStep> {
  private final AncillariesModule module;

  public AncillariesModule_ProvideSeatScreenViewFactory(AncillariesModule module) {
    this.module = module;
  }

  @Override
  public BookingFunnelStep get() {
    return provideSeatScreenView(module);
  }

  public static AncillariesModule_ProvideSeatScreenViewFactory create(AncillariesModule module) {
    return new AncillariesModule_ProvideSeatScreenViewFactory(module);
  }

  public static BookingFunnelStep provideSeatScreenView(AncillariesModule instance) {
    // A null return from the module fails here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatScreenView());
  }
}
