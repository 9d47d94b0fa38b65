/*
 * Declares the trip summary card's root graph. Five required inputs go into Builder, and the two
 * builder accessors open subcomponents for the toolbar and the flight card, one per view.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.ui.di.CommonUiComponent;

@TripSummaryCardScope
public interface TripSummaryCardComponent {
  TripSummaryCardToolbarSubComponent.Builder tripSummaryCardToolbarComponentBuilder();

  TripSummaryCardFlightToolbarSubComponent.Builder tripSummaryCardFlightToolbarComponentBuilder();

  interface Builder {
    TripSummaryCardComponent.Builder travellerInteractorInfo(
        GetTravellersSummaryInfoInteractor interactor);

    /**
     * Returns the plain Builder type, the same interface the other setters name as
     * TripSummaryCardComponent.Builder, so chaining works the same way.
     */
    Builder shoppingCartRepository(ShoppingCartRepository repository);

    TripSummaryCardComponent.Builder commonDataComponent(CommonDataComponent commonDataComponent);

    TripSummaryCardComponent.Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

    TripSummaryCardComponent.Builder commonUiComponent(CommonUiComponent commonUiComponent);

    TripSummaryCardComponent build();
  }
}
