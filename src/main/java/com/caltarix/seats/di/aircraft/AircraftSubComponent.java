/*
 * Declares injection points that fill the pre-purchase, post-purchase and check-in aircraft views,
 * plus a Builder that takes an AircraftPresenter.View before build.
 */
package com.caltarix.seats.di.aircraft;

import com.caltarix.seats.presentation.AircraftPresenter;
import com.caltarix.seats.view.AircraftViewCheckin;
import com.caltarix.seats.view.AircraftViewPostPurchase;
import com.caltarix.seats.view.AircraftViewPrePurchase;

/**
 * SubComponents for Aircraft View
 */
public interface AircraftSubComponent {

  void inject(AircraftViewPrePurchase view);

  void inject(AircraftViewPostPurchase view);

  void inject(AircraftViewCheckin view);

  interface Builder {
    AircraftSubComponent build();

    /**
     * The presenter factories in this package request this same View type through their view
     * provider.
     */
    Builder view(AircraftPresenter.View view);
  }
}
