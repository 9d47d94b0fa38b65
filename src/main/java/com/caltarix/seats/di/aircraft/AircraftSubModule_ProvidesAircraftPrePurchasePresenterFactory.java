/*
 * Supplies an AircraftPresenter by delegating to
 * AircraftSubModule.providesAircraftPrePurchasePresenter. The factory holds the module and one
 * Provider per dependency, and the constructor or create only stores them. Each get() call
 * resolves all seven providers in turn and passes the values, in the module method's parameter
 * order, to the static helper. The helper calls the module and rejects a null result.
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

/**
 * As a Factory it can stand wherever a Provider<AircraftPresenter> is expected. It keeps no
 * presenter of its own, so every get() reaches the module method again.
 */
public final class AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory implements Factory<AircraftPresenter> {
  /**
   * Module whose method does the actual construction. If it is null, get() throws a
   * NullPointerException at the module call, after all seven providers have already been resolved.
   */
  private final AircraftSubModule module;

  /**
   * Providers are stored instead of values so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<AircraftPresenter.View> viewProvider;

  private final Provider<AircraftCabinsInteractor> aircraftCabinsPrePurchaseInteractorProvider;

  private final Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider;

  private final Provider<AircraftTrackerControllerInterface> aircraftTrackerPrePurchaseProvider;

  private final Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider;

  private final Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Only assigns fields and calls none of the providers, so creating the factory triggers no
   * construction.
   */
  public AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPrePurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> aircraftTrackerPrePurchaseProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.aircraftCabinsPrePurchaseInteractorProvider = aircraftCabinsPrePurchaseInteractorProvider;
    this.aircraftCabinUiModelMapperProvider = aircraftCabinUiModelMapperProvider;
    this.aircraftTrackerPrePurchaseProvider = aircraftTrackerPrePurchaseProvider;
    this.columnSeatMapValidatorProvider = columnSeatMapValidatorProvider;
    this.seatsAbTestControllerPrePurchaseProvider = seatsAbTestControllerPrePurchaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override 
  public AircraftPresenter get() {
    // Providers are called left to right in the module method's parameter order. If one throws,
    // the later ones are skipped and no presenter is built; for example, a failing
    // columnSeatMapValidatorProvider leaves four dependencies obtained and the executor never
    // requested.
    return providesAircraftPrePurchasePresenter(module, viewProvider.get(), aircraftCabinsPrePurchaseInteractorProvider.get(), aircraftCabinUiModelMapperProvider.get(), aircraftTrackerPrePurchaseProvider.get(), columnSeatMapValidatorProvider.get(), seatsAbTestControllerPrePurchaseProvider.get(), executorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters and order, so callers can get
   * the factory without using new.
   */
  public static AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory create(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPrePurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> aircraftTrackerPrePurchaseProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPrePurchaseProvider,
      Provider<Executor> executorProvider) {
    return new AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory(module, viewProvider, aircraftCabinsPrePurchaseInteractorProvider, aircraftCabinUiModelMapperProvider, aircraftTrackerPrePurchaseProvider, columnSeatMapValidatorProvider, seatsAbTestControllerPrePurchaseProvider, executorProvider);
  }

  /**
   * Static so a caller that already holds the seven dependencies can build the presenter without a
   * factory instance.
   */
  public static AircraftPresenter providesAircraftPrePurchasePresenter(
      AircraftSubModule instance, AircraftPresenter.View view,
      AircraftCabinsInteractor aircraftCabinsInteractor,
      AircraftCabinUiModelMapper aircraftCabinUiModelMapper,
      AircraftTrackerControllerInterface aircraftTrackerController,
      ColumnSeatsMapValidator columnSeatMapValidator,
      SeatsAbTestController seatsAbTestController, Executor executor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesAircraftPrePurchasePresenter(view, aircraftCabinsInteractor, aircraftCabinUiModelMapper, aircraftTrackerController, columnSeatMapValidator, seatsAbTestController, executor));
  }
}
