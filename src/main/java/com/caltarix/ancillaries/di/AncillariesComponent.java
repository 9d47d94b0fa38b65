/*
 * Declares the component interface for the ancillaries feature, tagged with AncillariesScope. The
 * nested Builder takes shared data and domain components, a bookings repository, an update
 * interactor, the seats library component, five ancillaries repositories, a check-in page producer
 * and a phone call provider, then build returns the component. From the built component, callers
 * obtain builders for the check-in, seat screen, seat selection and results subcomponents. They
 * can also get a price interactor, the seat screen funnel step and two Context-keyed page
 * producers, and inject can fill an AncillariesTotalPriceWidget that was created outside the
 * graph.
 */
package com.caltarix.ancillaries.di;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.caltarix.ancillaries.di.checkin.CheckInAncillariesSubComponent;
import com.caltarix.ancillaries.di.results.ResultsSubComponent;
import com.caltarix.ancillaries.di.seatsscreen.SeatScreenViewV2Subcomponent;
import com.caltarix.ancillaries.di.seatsselection.SeatsSelectionViewSubComponent;
import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor;
import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface;
import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository;
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository;
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;
import com.caltarix.seats.di.SeatsLibraryComponent;
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep;
import com.caltarix.ui.utils.PhoneCallProvider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@AncillariesScope
public interface AncillariesComponent {

  /**
   * Each method returns a builder that the caller configures and builds to get a narrower graph
   * for one part of the feature.
   */
  CheckInAncillariesSubComponent.Builder checkinAncillariesSubComponentBuilder();

  SeatScreenViewV2Subcomponent.Builder seatScreenSubComponentBuilder();

  SeatsSelectionViewSubComponent.Builder seatSelectionViewBuilder();

  ResultsSubComponent.Builder resultsSubComponentBuilder();

  CalculatePriceInteractor calculatePriceInteractor();

  BookingFunnelStep ancillariesSeatScreenView();

  /**
   * Two producers share one type, so only the method name tells them apart; each maps a Context to
   * an AutoPage whose payload pairs a String with a no-argument callback. The generated factories
   * show that both are built from the same Executor, funnel interactor and
   * SeatsAvailableInteractor.
   */
  Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> checkinFunnelMockPageProducer();

  Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> checkinFunnelPageProducer();

  /**
   * Fills the injectable members of a widget that the component did not construct, such as one
   * obtained through SeatSelectionViewBinding.
   */
  void inject(AncillariesTotalPriceWidget ancillariesTotalPriceWidget);

  interface Builder {
    Builder commonDataComponent(@NonNull CommonDataComponent commonDataComponent);

    Builder commonDomainComponent(@NonNull CommonDomainComponent commonDomainComponent);

    Builder seatsBookingRepository(@NonNull BookingsRepository bookingRepository);

    Builder updateAncillariesInteractor(@NonNull UpdateAncillariesInteractorInterface updateAncillariesInteractor);

    Builder seatsLibraryComponent(@NonNull SeatsLibraryComponent seatsLibraryComponent);

    Builder ancillariesSeatsSelectedRepository(AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepository);

    Builder ancillariesShoppingCartRepository(AncillariesShoppingCartRepository ancillariesShoppingCartRepository);

    Builder ancillariesBookingFlowTravellersRepository(AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepository);

    Builder ancillariesVisitRepository(AncillariesVisitRepository ancillariesVisitRepository);

    Builder ancillariesShoppingBasketRepository(AncillariesShoppingBasketRepository ancillariesShoppingBasketRepository);

    /**
     * The wildcards accept any function that takes an Activity or one of its supertypes and
     * returns a Page of AncillariesSelectedParameters or a subtype.
     */
    Builder checkinPageProducer(Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducer);

    Builder phoneCallProvider(PhoneCallProvider phoneCallProvider);

    AncillariesComponent build();
  }
}
