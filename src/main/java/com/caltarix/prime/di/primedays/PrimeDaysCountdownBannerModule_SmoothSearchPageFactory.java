/*
 * Supplies a Page<SmoothSearch> by handing a function from Activity to page, plus an Activity, to
 * the module's smoothSearchPage. Each get() fetches both from their providers, so every call
 * passes the Activity the provider returns at that moment.
 */
package com.caltarix.prime.di.primedays;

import android.app.Activity;

import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.navigation.Page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class PrimeDaysCountdownBannerModule_SmoothSearchPageFactory implements Factory<Page<SmoothSearch>> {
  private final PrimeDaysCountdownBannerModule module;

  /**
   * The wildcards let any function be bound here that accepts Activity or a supertype and returns
   * Page<SmoothSearch> or a subtype.
   */
  private final Provider<Function1<? super Activity, ? extends Page<SmoothSearch>>> smoothSearchPageCreatorProvider;

  private final Provider<Activity> activityProvider;

  public PrimeDaysCountdownBannerModule_SmoothSearchPageFactory(
      PrimeDaysCountdownBannerModule module,
      Provider<Function1<? super Activity, ? extends Page<SmoothSearch>>> smoothSearchPageCreatorProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.smoothSearchPageCreatorProvider = smoothSearchPageCreatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Page<SmoothSearch> get() {
    return smoothSearchPage(module, smoothSearchPageCreatorProvider.get(), activityProvider.get());
  }

  public static PrimeDaysCountdownBannerModule_SmoothSearchPageFactory create(
      PrimeDaysCountdownBannerModule module,
      Provider<Function1<? super Activity, ? extends Page<SmoothSearch>>> smoothSearchPageCreatorProvider,
      Provider<Activity> activityProvider) {
    return new PrimeDaysCountdownBannerModule_SmoothSearchPageFactory(module, smoothSearchPageCreatorProvider, activityProvider);
  }

  public static Page<SmoothSearch> smoothSearchPage(PrimeDaysCountdownBannerModule instance,
      Function1<? super Activity, ? extends Page<SmoothSearch>> smoothSearchPageCreator,
      Activity activity) {
    // The module method's result is checked for null; a null page throws a NullPointerException
    // rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.smoothSearchPage(smoothSearchPageCreator, activity));
  }
}
