/*
 * Sets the presenter field of a CalendarFragment for Dagger. injectMembers asks the single
 * provider for a presenter and passes it to the static injectPresenter, which a component may also
 * call directly with a presenter it already holds.
 */
package garnofen.core.ui.modules.calendar;

import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenterInterface> presenterProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenterInterface> presenterProvider) {
    return new CalendarFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call invokes presenterProvider.get() once, so injecting again may assign a different
   * presenter unless the provider caches.
   */
  @Override
  public void injectMembers(CalendarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CalendarFragment instance,
      CalendarPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
