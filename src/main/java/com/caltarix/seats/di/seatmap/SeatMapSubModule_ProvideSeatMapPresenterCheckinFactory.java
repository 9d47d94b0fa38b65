/*
 * Supplies the check-in seat map presenter, a SeatsMapPresenter typed on Booking, by delegating to
 * SeatMapSubModule.provideSeatMapPresenterCheckin. The factory keeps the module and seventeen
 * dependency providers, and the constructor or create only stores them. Each get() resolves all
 * seventeen in a fixed order and hands the values to the static helper in the module method's
 * parameter order. The helper rejects a null result, and nothing is cached, so every get() call
 * reaches the module method again.
 */
package com.caltarix.seats.di.seatmap;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.entities.mytrips.Booking;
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
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerCheckIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory it can be used as a Provider<SeatsMapPresenter<Booking>>. The Booking type argument
 * has to agree with the Booking-typed interactor and mappers it passes in, or the module call
 * would not compile.
 */
public final class SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory implements Factory<SeatsMapPresenter<Booking>> {
  /**
   * Module whose provideSeatMapPresenterCheckin method builds the presenter. If it is null, every
   * get() throws a NullPointerException at the module call, after all providers have already been
   * resolved.
   */
  private final SeatMapSubModule module;

  /**
   * When this factory runs inside SeatMapSubComponent, which installs SeatMapSubModule, the View
   * it yields is the instance given to that builder's view().
   */
  private final Provider<SeatsMapPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<BookSeatsInteractor> bookSeatsInteractorProvider;

  private final Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  /**
   * Parameterised by Booking, matching the presenter's type argument; a provider with another type
   * argument would not fit this field.
   */
  private final Provider<GetSeatMapInfoInteractor<Booking>> getSeatMapInfoInteractorProvider;

  /**
   * Field names here differ from the static method's parameter names; for example, this value
   * arrives as gtTotalSeatsPriceInteractor. The two are matched by position and type only, never
   * by name.
   */
  private final Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPostPurchaseProvider;

  private final Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider;

  /**
   * This Booking-typed traveller itinerary mapper and the loading itinerary mapper below go to
   * separate parameters, the ninth and fourteenth dependencies respectively.
   */
  private final Provider<SeatsTravellerItineraryUiModelMapperInterface<Booking>> seatsTravellerItineraryUiModelMapperPostPurchaseProvider;

  private final Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider;

  private final Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerControllerCheckinProvider;

  /**
   * Supplies a BottomBarButtonTrackerController, which reaches the
   * bottomBarButtonTrackerController parameter. The SeatMapTrackerControllerCheckIn comes from the
   * separate provider above, and the two are passed side by side.
   */
  private final Provider<BottomBarButtonTrackerController> seatMapCheckInTrackerControllerProvider;

  /**
   * A provider of ResourceProvider; calling get() on it returns the ResourceProvider the presenter
   * receives, not another provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SeatsLoadingItineraryUiModelMapper<Booking>> seatsLoadingItineraryUiModelMapperPostPurchaseProvider;

  private final Provider<SeatsAbTestController> provideSeatsAbTestControllerPostPurchaseProvider;

  private final Provider<FormatPriceInteractor> postPurchaseFormatPriceInteractorProvider;

  /**
   * The Executor is resolved last and passed last, matching the final parameter of the module
   * method.
   */
  private final Provider<Executor> executorProvider;

  /**
   * Takes the module followed by seventeen providers, in exactly the order of the module method's
   * parameters. It only assigns fields and calls none of the providers, so building the factory
   * triggers no construction.
   */
  public SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory(SeatMapSubModule module,
      Provider<SeatsMapPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<BookSeatsInteractor> bookSeatsInteractorProvider,
      Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider,
      Provider<GetSeatMapInfoInteractor<Booking>> getSeatMapInfoInteractorProvider,
      Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPostPurchaseProvider,
      Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<SeatsTravellerItineraryUiModelMapperInterface<Booking>> seatsTravellerItineraryUiModelMapperPostPurchaseProvider,
      Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider,
      Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerControllerCheckinProvider,
      Provider<BottomBarButtonTrackerController> seatMapCheckInTrackerControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SeatsLoadingItineraryUiModelMapper<Booking>> seatsLoadingItineraryUiModelMapperPostPurchaseProvider,
      Provider<SeatsAbTestController> provideSeatsAbTestControllerPostPurchaseProvider,
      Provider<FormatPriceInteractor> postPurchaseFormatPriceInteractorProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.bookSeatsInteractorProvider = bookSeatsInteractorProvider;
    this.updateLocalSeatSelectionInteractorProvider = updateLocalSeatSelectionInteractorProvider;
    this.getSeatsBySectionInteractorProvider = getSeatsBySectionInteractorProvider;
    this.getSeatMapInfoInteractorProvider = getSeatMapInfoInteractorProvider;
    this.totalSeatsPriceInteractorPostPurchaseProvider = totalSeatsPriceInteractorPostPurchaseProvider;
    this.getSeatsSelectedInteractorProvider = getSeatsSelectedInteractorProvider;
    this.seatsTravellerItineraryUiModelMapperPostPurchaseProvider = seatsTravellerItineraryUiModelMapperPostPurchaseProvider;
    this.seatsAlertDialogInteractorProvider = seatsAlertDialogInteractorProvider;
    this.seatMapTrackerControllerCheckinProvider = seatMapTrackerControllerCheckinProvider;
    this.seatMapCheckInTrackerControllerProvider = seatMapCheckInTrackerControllerProvider;
    this.resourceProvider = resourceProvider;
    this.seatsLoadingItineraryUiModelMapperPostPurchaseProvider = seatsLoadingItineraryUiModelMapperPostPurchaseProvider;
    this.provideSeatsAbTestControllerPostPurchaseProvider = provideSeatsAbTestControllerPostPurchaseProvider;
    this.postPurchaseFormatPriceInteractorProvider = postPurchaseFormatPriceInteractorProvider;
    this.executorProvider = executorProvider;
  }

  @Override 
  public SeatsMapPresenter<Booking> get() {
    // All seventeen providers are resolved left to right before the module is touched. If one
    // throws, the later ones are skipped, the module is never called and no presenter is built.
    // For example, a failing seatsAlertDialogInteractorProvider stops after nine dependencies were
    // obtained.
    return provideSeatMapPresenterCheckin(module, viewProvider.get(), localizablesInterfaceProvider.get(), bookSeatsInteractorProvider.get(), updateLocalSeatSelectionInteractorProvider.get(), getSeatsBySectionInteractorProvider.get(), getSeatMapInfoInteractorProvider.get(), totalSeatsPriceInteractorPostPurchaseProvider.get(), getSeatsSelectedInteractorProvider.get(), seatsTravellerItineraryUiModelMapperPostPurchaseProvider.get(), seatsAlertDialogInteractorProvider.get(), seatMapTrackerControllerCheckinProvider.get(), seatMapCheckInTrackerControllerProvider.get(), resourceProvider.get(), seatsLoadingItineraryUiModelMapperPostPurchaseProvider.get(), provideSeatsAbTestControllerPostPurchaseProvider.get(), postPurchaseFormatPriceInteractorProvider.get(), executorProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order, so callers can
   * obtain the factory without using new.
   */
  public static SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory create(
      SeatMapSubModule module, Provider<SeatsMapPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<BookSeatsInteractor> bookSeatsInteractorProvider,
      Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider,
      Provider<GetSeatMapInfoInteractor<Booking>> getSeatMapInfoInteractorProvider,
      Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPostPurchaseProvider,
      Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<SeatsTravellerItineraryUiModelMapperInterface<Booking>> seatsTravellerItineraryUiModelMapperPostPurchaseProvider,
      Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider,
      Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerControllerCheckinProvider,
      Provider<BottomBarButtonTrackerController> seatMapCheckInTrackerControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SeatsLoadingItineraryUiModelMapper<Booking>> seatsLoadingItineraryUiModelMapperPostPurchaseProvider,
      Provider<SeatsAbTestController> provideSeatsAbTestControllerPostPurchaseProvider,
      Provider<FormatPriceInteractor> postPurchaseFormatPriceInteractorProvider,
      Provider<Executor> executorProvider) {
    return new SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory(module, viewProvider, localizablesInterfaceProvider, bookSeatsInteractorProvider, updateLocalSeatSelectionInteractorProvider, getSeatsBySectionInteractorProvider, getSeatMapInfoInteractorProvider, totalSeatsPriceInteractorPostPurchaseProvider, getSeatsSelectedInteractorProvider, seatsTravellerItineraryUiModelMapperPostPurchaseProvider, seatsAlertDialogInteractorProvider, seatMapTrackerControllerCheckinProvider, seatMapCheckInTrackerControllerProvider, resourceProvider, seatsLoadingItineraryUiModelMapperPostPurchaseProvider, provideSeatsAbTestControllerPostPurchaseProvider, postPurchaseFormatPriceInteractorProvider, executorProvider);
  }

  /**
   * Static so code that already holds the seventeen dependencies can build the presenter without a
   * factory instance or providers.
   */
  public static SeatsMapPresenter<Booking> provideSeatMapPresenterCheckin(SeatMapSubModule instance,
      SeatsMapPresenter.View view, GetLocalizablesInterface getLocalizablesInterface,
      BookSeatsInteractor bookSeatsInteractor,
      UpdateLocalSeatSelectionInteractor updateLocalSeatSelectionInteractor,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor,
      GetSeatMapInfoInteractor<Booking> getSeatMapInfoInteractor,
      GetTotalSeatsPriceInteractor gtTotalSeatsPriceInteractor,
      GetSeatsSelectedInteractor getSeatsSelectedInteractor,
      SeatsTravellerItineraryUiModelMapperInterface<Booking> seatsTravellerItineraryUiModelMapperInterface,
      SeatsAlertDialogInteractor seatsAlertDialogInteractor,
      SeatMapTrackerControllerCheckIn seatMapTrackerController,
      BottomBarButtonTrackerController bottomBarButtonTrackerController,
      ResourceProvider resourceProvider,
      SeatsLoadingItineraryUiModelMapper<Booking> seatsLoadingItineraryUiModelMapper,
      SeatsAbTestController seatsAbTestController, FormatPriceInteractor formatPriceInteractor,
      Executor executor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapPresenterCheckin(view, getLocalizablesInterface, bookSeatsInteractor, updateLocalSeatSelectionInteractor, getSeatsBySectionInteractor, getSeatMapInfoInteractor, gtTotalSeatsPriceInteractor, getSeatsSelectedInteractor, seatsTravellerItineraryUiModelMapperInterface, seatsAlertDialogInteractor, seatMapTrackerController, bottomBarButtonTrackerController, resourceProvider, seatsLoadingItineraryUiModelMapper, seatsAbTestController, formatPriceInteractor, executor));
  }
}
