/*
 * Builds a SeatsMapPresenter typed on Booking by handing seventeen collaborators to
 * SeatMapSubModule.provideSeatsMapPresenterPostPurchase, behind Dagger's Factory interface. The
 * constructor or create only stores the module and one javax.inject.Provider per collaborator, and
 * nothing is resolved at that point. Each get() asks every Provider for a value in parameter order
 * and passes the values to the static provideSeatsMapPresenterPostPurchase, which calls the module
 * and rejects a null result. The factory keeps no presenter of its own, so any reuse of a
 * presenter across calls comes from how the providers or the module behave.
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
 * As a Factory<SeatsMapPresenter<Booking>>, it can stand wherever a Provider of that presenter
 * type is expected. The Booking type argument must match the Booking-typed interactor and mappers
 * held below, and Java's generic field types enforce that match.
 */
public final class SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory implements Factory<SeatsMapPresenter<Booking>> {
  /**
   * Holds the module instance itself rather than a Provider, so the same object receives every
   * provideSeatsMapPresenterPostPurchase call made through get(). Any state the module keeps is
   * therefore shared by all presenters built here.
   */
  private final SeatMapSubModule module;

  /**
   * Supplies the SeatsMapPresenter.View. Like every provider field below, it is read only inside
   * get(), so a provider that cannot deliver its value fails there and not at construction.
   */
  private final Provider<SeatsMapPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<BookSeatsInteractor> bookSeatsInteractorProvider;

  private final Provider<UpdateLocalSeatSelectionInteractor> updateLocalSeatSelectionInteractorProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  /**
   * Typed on Booking, so a GetSeatMapInfoInteractor for any other entity type cannot be stored
   * here. This keeps the seat map data in step with the presenter's type argument.
   */
  private final Provider<GetSeatMapInfoInteractor<Booking>> getSeatMapInfoInteractorProvider;

  private final Provider<GetTotalSeatsPriceInteractor> totalSeatsPriceInteractorPostPurchaseProvider;

  private final Provider<GetSeatsSelectedInteractor> getSeatsSelectedInteractorProvider;

  private final Provider<SeatsTravellerItineraryUiModelMapperInterface<Booking>> seatsTravellerItineraryUiModelMapperPostPurchaseProvider;

  private final Provider<SeatsAlertDialogInteractor> seatsAlertDialogInteractorProvider;

  /**
   * Delivers a SeatMapTrackerControllerCheckIn, the tracker type that the module method takes in
   * its seatMapTrackerController slot.
   */
  private final Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerPostPurchaseControllerProvider;

  /**
   * Supplies the BottomBarButtonTrackerController argument, which is passed right after the
   * check-in tracker.
   */
  private final Provider<BottomBarButtonTrackerController> seatMapPostPurchaseTrackerControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SeatsLoadingItineraryUiModelMapper<Booking>> seatsLoadingItineraryUiModelMapperPostPurchaseProvider;

  private final Provider<SeatsAbTestController> provideSeatsAbTestControllerPostPurchaseProvider;

  private final Provider<FormatPriceInteractor> postPurchaseFormatPriceInteractorProvider;

  /**
   * Fills the last argument of every call chain here, so its value is fetched only after all other
   * providers have been queried in each get().
   */
  private final Provider<Executor> executorProvider;

  /**
   * Takes the module plus seventeen providers and only stores them. No argument is null-checked,
   * so a null module or provider surfaces as a NullPointerException on the first get() rather than
   * here.
   */
  public SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory(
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
      Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerPostPurchaseControllerProvider,
      Provider<BottomBarButtonTrackerController> seatMapPostPurchaseTrackerControllerProvider,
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
    this.seatMapTrackerPostPurchaseControllerProvider = seatMapTrackerPostPurchaseControllerProvider;
    this.seatMapPostPurchaseTrackerControllerProvider = seatMapPostPurchaseTrackerControllerProvider;
    this.resourceProvider = resourceProvider;
    this.seatsLoadingItineraryUiModelMapperPostPurchaseProvider = seatsLoadingItineraryUiModelMapperPostPurchaseProvider;
    this.provideSeatsAbTestControllerPostPurchaseProvider = provideSeatsAbTestControllerPostPurchaseProvider;
    this.postPurchaseFormatPriceInteractorProvider = postPurchaseFormatPriceInteractorProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SeatsMapPresenter<Booking> get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written,
    // view first and executor last. One get() makes seventeen Provider.get() calls and one module
    // call. If any provider throws, the providers after it are not queried and no presenter is
    // built.
    return provideSeatsMapPresenterPostPurchase(module, viewProvider.get(), localizablesInterfaceProvider.get(), bookSeatsInteractorProvider.get(), updateLocalSeatSelectionInteractorProvider.get(), getSeatsBySectionInteractorProvider.get(), getSeatMapInfoInteractorProvider.get(), totalSeatsPriceInteractorPostPurchaseProvider.get(), getSeatsSelectedInteractorProvider.get(), seatsTravellerItineraryUiModelMapperPostPurchaseProvider.get(), seatsAlertDialogInteractorProvider.get(), seatMapTrackerPostPurchaseControllerProvider.get(), seatMapPostPurchaseTrackerControllerProvider.get(), resourceProvider.get(), seatsLoadingItineraryUiModelMapperPostPurchaseProvider.get(), provideSeatsAbTestControllerPostPurchaseProvider.get(), postPurchaseFormatPriceInteractorProvider.get(), executorProvider.get());
  }

  /**
   * Static twin of the constructor, with the same eighteen parameters in the same order. Each call
   * returns a new factory, and nothing is validated until get() runs.
   */
  public static SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory create(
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
      Provider<SeatMapTrackerControllerCheckIn> seatMapTrackerPostPurchaseControllerProvider,
      Provider<BottomBarButtonTrackerController> seatMapPostPurchaseTrackerControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SeatsLoadingItineraryUiModelMapper<Booking>> seatsLoadingItineraryUiModelMapperPostPurchaseProvider,
      Provider<SeatsAbTestController> provideSeatsAbTestControllerPostPurchaseProvider,
      Provider<FormatPriceInteractor> postPurchaseFormatPriceInteractorProvider,
      Provider<Executor> executorProvider) {
    return new SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory(module, viewProvider, localizablesInterfaceProvider, bookSeatsInteractorProvider, updateLocalSeatSelectionInteractorProvider, getSeatsBySectionInteractorProvider, getSeatMapInfoInteractorProvider, totalSeatsPriceInteractorPostPurchaseProvider, getSeatsSelectedInteractorProvider, seatsTravellerItineraryUiModelMapperPostPurchaseProvider, seatsAlertDialogInteractorProvider, seatMapTrackerPostPurchaseControllerProvider, seatMapPostPurchaseTrackerControllerProvider, resourceProvider, seatsLoadingItineraryUiModelMapperPostPurchaseProvider, provideSeatsAbTestControllerPostPurchaseProvider, postPurchaseFormatPriceInteractorProvider, executorProvider);
  }

  /**
   * Takes already-resolved instances instead of providers, so a caller that holds concrete objects
   * can build the presenter without wrapping them. get() routes through this method, so both paths
   * share the null check below.
   */
  public static SeatsMapPresenter<Booking> provideSeatsMapPresenterPostPurchase(
      SeatMapSubModule module, SeatsMapPresenter.View view,
      GetLocalizablesInterface localizablesInterface, BookSeatsInteractor bookSeatsInteractor,
      UpdateLocalSeatSelectionInteractor updateLocalSeatSelectionInteractor,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor,
      GetSeatMapInfoInteractor<Booking> getSeatMapInfoInteractor,
      GetTotalSeatsPriceInteractor totalSeatsPriceInteractor,
      GetSeatsSelectedInteractor getSeatsSelectedInteractor,
      SeatsTravellerItineraryUiModelMapperInterface<Booking> seatsTravellerItineraryUiModelMapper,
      SeatsAlertDialogInteractor seatsAlertDialogInteractor,
      SeatMapTrackerControllerCheckIn seatMapTrackerController,
      BottomBarButtonTrackerController bottomBarButtonTrackerController,
      ResourceProvider resourceProvider,
      SeatsLoadingItineraryUiModelMapper<Booking> seatsLoadingItineraryUiModelMapper,
      SeatsAbTestController seatsAbTestController, FormatPriceInteractor formatPriceInteractor,
      Executor executor) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException when it is null, so get() never hands out a null presenter. For
    // example, if the module returns null for some View, the exception is raised here and reaches
    // the caller of get() in place of a presenter.
    return Preconditions.checkNotNullFromProvides(module.provideSeatsMapPresenterPostPurchase(view, localizablesInterface, bookSeatsInteractor, updateLocalSeatSelectionInteractor, getSeatsBySectionInteractor, getSeatMapInfoInteractor, totalSeatsPriceInteractor, getSeatsSelectedInteractor, seatsTravellerItineraryUiModelMapper, seatsAlertDialogInteractor, seatMapTrackerController, bottomBarButtonTrackerController, resourceProvider, seatsLoadingItineraryUiModelMapper, seatsAbTestController, formatPriceInteractor, executor));
  }
}
