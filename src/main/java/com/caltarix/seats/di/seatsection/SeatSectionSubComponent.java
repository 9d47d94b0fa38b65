/*
 * Dagger subcomponent for one seat section: its builder binds the presenter's View as an instance,
 * and inject fills a SeatSectionView from the two listed modules.
 */
package com.caltarix.seats.di.seatsection;

import com.caltarix.seats.presentation.SeatSectionPresenter;
import com.caltarix.seats.view.SeatSectionView;

import dagger.BindsInstance;
import dagger.Subcomponent;

@SeatSectionScope
@Subcomponent(modules = { LocalNavigationSeatSectionSubModule.class, BaggageConditionsSeatSectionSubModule.class })
public interface SeatSectionSubComponent {

  @Subcomponent.Builder
  interface Builder {

    SeatSectionSubComponent build();

    /**
     * The View must be supplied before build(), since the modules can depend on it.
     */
    @BindsInstance
    Builder view(SeatSectionPresenter.View view);
  }

  void inject(SeatSectionView seatSectionView);
}
