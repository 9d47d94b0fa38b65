/*
 * Dagger factory for TermsAndConditionsUrl, which has no constructor arguments. Every create call
 * returns the same factory kept in InstanceHolder, while get delegates to newInstance and so
 * builds a new TermsAndConditionsUrl each time.
 */
package garnofen.core.network;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class TermsAndConditionsUrl_Factory implements Factory<TermsAndConditionsUrl> {
  @Override
  public TermsAndConditionsUrl get() {
    return newInstance();
  }

  public static TermsAndConditionsUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUrl newInstance() {
    return new TermsAndConditionsUrl();
  }

  public static final class InstanceHolder {
    private static final TermsAndConditionsUrl_Factory INSTANCE = new TermsAndConditionsUrl_Factory();

    private InstanceHolder() {}
  }
}
