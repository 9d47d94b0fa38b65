/*
 * Supplies the ResultTracker through Dagger's Factory interface. Calling get() reads a success
 * flag, a TrackerController, the funnel-info repository and the bookings repository from their
 * providers. It passes them, with the module, to the static provideResultTracker, which delegates
 * to the module's method and rejects a null tracker. The constructor and create only store the
 * providers, so no dependency is resolved before get().
 */
package com.caltarix.ancillaries.di.results;

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository;
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository;
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvideResultTrackerFactory implements Factory<ResultTracker> {
  private final ResultsModule module;

  /**
   * Boxed here but unboxed to the primitive boolean parameter of provideResultTracker, so a
   * provider returning null would throw NullPointerException at the call in get(); this matches
   * the boolean that ResultsSubComponent.Builder.success accepts.
   */
  private final Provider<Boolean> successProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider;

  private final Provider<AncillariesBookingsRepository> ancillariesBookingsRepositoryProvider;

  public ResultsModule_ProvideResultTrackerFactory(ResultsModule module,
      Provider<Boolean> successProvider, Provider<TrackerController> trackerControllerProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider,
      Provider<AncillariesBookingsRepository> ancillariesBookingsRepositoryProvider) {
    this.module = module;
    this.successProvider = successProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.ancillariesFunnelInfoRepoProvider = ancillariesFunnelInfoRepoProvider;
    this.ancillariesBookingsRepositoryProvider = ancillariesBookingsRepositoryProvider;
  }

  @Override
  public ResultTracker get() {
    // Arguments are evaluated left to right: success, tracker controller, funnel-info repository,
    // then bookings repository, with success unboxed as it is passed.
    return provideResultTracker(module, successProvider.get(), trackerControllerProvider.get(), ancillariesFunnelInfoRepoProvider.get(), ancillariesBookingsRepositoryProvider.get());
  }

  public static ResultsModule_ProvideResultTrackerFactory create(ResultsModule module,
      Provider<Boolean> successProvider, Provider<TrackerController> trackerControllerProvider,
      Provider<AncillariesFunnelInfoRepository> ancillariesFunnelInfoRepoProvider,
      Provider<AncillariesBookingsRepository> ancillariesBookingsRepositoryProvider) {
    return new ResultsModule_ProvideResultTrackerFactory(module, successProvider, trackerControllerProvider, ancillariesFunnelInfoRepoProvider, ancillariesBookingsRepositoryProvider);
  }

  /**
   * Static entry taking the already-unboxed flag; for example, success true together with the
   * three dependencies goes straight to the module, and a null return throws NullPointerException.
   */
  public static ResultTracker provideResultTracker(ResultsModule instance, boolean success,
      TrackerController trackerController,
      AncillariesFunnelInfoRepository ancillariesFunnelInfoRepository,
      AncillariesBookingsRepository ancillariesBookingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultTracker(success, trackerController, ancillariesFunnelInfoRepository, ancillariesBookingsRepository));
  }
}
