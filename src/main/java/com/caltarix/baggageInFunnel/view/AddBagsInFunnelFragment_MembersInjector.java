/*
 * Dagger members injector that fills two fields of an AddBagsInFunnelFragment that already exists,
 * instead of passing them to a constructor. A component obtains it through create with one
 * Provider per field, then calls injectMembers on the fragment. Each injectMembers call pulls a
 * value from both Providers, adapter first and presenter second, and writes them through the two
 * static inject methods.
 */
package com.caltarix.baggageInFunnel.view;

import com.caltarix.baggageInFunnel.presentation.presenter.AddBagsInFunnelPresenter;
import com.caltarix.baggageInFunnel.view.adapter.AddBaggageOptionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBagsInFunnelFragment_MembersInjector implements MembersInjector<AddBagsInFunnelFragment> {
   private final Provider<AddBaggageOptionsAdapter> addBaggageOptionsAdapterProvider;
   private final Provider<AddBagsInFunnelPresenter> presenterProvider;

   public AddBagsInFunnelFragment_MembersInjector(Provider<AddBaggageOptionsAdapter> addBaggageOptionsAdapterProvider, Provider<AddBagsInFunnelPresenter> presenterProvider) {
      this.addBaggageOptionsAdapterProvider = addBaggageOptionsAdapterProvider;
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<AddBagsInFunnelFragment> create(Provider<AddBaggageOptionsAdapter> addBaggageOptionsAdapter, Provider<AddBagsInFunnelPresenter> presenter) {
      return new AddBagsInFunnelFragment_MembersInjector(addBaggageOptionsAdapter, presenter);
   }

   @Override
   public void injectMembers(AddBagsInFunnelFragment instance) {
      // Provider.get may return a new or a shared instance, depending on how the binding is
      // scoped. If it throws, the presenter line never runs and the presenter field is not set.
      injectAddBaggageOptionsAdapter(instance, addBaggageOptionsAdapterProvider.get());
      injectPresenter(instance, presenterProvider.get());
   }

   /**
    * Writes the fragment's field directly, so that field must stay accessible from this package or
    * this class stops compiling. Being static, it also lets a caller that already holds an adapter
    * assign it without a Provider.
    */
   public static void injectAddBaggageOptionsAdapter(AddBagsInFunnelFragment instance, AddBaggageOptionsAdapter addBaggageOptionsAdapter) {
      instance.addBaggageOptionsAdapter = addBaggageOptionsAdapter;
   }

   public static void injectPresenter(AddBagsInFunnelFragment instance, AddBagsInFunnelPresenter presenter) {
      instance.presenter = presenter;
   }
}
