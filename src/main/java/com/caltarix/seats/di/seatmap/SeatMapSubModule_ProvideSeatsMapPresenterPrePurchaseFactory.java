/*
 * Assembles a SeatsMapPresenter typed on Itinerary by resolving seventeen dependencies and
 * forwarding them to SeatMapSubModule.provideSeatsMapPresenterPrePurchase, exposed through
 * Dagger's Factory contract. Creating the factory through the constructor or create only records
 * the module and the providers. The work happens in get(), which pulls one value from each
 * provider in declaration order and hands them to the static provideSeatsMapPresenterPrePurchase;
 * that method calls the module and refuses a null result. Beyond the module and the stored
 * providers, the factory keeps nothing between get() calls and caches no presenter.
 */
package com.caltarix.seats.di.seatmap;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.BookSeatsInteractor;
import com.caltarix.seats.domain.interactor.FormatPriceInteractor;
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor;
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor;
import com.caltarix.seats.domain.interactor.GetSeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor;
import com.caltarix.seats.domain.interactor.SeatsAlertDialogInteractor;
import com.caltarix.seats.domain.interactor.UpdateLocalSeatSelectionInteractor;
import com.caltarix.seats.presentation.SeatsMapPresenter;
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapper;
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelMapperInterface;
import com.caltarix.seats.presentation.resources.ResourceProvider;
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPrePurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Factory<SeatsMapPresenter<Itinerary>>, it yields presenters bound to Itinerary. The
 * Itinerary-typed seat map interactor and mappers below must carry the same type argument, and
 * Java's generics reject a Booking-typed one.
 */
public final class SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory implements Factory<SeatsMapPresenter<Itinerary>> {
  /**
   * Held directly rather than behind a Provider, so every get() calls
   * provideSeatsMapPresenterPrePurchase on the same module object.
   */
  private final SeatMapSubModule module;

  /**
   * The view is fetched anew on each get(), so whether each call yields the same View depends only
   * on this provider.
   */
  private final Provider<SeatsMapPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<BookSeatsInteractor> bookSeatsInteractorProvider;

  private final Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  /**
   * The presenter's only source of seat map data. Its Itinerary type argument ties it to the
   * Itinerary-typed presenter this factory builds.
   */
  private final Provider<GetSeatMapInfoInteractor<Itinerary>> getSeatMapInfoInteractorPrePurchaseProvider;

  private final Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPrePurchaseProvider;

  private final Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider;

  private final Provider<SeatsTravellerItineraryUiModelMapperInterface<Itinerary>> seatsTravellerItineraryUiModelMapperPrePurchaseProvider;

  private final Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider;

  /**
   * Supplies a SeatMapTrackerControllerPrePurchase, which fills the seatMapTrackerController
   * parameter of the module method.
   */
  private final Provider<SeatMapTrackerControllerPrePurchase> seatMapTrackerControllerPrePurchaseProvider;

  /**
   * Supplies the BottomBarButtonTrackerController, the argument placed directly after the
   * pre-purchase seat map tracker.
   */
  private final Provider<BottomBarButtonTrackerController> seatMapPrePurchaseTrackerControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SeatsLoadingItineraryUiModelMapper<Itinerary>> seatsLoadingItineraryUiModelMapperPrePurchaseProvider;

  /**
   * Provides the SeatsAbTestController. Its value reaches the presenter only through the module
   * call made in get().
   */
  private final Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider;

  private final Provider<FormatPriceInteractor> prePurchaseFormatPriceInteractorProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Assigns the eighteen arguments to final fields and does nothing else. With no null checks, a
   * missing module or provider shows up only when get() dereferences it.
   */
  public SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory(
      SeatMapSubModule module, Provider<SeatsMapPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<BookSeatsInteractor> bookSeatsInteractorProvider,
      Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider,
      Provider<GetSeatMapInfoInteractor<Itinerary>> getSeatMapInfoInteractorPrePurchaseProvider,
      Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPrePurchaseProvider,
      Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<SeatsTravellerItineraryUiModelMapperInterface<Itinerary>> seatsTravellerItineraryUiModelMapperPrePurchaseProvider,
      Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider,
      Provider<SeatMapTrackerControllerPrePurchase> seatMapTrackerControllerPrePurchaseProvider,
      Provider<BottomBarButtonTrackerController> seatMapPrePurchaseTrackerControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SeatsLoadingItineraryUiModelMapper<Itinerary>> seatsLoadingItineraryUiModelMapperPrePurchaseProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider,
      Provider<FormatPriceInteractor> prePurchaseFormatPriceInteractorProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.bookSeatsInteractorProvider = bookSeatsInteractorProvider;
    this.updateLocalSeatSelectionInteractorProvider = updateLocalSeatSelectionInteractorProvider;
    this.getSeatsBySectionInteractorProvider = getSeatsBySectionInteractorProvider;
    this.getSeatMapInfoInteractorPrePurchaseProvider = getSeatMapInfoInteractorPrePurchaseProvider;
    this.totalSeatsPriceInteractorPrePurchaseProvider = totalSeatsPriceInteractorPrePurchaseProvider;
    this.getSeatsSelectedInteractorProvider = getSeatsSelectedInteractorProvider;
    this.seatsTravellerItineraryUiModelMapperPrePurchaseProvider = seatsTravellerItineraryUiModelMapperPrePurchaseProvider;
    this.seatsAlertDialogInteractorProvider = seatsAlertDialogInteractorProvider;
    this.seatMapTrackerControllerPrePurchaseProvider = seatMapTrackerControllerPrePurchaseProvider;
    this.seatMapPrePurchaseTrackerControllerProvider = seatMapPrePurchaseTrackerControllerProvider;
    this.resourceProvider = resourceProvider;
    this.seatsLoadingItineraryUiModelMapperPrePurchaseProvider = seatsLoadingItineraryUiModelMapperPrePurchaseProvider;
    this.seatsAbTestControllerPrePurchaseProvider = seatsAbTestControllerPrePurchaseProvider;
    this.prePurchaseFormatPriceInteractorProvider = prePurchaseFormatPriceInteractorProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SeatsMapPresenter<Itinerary> get() {
    // Arguments are evaluated left to right, so the view provider is queried first and the
    // executor provider last. Each call costs seventeen Provider.get() calls plus one module call.
    // If, say, the sixth provider (the seat map info interactor) throws, the remaining eleven are
    // never queried and no presenter is returned.
    return provideSeatsMapPresenterPrePurchase(module, viewProvider.get(), localizablesInterfaceProvider.get(), bookSeatsInteractorProvider.get(), updateLocalSeatSelectionInteractorProvider.get(), getSeatsBySectionInteractorProvider.get(), getSeatMapInfoInteractorPrePurchaseProvider.get(), totalSeatsPriceInteractorPrePurchaseProvider.get(), getSeatsSelectedInteractorProvider.get(), seatsTravellerItineraryUiModelMapperPrePurchaseProvider.get(), seatsAlertDialogInteractorProvider.get(), seatMapTrackerControllerPrePurchaseProvider.get(), seatMapPrePurchaseTrackerControllerProvider.get(), resourceProvider.get(), seatsLoadingItineraryUiModelMapperPrePurchaseProvider.get(), seatsAbTestControllerPrePurchaseProvider.get(), prePurchaseFormatPriceInteractorProvider.get(), executorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order. Each call
   * gives a distinct factory instance, and nothing is resolved until get().
   */
  public static SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory create(
      SeatMapSubModule module, Provider<SeatsMapPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<BookSeatsInteractor> bookSeatsInteractorProvider,
      Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider,
      Provider<GetSeatMapInfoInteractor<Itinerary>> getSeatMapInfoInteractorPrePurchaseProvider,
      Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPrePurchaseProvider,
      Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<SeatsTravellerItineraryUiModelMapperInterface<Itinerary>> seatsTravellerItineraryUiModelMapperPrePurchaseProvider,
      Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider,
      Provider<SeatMapTrackerControllerPrePurchase> seatMapTrackerControllerPrePurchaseProvider,
      Provider<BottomBarButtonTrackerController> seatMapPrePurchaseTrackerControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SeatsLoadingItineraryUiModelMapper<Itinerary>> seatsLoadingItineraryUiModelMapperPrePurchaseProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider,
      Provider<FormatPriceInteractor> prePurchaseFormatPriceInteractorProvider,
      Provider<Executor> executorProvider) {
    return new SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory(module, viewProvider, localizablesInterfaceProvider, bookSeatsInteractorProvider, updateLocalSeatSelectionInteractorProvider, getSeatsBySectionInteractorProvider, getSeatMapInfoInteractorPrePurchaseProvider, totalSeatsPriceInteractorPrePurchaseProvider, getSeatsSelectedInteractorProvider, seatsTravellerItineraryUiModelMapperPrePurchaseProvider, seatsAlertDialogInteractorProvider, seatMapTrackerControllerPrePurchaseProvider, seatMapPrePurchaseTrackerControllerProvider, resourceProvider, seatsLoadingItineraryUiModelMapperPrePurchaseProvider, seatsAbTestControllerPrePurchaseProvider, prePurchaseFormatPriceInteractorProvider, executorProvider);
  }

  /**
   * Accepts concrete instances, so code that already holds every dependency can build the
   * presenter directly. get() delegates here, which keeps the null check in one place for both
   * paths.
   */
  public static SeatsMapPresenter<Itinerary> provideSeatsMapPresenterPrePurchase(
      SeatMapSubModule module, SeatsMapPresenter.View view,
      GetLocalizablesInterface localizablesInterface, BookSeatsInteractor bookSeatsInteractor,
      UpdateLocalSeatSelectionInteractor updateLocalSeatSelectionInteractor,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor,
      GetSeatMapInfoInteractor<Itinerary> getSeatMapInfoInteractor,
      GetTotalSeatsPriceInteractor totalSeatsPriceInteractor,
      GetSeatsSelectedInteractor getSeatsSelectedInteractor,
      SeatsTravellerItineraryUiModelMapperInterface<Itinerary> seatsTravellerItineraryUiModelMapper,
      SeatsAlertDialogInteractor seatsAlertDialogInteractor,
      SeatMapTrackerControllerPrePurchase seatMapTrackerController,
      BottomBarButtonTrackerController bottomBarButtonTrackerController,
      ResourceProvider resourceProvider,
      SeatsLoadingItineraryUiModelMapper<Itinerary> seatsLoadingItineraryUiModelMapper,
      SeatsAbTestController seatsAbTestController, FormatPriceInteractor formatPriceInteractor,
      Executor executor) {
    // checkNotNullFromProvides returns the module's presenter unchanged when it is non-null and
    // throws NullPointerException when it is null. As a result, no caller of get() or of this
    // method ever receives a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideSeatsMapPresenterPrePurchase(view, localizablesInterface, bookSeatsInteractor, updateLocalSeatSelectionInteractor, getSeatsBySectionInteractor, getSeatMapInfoInteractor, totalSeatsPriceInteractor, getSeatsSelectedInteractor, seatsTravellerItineraryUiModelMapper, seatsAlertDialogInteractor, seatMapTrackerController, bottomBarButtonTrackerController, resourceProvider, seatsLoadingItineraryUiModelMapper, seatsAbTestController, formatPriceInteractor, executor));
  }
}
