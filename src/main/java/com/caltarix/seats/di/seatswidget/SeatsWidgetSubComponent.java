/*
 * Dagger subcomponent for the seats widget. Its builder binds the presenter's View and a booking
 * id, then build() yields a component that can inject either widget view version.
 */
package com.caltarix.seats.di.seatswidget;

import static com.caltarix.seats.di.seatswidget.SeatsWidgetSubComponentKt.BOOKING_ID;

import com.caltarix.seats.presentation.SeatWidgetPresenter;
import com.caltarix.seats.view.SeatsWidgetView;
import com.caltarix.seats.view.SeatsWidgetViewV2;

import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Subcomponent;

@SeatWidgetScope
@Subcomponent(modules = {
    SeatsWidgetSubModule.class,
    SeatsWidgetNavigationSubModule.class,
    SeatsAuthorisationSubModule.class })
public interface SeatsWidgetSubComponent {

  @Subcomponent.Builder
  interface Builder {

    @BindsInstance
    Builder view(SeatWidgetPresenter.View view);

    @BindsInstance
    Builder bookingId(@Nullable @SeatsWidgetNamed(BOOKING_ID) String bookingId);

    SeatsWidgetSubComponent build();
  }

  void inject(SeatsWidgetView seatsWidgetView);

  // Both widget views share one binding graph, so they receive the same kinds of dependencies.
  void inject(SeatsWidgetViewV2 seatsWidgetViewV2);
}
