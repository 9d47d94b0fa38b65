/*
 * Fills the router and languages fields of a BookingDetailFragment for Dagger. Each injectMembers
 * call takes one value from each of the two providers, router first and then languages, and hands
 * it to a static setter. A component that already holds the values can call those static setters
 * directly.
 */
package garnofen.core.ui.modules.bookings.detail;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailFragment_MembersInjector implements MembersInjector<BookingDetailFragment> {
  private final Provider<BookingDetailRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  public BookingDetailFragment_MembersInjector(
      Provider<BookingDetailRouterInterface> routerProvider,
      Provider<Languages> languagesProvider) {
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<BookingDetailFragment> create(
      Provider<BookingDetailRouterInterface> routerProvider,
      Provider<Languages> languagesProvider) {
    return new BookingDetailFragment_MembersInjector(routerProvider, languagesProvider);
  }

  /**
   * Calls get() on both providers every time it runs, so whether fragments share one router or one
   * Languages depends on how those providers were built.
   */
  @Override
  public void injectMembers(BookingDetailFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectRouter(
      BookingDetailFragment instance, BookingDetailRouterInterface router) {
    instance.router = router;
  }

  public static void injectLanguages(BookingDetailFragment instance, Languages languages) {
    instance.languages = languages;
  }
}
