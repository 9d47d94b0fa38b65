/*
 * Dagger factory for ResourcesProvider. create() returns one shared factory that InstanceHolder
 * builds lazily, while get() and newInstance() make a fresh ResourcesProvider on every call.
 */
package com.caltarix.bookingdetails.resources;

import dagger.internal.Factory;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  @Override
  public ResourcesProvider get() {
    return newInstance();
  }

  public static ResourcesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourcesProvider newInstance() {
    return new ResourcesProvider();
  }

  public static final class InstanceHolder {
    private static final ResourcesProvider_Factory INSTANCE = new ResourcesProvider_Factory();

    private InstanceHolder() {
    }
  }
}
