/*
 * Injector for the accommodation details screen. The Builder collects a booking id, a tagged
 * coroutine scope, the presenter's view and the Activity. build() then returns a subcomponent
 * whose inject() fills in the dependencies of an AccommodationDetailsView.
 */
package com.caltarix.bookingdetails.di.accommodation;

import android.app.Activity;

import com.caltarix.bookingdetails.accommodation.presentation.AccommodationDetailsPresenter;
import com.caltarix.bookingdetails.accommodation.view.AccommodationDetailsView;

import kotlinx.coroutines.CoroutineScope;

public interface AccommodationDetailsSubcomponent {
  void inject(AccommodationDetailsView accommodationDetailsView);

  public interface Builder {
    AccommodationDetailsSubcomponent.Builder bookingId(String bookingId);

    AccommodationDetailsSubcomponent.Builder coroutineScope(@AccommodationDetailsScope CoroutineScope coroutineScope);

    AccommodationDetailsSubcomponent.Builder view(AccommodationDetailsPresenter.View view);

    AccommodationDetailsSubcomponent.Builder activity(Activity activity);

    /**
     * Each setter returns the builder so the calls can chain, and build() is called last.
     */
    AccommodationDetailsSubcomponent build();
  }
}
