/*
 * Sets the presenter and view fields of an InsuranceExplainedFragment. injectMembers takes one
 * instance from each provider, presenter first and then view, and passes them to the two static
 * setters. A component can also call those setters with instances it already holds, as
 * DaggerInsuranceExplainedComponent does.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceExplainedFragment_MembersInjector
    implements MembersInjector<InsuranceExplainedFragment> {
  private final Provider<InsuranceExplainedPresenterInterface> presenterProvider;

  private final Provider<InsuranceExplainedView> viewProvider;

  public InsuranceExplainedFragment_MembersInjector(
      Provider<InsuranceExplainedPresenterInterface> presenterProvider,
      Provider<InsuranceExplainedView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InsuranceExplainedFragment> create(
      Provider<InsuranceExplainedPresenterInterface> presenterProvider,
      Provider<InsuranceExplainedView> viewProvider) {
    return new InsuranceExplainedFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InsuranceExplainedFragment instance) {
    // Each provider is asked once per injection, so whether the fragment shares these objects with
    // others depends on whether the providers cache.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(
      InsuranceExplainedFragment instance,
      InsuranceExplainedPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      InsuranceExplainedFragment instance, InsuranceExplainedView view) {
    // Writes straight into the fragment field and replaces any earlier value; a null view is
    // stored as is.
    instance.view = view;
  }
}
