/*
 * Builds the check-in AircraftPresenter from seven collaborators: the view, a cabin interactor, a
 * cabin UI model mapper, a check-in tracker, a column seat-map validator, an A/B test controller
 * and an Executor. The constructor or create stores the module and the seven providers. get
 * resolves all seven in parameter order and passes them to the static provide method, which calls
 * AircraftSubModule and rejects a null. Although it serves check-in, the cabin interactor and A/B
 * controller come from providers named for post-purchase, and only the tracker provider is named
 * for check-in.
 */
package com.caltarix.seats.di.aircraft;

import com.caltarix.domain.core.Executor;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor;
import com.caltarix.seats.presentation.AircraftPresenter;
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapper;
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerInterface;
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AircraftSubModule_ProvidesAircraftCheckinPresenterFactory implements Factory<AircraftPresenter> {
  private final AircraftSubModule module;

  /**
   * The view also comes from a provider, so the presenter is tied to whatever view that provider
   * returns when get runs.
   */
  private final Provider<AircraftPresenter.View> viewProvider;

  /**
   * This provider is named for post-purchase although this factory builds the check-in presenter.
   * Whoever calls create or the constructor decides which interactor arrives here.
   */
  private final Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider;

  private final Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider;

  /**
   * This is the only dependency whose name marks it as check-in specific, and it supplies the
   * tracker given to the presenter.
   */
  private final Provider<AircraftTrackerControllerInterface> aircraftTrackerCheckinProvider;

  private final Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider;

  private final Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider;

  private final Provider<Executor> executorProvider;

  public AircraftSubModule_ProvidesAircraftCheckinPresenterFactory(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> aircraftTrackerCheckinProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.aircraftCabinsPostPurchaseInteractorProvider = aircraftCabinsPostPurchaseInteractorProvider;
    this.aircraftCabinUiModelMapperProvider = aircraftCabinUiModelMapperProvider;
    this.aircraftTrackerCheckinProvider = aircraftTrackerCheckinProvider;
    this.columnSeatMapValidatorProvider = columnSeatMapValidatorProvider;
    this.seatsAbTestControllerPostPurchaseProvider = seatsAbTestControllerPostPurchaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AircraftPresenter get() {
    // Every call resolves all seven providers and returns whatever the module builds, so this
    // factory holds no presenter between calls.
    return providesAircraftCheckinPresenter(module, viewProvider.get(), aircraftCabinsPostPurchaseInteractorProvider.get(), aircraftCabinUiModelMapperProvider.get(), aircraftTrackerCheckinProvider.get(), columnSeatMapValidatorProvider.get(), seatsAbTestControllerPostPurchaseProvider.get(), executorProvider.get());
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor and only forwards them.
   */
  public static AircraftSubModule_ProvidesAircraftCheckinPresenterFactory create(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> aircraftTrackerCheckinProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider,
      Provider<Executor> executorProvider) {
    return new AircraftSubModule_ProvidesAircraftCheckinPresenterFactory(module, viewProvider, aircraftCabinsPostPurchaseInteractorProvider, aircraftCabinUiModelMapperProvider, aircraftTrackerCheckinProvider, columnSeatMapValidatorProvider, seatsAbTestControllerPostPurchaseProvider, executorProvider);
  }

  public static AircraftPresenter providesAircraftCheckinPresenter(
      AircraftSubModule instance, AircraftPresenter.View view,
      AircraftCabinsInteractor aircraftCabinsPostPurchaseInteractor,
      AircraftCabinUiModelMapper aircraftCabinUiModelMapper,
      AircraftTrackerControllerInterface aircraftTrackerCheckin,
      ColumnSeatsMapValidator columnSeatMapValidator,
      SeatsAbTestController seatsAbTestControllerPostPurchase, Executor executor) {
    // checkNotNullFromProvides turns a null from providesAircraftCheckinPresenter into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAircraftCheckinPresenter(view, aircraftCabinsPostPurchaseInteractor, aircraftCabinUiModelMapper, aircraftTrackerCheckin, columnSeatMapValidator, seatsAbTestControllerPostPurchase, executor));
  }
}
