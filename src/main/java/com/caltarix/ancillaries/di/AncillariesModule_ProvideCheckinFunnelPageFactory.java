/*
 * Adapts AncillariesModule.provideCheckinFunnelPage to the Factory interface, with the same shape
 * as the mock-page factory: it stores the module with providers for an Executor, the post-purchase
 * funnel interactor and the seats availability interactor. Each get resolves all three providers
 * and calls the static provideCheckinFunnelPage, which invokes the module and refuses a null
 * result. No value is kept between calls, so repeated get calls produce repeated module
 * invocations.
 */
package com.caltarix.ancillaries.di;

import android.content.Context;

import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AncillariesModule_ProvideCheckinFunnelPageFactory implements Factory<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> {
  private final AncillariesModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<PreparePostPurchaseAncillariesFunnelInteractor> interactorProvider;

  private final Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider;

  public AncillariesModule_ProvideCheckinFunnelPageFactory(AncillariesModule module,
      Provider<Executor> executorProvider,
      Provider<PreparePostPurchaseAncillariesFunnelInteractor> interactorProvider,
      Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.interactorProvider = interactorProvider;
    this.seatsAvailableInteractorProvider = seatsAvailableInteractorProvider;
  }

  @Override
  public Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> get() {
    // All three providers are resolved on each call, in the order the module method takes its
    // arguments.
    return provideCheckinFunnelPage(module, executorProvider.get(), interactorProvider.get(), seatsAvailableInteractorProvider.get());
  }

  public static AncillariesModule_ProvideCheckinFunnelPageFactory create(AncillariesModule module,
      Provider<Executor> executorProvider,
      Provider<PreparePostPurchaseAncillariesFunnelInteractor> interactorProvider,
      Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider) {
    return new AncillariesModule_ProvideCheckinFunnelPageFactory(module, executorProvider, interactorProvider, seatsAvailableInteractorProvider);
  }

  /**
   * Usable directly by callers that hold the dependencies; the factory instance only adds deferred
   * provider lookup.
   */
  public static Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> provideCheckinFunnelPage(
      AncillariesModule instance, Executor executor,
      PreparePostPurchaseAncillariesFunnelInteractor interactor,
      SeatsAvailableInteractor seatsAvailableInteractor) {
    // A null from the module method fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckinFunnelPage(executor, interactor, seatsAvailableInteractor));
  }
}
