/*
 * Builds InsuranceExplainedUiBuilder objects for Dagger, each from the SessionData that the stored
 * provider returns at the moment get is called.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceExplainedUiBuilder_Factory implements Factory<InsuranceExplainedUiBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  public InsuranceExplainedUiBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceExplainedUiBuilder get() {
    // Nothing is cached: every get asks the provider again and constructs a fresh builder, so two
    // calls yield two distinct objects.
    return newInstance(sessionDataProvider.get());
  }

  public static InsuranceExplainedUiBuilder_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceExplainedUiBuilder_Factory(sessionDataProvider);
  }

  public static InsuranceExplainedUiBuilder newInstance(SessionData sessionData) {
    return new InsuranceExplainedUiBuilder(sessionData);
  }
}
