/*
 * Adapts AncillariesModule.provideCheckinFunnelMockPage to the Factory interface. The constructor
 * stores the module and three providers. Each get reads the current value from every provider and
 * hands them to the static provideCheckinFunnelMockPage, which calls the module method and rejects
 * a null result. Nothing is cached here, so every get runs the module method again. create builds
 * the same object as the constructor.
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

public final class AncillariesModule_ProvideCheckinFunnelMockPageFactory implements Factory<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> {
  private final AncillariesModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<PreparePostPurchaseAncillariesFunnelInteractor> interactorProvider;

  private final Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider;

  public AncillariesModule_ProvideCheckinFunnelMockPageFactory(AncillariesModule module,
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
    // The providers are read on every call, in parameter order: executor, funnel interactor, then
    // seats availability.
    return provideCheckinFunnelMockPage(module, executorProvider.get(), interactorProvider.get(), seatsAvailableInteractorProvider.get());
  }

  public static AncillariesModule_ProvideCheckinFunnelMockPageFactory create(
      AncillariesModule module, Provider<Executor> executorProvider,
      Provider<PreparePostPurchaseAncillariesFunnelInteractor> interactorProvider,
      Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider) {
    return new AncillariesModule_ProvideCheckinFunnelMockPageFactory(module, executorProvider, interactorProvider, seatsAvailableInteractorProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can get the value without building a
   * factory.
   */
  public static Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> provideCheckinFunnelMockPage(
      AncillariesModule instance, Executor executor,
      PreparePostPurchaseAncillariesFunnelInteractor interactor,
      SeatsAvailableInteractor seatsAvailableInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns a null producer.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckinFunnelMockPage(executor, interactor, seatsAvailableInteractor));
  }
}
