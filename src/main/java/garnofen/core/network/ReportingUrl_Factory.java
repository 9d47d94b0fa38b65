/*
 * Dagger factory for ReportingUrl, which has an empty constructor. create always returns the
 * single factory in InstanceHolder, and get builds a fresh ReportingUrl on each call.
 */
package garnofen.core.network;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class ReportingUrl_Factory implements Factory<ReportingUrl> {
  @Override
  public ReportingUrl get() {
    return newInstance();
  }

  public static ReportingUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportingUrl newInstance() {
    return new ReportingUrl();
  }

  /**
   * The holder class is loaded only on first use, so the shared INSTANCE is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    private static final ReportingUrl_Factory INSTANCE = new ReportingUrl_Factory();

    private InstanceHolder() {}
  }
}
