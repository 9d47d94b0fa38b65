/*
 * Dagger factory for a source that takes no dependencies; one shared factory serves every caller,
 * yet each get call builds a fresh source.
 */
package com.caltarix.ancillaries.data.datasources;

import dagger.internal.Factory;

public final class AncillariesAddedMemorySourceImpl_Factory implements Factory<AncillariesAddedMemorySourceImpl> {
  @Override
  public AncillariesAddedMemorySourceImpl get() {
    return newInstance();
  }

  public static AncillariesAddedMemorySourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AncillariesAddedMemorySourceImpl newInstance() {
    return new AncillariesAddedMemorySourceImpl();
  }

  /**
   * Holds the shared factory, which is created on the first create call through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final AncillariesAddedMemorySourceImpl_Factory INSTANCE = new AncillariesAddedMemorySourceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
