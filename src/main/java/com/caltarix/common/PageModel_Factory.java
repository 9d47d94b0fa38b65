/*
 * Dagger Factory that builds a PageModel by reading a booking id and an MMBType from their
 * Providers on every get call. Each call therefore yields a new instance with the providers'
 * current values.
 */
package com.caltarix.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageModel_Factory implements Factory<PageModel> {
  private final Provider<String> bookingIdProvider;

  private final Provider<MMBType> mmbTypeProvider;

  public PageModel_Factory(Provider<String> bookingIdProvider,
      Provider<MMBType> mmbTypeProvider) {
    this.bookingIdProvider = bookingIdProvider;
    this.mmbTypeProvider = mmbTypeProvider;
  }

  @Override
  public PageModel get() {
    return newInstance(bookingIdProvider.get(), mmbTypeProvider.get());
  }

  public static PageModel_Factory create(Provider<String> bookingIdProvider,
      Provider<MMBType> mmbTypeProvider) {
    return new PageModel_Factory(bookingIdProvider, mmbTypeProvider);
  }

  /**
   * Bypasses the providers; both values go straight to the PageModel constructor.
   */
  public static PageModel newInstance(String bookingId, MMBType mmbType) {
    return new PageModel(bookingId, mmbType);
  }
}
