/*
 * Supplies a FiltersFragment with its presenter by taking one from a Provider and writing it
 * straight into the fragment's field.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<FiltersPresenter> presenterProvider;

  public FiltersFragment_MembersInjector(Provider<FiltersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<FiltersPresenter> presenterProvider) {
    return new FiltersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // Asks the provider for a presenter on every call, then assigns it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's presenter field must be visible from this package.
   */
  public static void injectPresenter(FiltersFragment instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
