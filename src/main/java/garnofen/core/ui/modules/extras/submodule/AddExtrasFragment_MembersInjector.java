/*
 * Fills the presenter and view fields of an AddExtrasFragment. injectMembers pulls one value from
 * each of the two providers and passes it to the static setters. DaggerAddExtrasComponent does not
 * use an instance of this class; it calls the setters itself with its cached providers.
 */
package garnofen.core.ui.modules.extras.submodule;

import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtrasFragment_MembersInjector implements MembersInjector<AddExtrasFragment> {
  private final Provider<AddExtrasPresenter> addExtrasPresenterProvider;

  private final Provider<AddExtrasView> extrasViewProvider;

  public AddExtrasFragment_MembersInjector(Provider<AddExtrasPresenter> addExtrasPresenterProvider,
      Provider<AddExtrasView> extrasViewProvider) {
    this.addExtrasPresenterProvider = addExtrasPresenterProvider;
    this.extrasViewProvider = extrasViewProvider;
  }

  public static MembersInjector<AddExtrasFragment> create(
      Provider<AddExtrasPresenter> addExtrasPresenterProvider,
      Provider<AddExtrasView> extrasViewProvider) {
    return new AddExtrasFragment_MembersInjector(addExtrasPresenterProvider, extrasViewProvider);
  }

  @Override
  public void injectMembers(AddExtrasFragment instance) {
    // The presenter is set before the view, the same order in which the providers are asked.
    injectAddExtrasPresenter(instance, addExtrasPresenterProvider.get());
    injectExtrasView(instance, extrasViewProvider.get());
  }

  public static void injectAddExtrasPresenter(
      AddExtrasFragment instance, AddExtrasPresenter addExtrasPresenter) {
    instance.addExtrasPresenter = addExtrasPresenter;
  }

  /**
   * Nothing is checked here, so a null view from the caller is stored as it is.
   */
  public static void injectExtrasView(AddExtrasFragment instance, AddExtrasView extrasView) {
    instance.extrasView = extrasView;
  }
}
