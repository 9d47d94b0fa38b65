/*
 * Injector for BookingDetailsActivity. The Builder takes a booking id, a coroutine scope tagged
 * with BookingDetailActivity, the presenter's view and the Activity. build() returns the
 * subcomponent, whose inject() populates the activity's dependencies.
 */
package com.caltarix.bookingdetails.di.container;

import android.app.Activity;

import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter;
import com.caltarix.bookingdetails.container.view.BookingDetailsActivity;

import kotlinx.coroutines.CoroutineScope;

public interface BookingDetailsActivitySubcomponent {
  void inject(BookingDetailsActivity bookingDetailsActivity);

  public interface Builder {
    BookingDetailsActivitySubcomponent.Builder bookingId(String bookingId);

    BookingDetailsActivitySubcomponent.Builder coroutineScope(@BookingDetailActivity CoroutineScope coroutineScope);

    BookingDetailsActivitySubcomponent.Builder view(BookingDetailsPresenter.View view);

    /**
     * Each setter returns the builder, so calls chain before the final build().
     */
    BookingDetailsActivitySubcomponent.Builder activity(Activity activity);

    BookingDetailsActivitySubcomponent build();
  }
}
