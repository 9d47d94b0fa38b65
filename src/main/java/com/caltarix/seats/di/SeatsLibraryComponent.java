/*
 * Declares the seat-selection dependency graph under SeatsScope. A caller passes the shared common
 * components and ready-made repositories, interactors and A/B test controllers to Builder, calls
 * build, and then reads from the result. Besides SeatsAvailableInteractor, it returns builders for
 * six sub-components, which build on the instances this parent holds. Generic seat map
 * repositories are keyed by Itinerary before purchase and by Booking after it.
 */
package com.caltarix.seats.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.di.aircraft.AircraftSubComponent;
import com.caltarix.seats.di.seatdynamiclegend.SeatsDynamicLegendSubComponent;
import com.caltarix.seats.di.seatmap.SeatMapSubComponent;
import com.caltarix.seats.di.seatsection.SeatSectionSubComponent;
import com.caltarix.seats.di.seatsection.SeatSectionV2SubComponent;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubComponent;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor;
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;
import com.caltarix.seats.domain.repository.SeatsItineraryRepository;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface;
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository;
import com.caltarix.ui.di.CommonUiComponent;

@SeatsScope
public interface SeatsLibraryComponent {

    /**
     * Exposed directly, so callers can obtain it without building any sub-component first.
     */
    SeatsAvailableInteractor seatsAvailableInteractor();

    /**
     * Each of these methods returns a builder; the sub-component exists only after that builder's
     * own build is called.
     */
    SeatSectionSubComponent.Builder seatSectionSubComponent();

    SeatsDynamicLegendSubComponent.Builder seatsDynamicLegendSubComponent();

    SeatsWidgetSubComponent.Builder seatsWidgetSubComponent();

    AircraftSubComponent.Builder aircraftSubComponent();

    SeatMapSubComponent.Builder activitySeatMapSubComponent();

    SeatSectionV2SubComponent.Builder seatSectionV2SubComponent();

    /**
     * Every setter returns the same Builder so calls can be chained; build comes last, once every
     * dependency has been supplied.
     */
    interface Builder {

        Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

        Builder commonDataComponent(CommonDataComponent commonDataComponent);

        Builder commonUiComponent(CommonUiComponent commonUiComponent);

        Builder provideBookingFlowSeatsRepository(SeatsBookingFlowSeatsRepository bookingFlowSeatsRepository);

        Builder provideSeatSelectedInteractor(SeatsSelectedInteractor seatSelectedInteractor);

        /**
         * The pre- and post-booking seat map repositories share the type SeatsSeatMapRepository,
         * so only the method chosen tells them apart; swapping the two arguments still compiles
         * and silently swaps the flows.
         */
        Builder providePreBookingSeatsMapRepository(SeatsSeatMapRepository preBookingSeatsMapRepository);

        Builder providePostBookingSeatsMapRepository(SeatsSeatMapRepository postBookingSeatsMapRepository);

        Builder provideSeatsTravellersInformationRepository(SeatsTravellersInformationRepository travellersInformationRepository);

        Builder provideSeatsItineraryRepositoryPrePurchase(SeatsItineraryRepository itineraryRepository);

        /**
         * The same holds here: both A/B test controllers are SeatsAbTestController, and the pre-
         * or post-purchase role comes only from which method receives each one.
         */
        Builder seatsAbTestControllerPrePurchase(SeatsAbTestController prePurchaseAbTestController);

        Builder seatsAbTestControllerPostPurchase(SeatsAbTestController postPurchaseAbTestController);

        Builder prePurchaseSeatsMapRepository(SeatsSeatMapRepositoryInterface<Itinerary> prePurchaseSeatsMapRepository);

        Builder postPurchaseSeatsMapRepository(SeatsSeatMapRepositoryInterface<Booking> postPurchaseSeatsMapRepository);

        Builder seatsBookingRepository(BookingsRepository bookingsRepository);

        SeatsLibraryComponent build();
    }
}
