/*
 * Activity that shows one booking in two tabs. startIntent packs the booking id, the starting tab
 * and a flag into extras, and onCreate reads them back and hands the id and tab to a new
 * presenter. The presenter answers through showFlightDetails, which builds both tab views from the
 * booking and wires up the pager and tab strip. Page changes and back presses are passed on to the
 * presenter, and onDestroy clears it.
 */
package com.caltarix.app.android.mytrips.mytripdetails.navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltarix.app.android.mytrips.view.BookingDetailsPagerAdapter;
import com.caltarix.app.android.mytrips.view.FlightDetailView;
import com.caltarix.app.android.navigator.BaseNavigator;
import com.caltarix.app.android.view.components.BookingDetailsView;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.presentation.mytrips.details.BookingFlightDetailsPresenter;
import com.caltarix.presenter.contracts.navigators.FlightDetailsNavigatorInterface;
import com.caltarix.ui.activities.ScreenTheme;
import com.travellink.R;

import java.util.ArrayList;
import java.util.List;

public class FlightDetailsNavigator extends BaseNavigator implements FlightDetailsNavigatorInterface,
	BookingFlightDetailsPresenter.View {

	private BookingFlightDetailsPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flight_details_itinerary);
		setTitle(getLocalizablesInteractor.getString("tripdetailsviewcontroller_title"));
		setupToolbar();

		// The extra keys must match those written in startIntent; a missing tab index defaults to
		// 0, the booking details tab.
		String bookingId = getIntent().getStringExtra("booking");
		int currentTabIndex = getIntent().getIntExtra("tab_index", 0);
		getIntent().getBooleanExtra("come_from_manage_my_booking", false);
		// initTabs calls into this presenter, so it has to be assigned before any tab setup.
		presenter = dependencyInjector.provideBookingFlightDetailsPresenter(this);
		presenter.onCreate(bookingId, currentTabIndex);
	}

	@Override public ScreenTheme provideScreenTheme() {
		return ScreenTheme.NO_ACTIONBAR;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// This assumes onCreate ran and assigned the presenter.
		presenter.onCleared();
	}

	private void setupToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		ActionBar supportActionBar = getSupportActionBar();
		// getSupportActionBar can return null, so the up arrow is enabled only when an action bar
		// is present.
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	private void initTabs(int currentTabIndex, List<View> components) {
		ViewPager booking_details_pager = findViewById(R.id.booking_details_pager);
		booking_details_pager.setAdapter(new BookingDetailsPagerAdapter(components));
		TabLayout tabLayout = findViewById(R.id.tab_layout);
		tabLayout.setupWithViewPager(booking_details_pager);

		// getTabAt returns null for a missing tab, so these calls need the adapter to supply at
		// least two pages, booking details first and itinerary second.
		tabLayout.getTabAt(0)
				.setText(getLocalizablesInteractor.getString("detailsviewcontroller_tabs_title_booking"));
		tabLayout.getTabAt(1)
				.setText(getLocalizablesInteractor.getString("detailsviewcontroller_tabs_title_itinerary"));

		// The listener is added after this, so the explicit onPageSelected call below reports the
		// starting tab to the presenter, and reports it once.
		booking_details_pager.setCurrentItem(currentTabIndex);
		booking_details_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override public void onPageSelected(int position) {
				presenter.onPageSelected(position);
			}
		});
		presenter.onPageSelected(currentTabIndex);
	}

	@Override public void onBackPressed() {
		super.onBackPressed();
		// The presenter is told only after the default back handling has run.
		presenter.onBackPressed();
	}

	public static Intent startIntent(Context context, String bookingId, int currentTabIndex,
		boolean comeFromManageMyBooking) {
		Intent intent = new Intent(context, FlightDetailsNavigator.class);
		intent.putExtra("booking", bookingId);
		intent.putExtra("tab_index", currentTabIndex);
		intent.putExtra("come_from_manage_my_booking", comeFromManageMyBooking);
		return intent;
	}

	@Override public void showFlightDetails(Booking booking, int currentTabIndex) {
		FlightDetailView bookingItinerary = new FlightDetailView(this);
		BookingDetailsView bookingDetails = new BookingDetailsView(this);
		bookingItinerary.setBookingInfo(booking);
		bookingDetails.setBooking(booking);
		// Booking details is added first, so it becomes tab 0 and the itinerary becomes tab 1,
		// which matches the titles set in initTabs.
		initTabs(currentTabIndex, new ArrayList<View>() {
			{
				add(bookingDetails);
				add(bookingItinerary);
			}
		});
	}
}
