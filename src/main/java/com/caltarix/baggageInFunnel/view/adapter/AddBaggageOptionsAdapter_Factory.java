/*
 * Dagger factory that builds an AddBaggageOptionsAdapter from an item mapper. get draws a mapper
 * from its Provider and passes it to newInstance, so every get call constructs a new adapter.
 * create wraps the Provider, and newInstance builds an adapter directly from a mapper the caller
 * already has.
 */
package com.caltarix.baggageInFunnel.view.adapter;

import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBaggageOptionsAdapter_Factory implements Factory<AddBaggageOptionsAdapter> {
   private final Provider<AddBaggageOptionItemMapper> mapperProvider;

   public AddBaggageOptionsAdapter_Factory(Provider<AddBaggageOptionItemMapper> mapperProvider) {
      this.mapperProvider = mapperProvider;
   }

   @Override
   public AddBaggageOptionsAdapter get() {
      return newInstance(mapperProvider.get());
   }

   public static AddBaggageOptionsAdapter_Factory create(Provider<AddBaggageOptionItemMapper> mapper) {
      return new AddBaggageOptionsAdapter_Factory(mapper);
   }

   public static AddBaggageOptionsAdapter newInstance(AddBaggageOptionItemMapper mapper) {
      return new AddBaggageOptionsAdapter(mapper);
   }
}
