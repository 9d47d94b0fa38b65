/*
 * Builds ArticleTracker instances for Dagger. The factory stores one Provider per constructor
 * argument, and each get() call asks all four providers for a value and passes them to
 * newInstance, which calls the constructor. create() builds the factory from providers, while
 * newInstance lets callers that already hold the four values skip the providers. Apart from the
 * stored providers, nothing is kept between calls.
 */
package com.caltarix.article.tracking;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ArticleTracker_Factory implements Factory<ArticleTracker> {
  private final Provider<String> bookingIdProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TrackerController> trackerProvider;

  public ArticleTracker_Factory(Provider<String> bookingIdProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackerController> trackerProvider) {
    this.bookingIdProvider = bookingIdProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ArticleTracker get() {
    // Providers are queried in constructor order, bookingId first. Whether each returns a shared
    // or a new object depends on that provider's binding, not on this factory.
    return newInstance(bookingIdProvider.get(), globalScopeProvider.get(), ioDispatcherProvider.get(), trackerProvider.get());
  }

  public static ArticleTracker_Factory create(Provider<String> bookingIdProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackerController> trackerProvider) {
    return new ArticleTracker_Factory(bookingIdProvider, globalScopeProvider, ioDispatcherProvider, trackerProvider);
  }

  public static ArticleTracker newInstance(String bookingId, CoroutineScope globalScope,
      CoroutineDispatcher ioDispatcher, TrackerController tracker) {
    return new ArticleTracker(bookingId, globalScope, ioDispatcher, tracker);
  }
}
