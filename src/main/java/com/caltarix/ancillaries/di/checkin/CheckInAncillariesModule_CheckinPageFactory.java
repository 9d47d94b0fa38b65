/*
 * Supplies a check-in Page typed on AncillariesSelectedParameters through Dagger's Factory
 * interface. Calling get() pulls a page-producing function and an Activity from their providers,
 * then passes both, with the module, to the static checkinPage. That method calls the module's own
 * checkinPage and rejects a null result. The constructor and create only store the three inputs,
 * so no provider is read until get() runs.
 */
package com.caltarix.ancillaries.di.checkin;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class CheckInAncillariesModule_CheckinPageFactory implements Factory<Page<AncillariesSelectedParameters>> {
  private final CheckInAncillariesModule module;

  /**
   * Maps an Activity to a page; the wildcards let a producer that accepts any Activity supertype,
   * or returns any Page subtype, be bound here.
   */
  private final Provider<Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>>> pageProducerProvider;

  private final Provider<Activity> activityProvider;

  public CheckInAncillariesModule_CheckinPageFactory(CheckInAncillariesModule module,
      Provider<Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>>> pageProducerProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.pageProducerProvider = pageProducerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Page<AncillariesSelectedParameters> get() {
    // Providers are read on every call, producer first and activity second, before the module
    // builds the page.
    return checkinPage(module, pageProducerProvider.get(), activityProvider.get());
  }

  public static CheckInAncillariesModule_CheckinPageFactory create(CheckInAncillariesModule module,
      Provider<Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>>> pageProducerProvider,
      Provider<Activity> activityProvider) {
    return new CheckInAncillariesModule_CheckinPageFactory(module, pageProducerProvider, activityProvider);
  }

  /**
   * Static so the module call can be made without a factory instance; checkNotNullFromProvides
   * throws NullPointerException when the module returns null instead of letting null enter the
   * graph.
   */
  public static Page<AncillariesSelectedParameters> checkinPage(CheckInAncillariesModule instance,
      Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> pageProducer,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.checkinPage(pageProducer, activity));
  }
}
