/*
 * Supplies the manage-my-booking page, a PageModel page with a Boolean result, to the Dagger
 * graph. get() takes a page-building function and the current Activity from their providers and
 * passes both to the module's manageMyBookingPage method. create() wires the factory from
 * providers, and the static method lets the same step run without a factory. Nothing is stored
 * between calls.
 */
package com.caltarix.bookingdetails.di.container;

import android.app.Activity;

import com.caltarix.common.PageModel;
import com.caltarix.domain.navigation.PageWithResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class BookingDetailsActivityModule_ManageMyBookingPageFactory implements Factory<PageWithResult<PageModel, Boolean>> {
  private final BookingDetailsActivityModule module;

  /**
   * A function from an Activity to the page. The module receives it unapplied together with the
   * activity.
   */
  private final Provider<Function1<? super Activity, ? extends PageWithResult<PageModel, Boolean>>> manageMyBookingPageProvider;

  private final Provider<Activity> activityProvider;

  public BookingDetailsActivityModule_ManageMyBookingPageFactory(BookingDetailsActivityModule module,
      Provider<Function1<? super Activity, ? extends PageWithResult<PageModel, Boolean>>> manageMyBookingPageProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.manageMyBookingPageProvider = manageMyBookingPageProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PageWithResult<PageModel, Boolean> get() {
    return manageMyBookingPage(module, manageMyBookingPageProvider.get(), activityProvider.get());
  }

  public static BookingDetailsActivityModule_ManageMyBookingPageFactory create(BookingDetailsActivityModule module,
      Provider<Function1<? super Activity, ? extends PageWithResult<PageModel, Boolean>>> manageMyBookingPageProvider,
      Provider<Activity> activityProvider) {
    return new BookingDetailsActivityModule_ManageMyBookingPageFactory(module, manageMyBookingPageProvider, activityProvider);
  }

  public static PageWithResult<PageModel, Boolean> manageMyBookingPage(BookingDetailsActivityModule instance,
      Function1<? super Activity, ? extends PageWithResult<PageModel, Boolean>> manageMyBookingPage,
      Activity activity) {
    // The module's result is checked for null, so a null page raises a NullPointerException here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.manageMyBookingPage(manageMyBookingPage, activity));
  }
}
