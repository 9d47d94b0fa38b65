/*
 * Supplies the ResultPresenter through Dagger's Factory interface. Calling get() reads four
 * providers: the presenter view, the check-in funnel navigator, a ResultTracker and an Executor.
 * It passes them with the module to the static provideResultPresenter, which delegates to the
 * module and rejects null. ResultTracker is the type that the tracker factory in this package
 * produces.
 */
package com.caltarix.ancillaries.di.results;

import com.caltarix.ancillaries.presentation.checkin.ResultPresenter;
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator;
import com.caltarix.domain.core.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvideResultPresenterFactory implements Factory<ResultPresenter> {
  private final ResultsModule module;

  private final Provider<ResultPresenter.View> viewProvider;

  private final Provider<CheckInAncillariesFunnelNavigator> navigatorProvider;

  private final Provider<ResultTracker> resultTrackerProvider;

  private final Provider<Executor> executorProvider;

  public ResultsModule_ProvideResultPresenterFactory(ResultsModule module,
      Provider<ResultPresenter.View> viewProvider,
      Provider<CheckInAncillariesFunnelNavigator> navigatorProvider,
      Provider<ResultTracker> resultTrackerProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.resultTrackerProvider = resultTrackerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ResultPresenter get() {
    // Providers are resolved left to right in one expression, so view, navigator, tracker and
    // executor are obtained in that order on every call.
    return provideResultPresenter(module, viewProvider.get(), navigatorProvider.get(), resultTrackerProvider.get(), executorProvider.get());
  }

  public static ResultsModule_ProvideResultPresenterFactory create(ResultsModule module,
      Provider<ResultPresenter.View> viewProvider,
      Provider<CheckInAncillariesFunnelNavigator> navigatorProvider,
      Provider<ResultTracker> resultTrackerProvider, Provider<Executor> executorProvider) {
    return new ResultsModule_ProvideResultPresenterFactory(module, viewProvider, navigatorProvider, resultTrackerProvider, executorProvider);
  }

  /**
   * Static so the module call can be made without a factory instance; checkNotNullFromProvides
   * throws NullPointerException when the module returns null, which surfaces a bad binding at
   * injection time.
   */
  public static ResultPresenter provideResultPresenter(ResultsModule instance, ResultPresenter.View view,
      CheckInAncillariesFunnelNavigator navigator, ResultTracker resultTracker, Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultPresenter(view, navigator, resultTracker, executor));
  }
}
