/*
 * Dagger subcomponent for the second seat-section view. It works like the first, but takes an
 * extra SeatSectionV2SubModule and binds SeatSectionPresenterV2.View before injecting a
 * SeatSectionViewV2.
 */
package com.caltarix.seats.di.seatsection;

import com.caltarix.seats.presentation.SeatSectionPresenterV2;
import com.caltarix.seats.view.SeatSectionViewV2;

import dagger.BindsInstance;
import dagger.Subcomponent;

@SeatSectionScope
@Subcomponent(modules = {
    SeatSectionV2SubModule.class,
    LocalNavigationSeatSectionV2SubModule.class,
    BaggageConditionsSeatSectionV2SubModule.class })
public interface SeatSectionV2SubComponent {

  @Subcomponent.Builder
  interface Builder {

    SeatSectionV2SubComponent build();

    /**
     * Bound as an instance, so every binding in the three modules can receive this View.
     */
    @BindsInstance
    Builder view(SeatSectionPresenterV2.View view);
  }

  void inject(SeatSectionViewV2 seatSectionViewV2);
}
