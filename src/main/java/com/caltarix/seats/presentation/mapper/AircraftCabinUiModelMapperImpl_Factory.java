/*
 * Dagger factory for a mapper that needs no dependencies, so one shared factory instance serves
 * every caller of create.
 */
package com.caltarix.seats.presentation.mapper;

import dagger.internal.Factory;

public final class AircraftCabinUiModelMapperImpl_Factory implements Factory<AircraftCabinUiModelMapperImpl> {
  @Override
  public AircraftCabinUiModelMapperImpl get() {
    return newInstance();
  }

  public static AircraftCabinUiModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AircraftCabinUiModelMapperImpl newInstance() {
    return new AircraftCabinUiModelMapperImpl();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, which here happens through
   * create, so the shared factory is built lazily and once.
   */
  public static final class InstanceHolder {
    private static final AircraftCabinUiModelMapperImpl_Factory INSTANCE = new AircraftCabinUiModelMapperImpl_Factory();

    private InstanceHolder() {}
  }
}
