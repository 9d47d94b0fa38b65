/*
 * Builds the post-purchase AircraftPresenter from the same seven collaborator types as the
 * check-in factory: view, cabin interactor, cabin UI model mapper, tracker, column seat-map
 * validator, A/B test controller and Executor. create or the constructor records the module and
 * the seven providers without resolving them. get resolves them in the module method's parameter
 * order and hands them to the static provide method, which calls
 * AircraftSubModule.providesAircraftPostPurchasePresenter and rejects a null. Apart from the
 * module method it calls and the name of its tracker provider, it matches the check-in factory
 * line for line.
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

public final class AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory implements Factory<AircraftPresenter> {
  private final AircraftSubModule module;

  private final Provider<AircraftPresenter.View> viewProvider;

  /**
   * Shares its name and type with the check-in factory's interactor provider, so both presenters
   * can be fed from one post-purchase cabin interactor.
   */
  private final Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider;

  private final Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider;

  /**
   * The tracker provider is where this factory differs from the check-in one, and it decides which
   * tracker the post-purchase presenter receives.
   */
  private final Provider<AircraftTrackerControllerInterface> provideAircraftTrackerPostPurchaseProvider;

  private final Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider;

  private final Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider;

  private final Provider<Executor> executorProvider;

  public AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> provideAircraftTrackerPostPurchaseProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.aircraftCabinsPostPurchaseInteractorProvider = aircraftCabinsPostPurchaseInteractorProvider;
    this.aircraftCabinUiModelMapperProvider = aircraftCabinUiModelMapperProvider;
    this.provideAircraftTrackerPostPurchaseProvider = provideAircraftTrackerPostPurchaseProvider;
    this.columnSeatMapValidatorProvider = columnSeatMapValidatorProvider;
    this.seatsAbTestControllerPostPurchaseProvider = seatsAbTestControllerPostPurchaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AircraftPresenter get() {
    // Resolves all seven providers on each call and keeps no presenter, so any reuse must come
    // from outside this class.
    return providesAircraftPostPurchasePresenter(module, viewProvider.get(), aircraftCabinsPostPurchaseInteractorProvider.get(), aircraftCabinUiModelMapperProvider.get(), provideAircraftTrackerPostPurchaseProvider.get(), columnSeatMapValidatorProvider.get(), seatsAbTestControllerPostPurchaseProvider.get(), executorProvider.get());
  }

  public static AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory create(
      AircraftSubModule module, Provider<AircraftPresenter.View> viewProvider,
      Provider<AircraftCabinsInteractor> aircraftCabinsPostPurchaseInteractorProvider,
      Provider<AircraftCabinUiModelMapper> aircraftCabinUiModelMapperProvider,
      Provider<AircraftTrackerControllerInterface> provideAircraftTrackerPostPurchaseProvider,
      Provider<ColumnSeatsMapValidator> columnSeatMapValidatorProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerPostPurchaseProvider,
      Provider<Executor> executorProvider) {
    return new AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory(module, viewProvider, aircraftCabinsPostPurchaseInteractorProvider, aircraftCabinUiModelMapperProvider, provideAircraftTrackerPostPurchaseProvider, columnSeatMapValidatorProvider, seatsAbTestControllerPostPurchaseProvider, executorProvider);
  }

  /**
   * Can be called directly with ready-made instances, skipping the providers, and it still
   * enforces a non-null result.
   */
  public static AircraftPresenter providesAircraftPostPurchasePresenter(
      AircraftSubModule instance, AircraftPresenter.View view,
      AircraftCabinsInteractor aircraftCabinsPostPurchaseInteractor,
      AircraftCabinUiModelMapper aircraftCabinUiModelMapper,
      AircraftTrackerControllerInterface aircraftTrackerPostPurchase,
      ColumnSeatsMapValidator columnSeatMapValidator,
      SeatsAbTestController seatsAbTestControllerPostPurchase, Executor executor) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAircraftPostPurchasePresenter(view, aircraftCabinsPostPurchaseInteractor, aircraftCabinUiModelMapper, aircraftTrackerPostPurchase, columnSeatMapValidator, seatsAbTestControllerPostPurchase, executor));
  }
}
