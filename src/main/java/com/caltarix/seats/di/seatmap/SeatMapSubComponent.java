/*
 * Dagger subcomponent that injects the check-in, post-purchase and pre-purchase seat map views
 * from SeatMapSubModule bindings. The SeatsMapPresenter.View must be given to the builder's view()
 * before build(), which makes it available to every binding inside.
 */
package com.caltarix.seats.di.seatmap;

import com.caltarix.seats.presentation.SeatsMapPresenter;
import com.caltarix.seats.view.SeatsMapViewCheckin;
import com.caltarix.seats.view.SeatsMapViewPostPurchase;
import com.caltarix.seats.view.SeatsMapViewPrePurchase;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = SeatMapSubModule.class)
public interface SeatMapSubComponent {

  @Subcomponent.Builder
  interface Builder {
    SeatMapSubComponent build();

    @BindsInstance
    Builder view(SeatsMapPresenter.View view);
  }

  void inject(SeatsMapViewCheckin seatsMapViewCheckin);

  void inject(SeatsMapViewPostPurchase seatsMapViewPostPurchase);

  void inject(SeatsMapViewPrePurchase seatsMapViewPrePurchase);
}
