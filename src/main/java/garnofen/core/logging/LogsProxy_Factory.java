/*
 * Builds LogsProxy objects for Dagger from a Tagging provider and a Reporting provider. create
 * only stores the two providers; each get call reads both of them and passes the results to
 * newInstance, which calls the LogsProxy constructor directly.
 */
package garnofen.core.logging;

import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LogsProxy_Factory implements Factory<LogsProxy> {
  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  public LogsProxy_Factory(
      Provider<Tagging> taggingProvider, Provider<Reporting> reportingProvider) {
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public LogsProxy get() {
    // Both providers are read again on every call, tagging before reporting, and this factory
    // caches nothing between calls.
    return newInstance(taggingProvider.get(), reportingProvider.get());
  }

  public static LogsProxy_Factory create(
      Provider<Tagging> taggingProvider, Provider<Reporting> reportingProvider) {
    return new LogsProxy_Factory(taggingProvider, reportingProvider);
  }

  public static LogsProxy newInstance(Tagging tagging, Reporting reporting) {
    return new LogsProxy(tagging, reporting);
  }
}
