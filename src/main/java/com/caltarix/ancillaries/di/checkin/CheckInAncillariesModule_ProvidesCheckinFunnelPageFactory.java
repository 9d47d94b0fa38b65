/*
 * Supplies the CheckInAncillariesFunnelPage through Dagger's Factory interface. Calling get()
 * reads a Context and a page-producing function from their providers. It hands them, with the
 * module, to the static providesCheckinFunnelPage, which delegates to the module's method of the
 * same name and refuses a null result. Construction and create only store references, so providers
 * are untouched until get() is called.
 */
package com.caltarix.ancillaries.di.checkin;

import android.content.Context;

import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage;
import com.caltarix.domain.navigation.AutoPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory implements Factory<CheckInAncillariesFunnelPage> {
  private final CheckInAncillariesModule module;

  private final Provider<Context> contextProvider;

  /**
   * The producer turns a Context into an AutoPage whose parameter pairs a String with a
   * no-argument callback returning Unit.
   */
  private final Provider<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> pageProducerProvider;

  public CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory(CheckInAncillariesModule module,
      Provider<Context> contextProvider,
      Provider<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> pageProducerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pageProducerProvider = pageProducerProvider;
  }

  @Override
  public CheckInAncillariesFunnelPage get() {
    // The context provider is read before the producer provider, matching the argument order of
    // the static method.
    return providesCheckinFunnelPage(module, contextProvider.get(), pageProducerProvider.get());
  }

  public static CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory create(
      CheckInAncillariesModule module, Provider<Context> contextProvider,
      Provider<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> pageProducerProvider) {
    return new CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory(module, contextProvider, pageProducerProvider);
  }

  /**
   * Static entry usable without a factory instance; a null from the module causes
   * NullPointerException here rather than a null page downstream.
   */
  public static CheckInAncillariesFunnelPage providesCheckinFunnelPage(CheckInAncillariesModule instance,
      Context context, Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> pageProducer) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckinFunnelPage(context, pageProducer));
  }
}
