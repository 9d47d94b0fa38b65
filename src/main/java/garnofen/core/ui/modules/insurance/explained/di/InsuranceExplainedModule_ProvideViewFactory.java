/*
 * Builds the screen view by calling the module's provideView with a Context and session data taken
 * from their providers on each get(). The static create stores the three inputs, and the static
 * provideView accepts ready instances. The component wraps this factory in DoubleCheck, so the
 * module runs at most once per component.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceExplainedModule_ProvideViewFactory
    implements Factory<InsuranceExplainedView> {
  private final InsuranceExplainedModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionData> sessionDataProvider;

  public InsuranceExplainedModule_ProvideViewFactory(
      InsuranceExplainedModule module,
      Provider<Context> contextProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceExplainedView get() {
    // Context is resolved before session data, in the same order as the module's arguments.
    return provideView(module, contextProvider.get(), sessionDataProvider.get());
  }

  public static InsuranceExplainedModule_ProvideViewFactory create(
      InsuranceExplainedModule module,
      Provider<Context> contextProvider,
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceExplainedModule_ProvideViewFactory(
        module, contextProvider, sessionDataProvider);
  }

  /** Proxies {@link InsuranceExplainedModule#provideView(Context, SessionData)}. */
  public static InsuranceExplainedView provideView(
      InsuranceExplainedModule instance, Context context, SessionData sessionData) {
    // Throws NullPointerException if the module returns null instead of a view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context, sessionData));
  }
}
