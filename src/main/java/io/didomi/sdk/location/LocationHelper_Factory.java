/*
 * Creates a LocationHelper from an Android Context, pulling the Context from its provider on each
 * get() call. Every LocationHelper returned is therefore a new object built with whatever Context
 * the provider yields at that moment.
 */
package io.didomi.sdk.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelper_Factory implements Factory<LocationHelper> {
  public final Provider<Context> contextProvider;

  public LocationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static LocationHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationHelper_Factory(contextProvider);
  }

  public static LocationHelper newInstance(Context context) {
    return new LocationHelper(context);
  }
}
