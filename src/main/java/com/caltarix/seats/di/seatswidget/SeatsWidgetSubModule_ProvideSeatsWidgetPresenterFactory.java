/*
 * Dagger factory that assembles the SeatWidgetPresenter by handing eighteen dependencies to
 * SeatsWidgetSubModule.provideSeatsWidgetPresenter. The constructor, or create, stores one
 * provider per dependency. get() resolves each provider in a fixed order and passes the values,
 * with the stored module, to the static provide method, which calls the module and rejects a null
 * presenter. Several dependencies come in pre-purchase and post-purchase pairs of the same type,
 * so only each argument's position keeps the two flows apart.
 */
package com.caltarix.seats.di.seatswidget;

import com.caltarix.domain.core.Executor;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.GetBookingInteractor;
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor;
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor;
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor;
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor;
import com.caltarix.seats.presentation.SeatWidgetPresenter;
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProvider;
import com.caltarix.seats.presentation.mapper.SeatWidgetMapper;
import com.caltarix.seats.presentation.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory implements Factory<SeatWidgetPresenter> {
  private final SeatsWidgetSubModule module;

  /**
   * Supplies the booking id. Its value is passed on with no null check, so a null id reaches the
   * module unchanged.
   */
  private final Provider<String> bookingIdProvider;

  /**
   * Supplies the View that the presenter is built for.
   */
  private final Provider<SeatWidgetPresenter.View> viewProvider;

  private final Provider<SeatsWidgetCmsProvider> cmsProvider;

  /**
   * This field and the next both hold Provider<GetSeatMapInteractor>, so only their order in the
   * constructor and in get() tells them apart. Swapping them would compile and silently exchange
   * the pre-purchase and post-purchase seat maps.
   */
  private final Provider<GetSeatMapInteractor> prePurchaseGetSeatMapInteractorProvider;

  private final Provider<GetSeatMapInteractor> postPurchasegGetSeatMapInteractorProvider;

  /**
   * Same-typed pair of SeatWidgetMapper providers. The first feeds the module's pre-purchase
   * mapper parameter and the second the post-purchase one, matched purely by position.
   */
  private final Provider<SeatWidgetMapper> prePurchaseSeatWidgetUiModelMapperProvider;

  private final Provider<SeatWidgetMapper> postPurchseSeatWidgetUiModelMapperProvider;

  private final Provider<SeatsSelectedInteractor> getSeatsSelectedInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Same-typed pair of GetMinimumSeatPriceInteractor providers, pre-purchase first. Their relative
   * order must match the module method's parameters.
   */
  private final Provider<GetMinimumSeatPriceInteractor> prePurchaseMinimunSeatPriceProvider;

  private final Provider<GetMinimumSeatPriceInteractor> postPurchaseMinimunSeatPriceProvider;

  private final Provider<RemoveAllSeatsSelectedInteractor> removeAllSeatsSelectedInteractorProvider;

  private final Provider<GetTravellersInformationInteractor> getTravellersInformationInteractorProvider;

  private final Provider<UpdateSelectedBookingIdInteractor> updateSelectedBookingIdInteractorProvider;

  private final Provider<GetBookingInteractor> getBookingInteractorProvider;

  /**
   * Same-typed pair of SeatsAbTestController providers, pre-purchase first and post-purchase
   * second. They are told apart only by position.
   */
  private final Provider<SeatsAbTestController> prePurchaseAbTestControllerProvider;

  private final Provider<SeatsAbTestController> postPurchaseAbTestControllerProvider;

  /**
   * Supplies the Executor, passed last to the module method.
   */
  private final Provider<Executor> executorProvider;

  /**
   * Only stores the providers and resolves none, so no dependency is created until get() is
   * called.
   */
  public SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory(SeatsWidgetSubModule module,
      Provider<String> bookingIdProvider, Provider<SeatWidgetPresenter.View> viewProvider,
      Provider<SeatsWidgetCmsProvider> cmsProvider,
      Provider<GetSeatMapInteractor> prePurchaseGetSeatMapInteractorProvider,
      Provider<GetSeatMapInteractor> postPurchasegGetSeatMapInteractorProvider,
      Provider<SeatWidgetMapper> prePurchaseSeatWidgetUiModelMapperProvider,
      Provider<SeatWidgetMapper> postPurchseSeatWidgetUiModelMapperProvider,
      Provider<SeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetMinimumSeatPriceInteractor> prePurchaseMinimunSeatPriceProvider,
      Provider<GetMinimumSeatPriceInteractor> postPurchaseMinimunSeatPriceProvider,
      Provider<RemoveAllSeatsSelectedInteractor> removeAllSeatsSelectedInteractorProvider,
      Provider<GetTravellersInformationInteractor> getTravellersInformationInteractorProvider,
      Provider<UpdateSelectedBookingIdInteractor> updateSelectedBookingIdInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<SeatsAbTestController> prePurchaseAbTestControllerProvider,
      Provider<SeatsAbTestController> postPurchaseAbTestControllerProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.bookingIdProvider = bookingIdProvider;
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.prePurchaseGetSeatMapInteractorProvider = prePurchaseGetSeatMapInteractorProvider;
    this.postPurchasegGetSeatMapInteractorProvider = postPurchasegGetSeatMapInteractorProvider;
    this.prePurchaseSeatWidgetUiModelMapperProvider = prePurchaseSeatWidgetUiModelMapperProvider;
    this.postPurchseSeatWidgetUiModelMapperProvider = postPurchseSeatWidgetUiModelMapperProvider;
    this.getSeatsSelectedInteractorProvider = getSeatsSelectedInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.prePurchaseMinimunSeatPriceProvider = prePurchaseMinimunSeatPriceProvider;
    this.postPurchaseMinimunSeatPriceProvider = postPurchaseMinimunSeatPriceProvider;
    this.removeAllSeatsSelectedInteractorProvider = removeAllSeatsSelectedInteractorProvider;
    this.getTravellersInformationInteractorProvider = getTravellersInformationInteractorProvider;
    this.updateSelectedBookingIdInteractorProvider = updateSelectedBookingIdInteractorProvider;
    this.getBookingInteractorProvider = getBookingInteractorProvider;
    this.prePurchaseAbTestControllerProvider = prePurchaseAbTestControllerProvider;
    this.postPurchaseAbTestControllerProvider = postPurchaseAbTestControllerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SeatWidgetPresenter get() {
    // On every call, each of the eighteen providers is asked for a value, in the same order as the
    // module method's parameters, before the module runs. Nothing is cached in this factory, so
    // repeated calls return whatever the module and the providers yield at that moment.
    return provideSeatsWidgetPresenter(module, bookingIdProvider.get(), viewProvider.get(), cmsProvider.get(), prePurchaseGetSeatMapInteractorProvider.get(), postPurchasegGetSeatMapInteractorProvider.get(), prePurchaseSeatWidgetUiModelMapperProvider.get(), postPurchseSeatWidgetUiModelMapperProvider.get(), getSeatsSelectedInteractorProvider.get(), resourceProvider.get(), prePurchaseMinimunSeatPriceProvider.get(), postPurchaseMinimunSeatPriceProvider.get(), removeAllSeatsSelectedInteractorProvider.get(), getTravellersInformationInteractorProvider.get(), updateSelectedBookingIdInteractorProvider.get(), getBookingInteractorProvider.get(), prePurchaseAbTestControllerProvider.get(), postPurchaseAbTestControllerProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor in the same order and
   * calls nothing.
   */
  public static SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory create(
      SeatsWidgetSubModule module, Provider<String> bookingIdProvider,
      Provider<SeatWidgetPresenter.View> viewProvider, Provider<SeatsWidgetCmsProvider> cmsProvider,
      Provider<GetSeatMapInteractor> prePurchaseGetSeatMapInteractorProvider,
      Provider<GetSeatMapInteractor> postPurchasegGetSeatMapInteractorProvider,
      Provider<SeatWidgetMapper> prePurchaseSeatWidgetUiModelMapperProvider,
      Provider<SeatWidgetMapper> postPurchseSeatWidgetUiModelMapperProvider,
      Provider<SeatsSelectedInteractor> getSeatsSelectedInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetMinimumSeatPriceInteractor> prePurchaseMinimunSeatPriceProvider,
      Provider<GetMinimumSeatPriceInteractor> postPurchaseMinimunSeatPriceProvider,
      Provider<RemoveAllSeatsSelectedInteractor> removeAllSeatsSelectedInteractorProvider,
      Provider<GetTravellersInformationInteractor> getTravellersInformationInteractorProvider,
      Provider<UpdateSelectedBookingIdInteractor> updateSelectedBookingIdInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<SeatsAbTestController> prePurchaseAbTestControllerProvider,
      Provider<SeatsAbTestController> postPurchaseAbTestControllerProvider,
      Provider<Executor> executorProvider) {
    return new SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory(module, bookingIdProvider, viewProvider, cmsProvider, prePurchaseGetSeatMapInteractorProvider, postPurchasegGetSeatMapInteractorProvider, prePurchaseSeatWidgetUiModelMapperProvider, postPurchseSeatWidgetUiModelMapperProvider, getSeatsSelectedInteractorProvider, resourceProvider, prePurchaseMinimunSeatPriceProvider, postPurchaseMinimunSeatPriceProvider, removeAllSeatsSelectedInteractorProvider, getTravellersInformationInteractorProvider, updateSelectedBookingIdInteractorProvider, getBookingInteractorProvider, prePurchaseAbTestControllerProvider, postPurchaseAbTestControllerProvider, executorProvider);
  }

  public static SeatWidgetPresenter provideSeatsWidgetPresenter(SeatsWidgetSubModule instance,
      String bookingId, SeatWidgetPresenter.View view, SeatsWidgetCmsProvider cmsProvider,
      GetSeatMapInteractor prePurchaseGetSeatMapInteractor,
      GetSeatMapInteractor postPurchaseGetSeatMapInteractor,
      SeatWidgetMapper prePurchaseSeatWidgetUiModelMapper,
      SeatWidgetMapper postPurchaseSeatWidgetUiModelMapper,
      SeatsSelectedInteractor getSeatsSelectedInteractor, ResourceProvider resourceProvider,
      GetMinimumSeatPriceInteractor prePurchaseMinimumSeatPrice,
      GetMinimumSeatPriceInteractor postPurchaseMinimumSeatPrice,
      RemoveAllSeatsSelectedInteractor removeAllSeatsSelectedInteractor,
      GetTravellersInformationInteractor getTravellersInformationInteractor,
      UpdateSelectedBookingIdInteractor updateSelectedBookingIdInteractor,
      GetBookingInteractor getBookingInteractor,
      SeatsAbTestController prePurchaseAbTestController,
      SeatsAbTestController postPurchaseAbTestController, Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatsWidgetPresenter(bookingId, view, cmsProvider, prePurchaseGetSeatMapInteractor, postPurchaseGetSeatMapInteractor, prePurchaseSeatWidgetUiModelMapper, postPurchaseSeatWidgetUiModelMapper, getSeatsSelectedInteractor, resourceProvider, prePurchaseMinimumSeatPrice, postPurchaseMinimumSeatPrice, removeAllSeatsSelectedInteractor, getTravellersInformationInteractor, updateSelectedBookingIdInteractor, getBookingInteractor, prePurchaseAbTestController, postPurchaseAbTestController, executor));
  }
}
