/*
 * Sets the presenter on an ItalianConfirmationFragment. injectMembers takes one presenter from the
 * provider held since construction and passes it to the static injectPresenter, which can also be
 * called directly with an existing presenter.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItalianConfirmationFragment_MembersInjector implements MembersInjector<ItalianConfirmationFragment> {
  private final Provider<ItalianConfirmationPresenter> presenterProvider;

  public ItalianConfirmationFragment_MembersInjector(
      Provider<ItalianConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItalianConfirmationFragment> create(
      Provider<ItalianConfirmationPresenter> presenterProvider) {
    return new ItalianConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItalianConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ItalianConfirmationFragment instance,
      ItalianConfirmationPresenter presenter) {
    // Plain field write that replaces any earlier presenter; null is not checked.
    instance.presenter = presenter;
  }
}
