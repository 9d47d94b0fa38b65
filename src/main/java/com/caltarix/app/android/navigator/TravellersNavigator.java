/*
 * Manages the traveller screens: a list fragment shown at start and a detail fragment pushed onto
 * the back stack. It also launches helper activities for countries, phone prefixes, identification
 * documents and frequent flyer codes. Each helper is started for a result with its own request
 * code. onActivityResult routes the returned data by that code into the detail fragment, only when
 * that fragment is in the container. Up goes through onHomeUpButtonPressed, which pops the back
 * stack or, when it is empty, leaves the activity.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity;
import com.caltarix.app.android.view.TravellerDetailView;
import com.caltarix.app.android.view.TravellersListView;
import com.caltarix.app.android.view.wrappers.UserFrequentFlyersWrapper;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import com.caltarix.ui.utils.ViewUtils;

import java.util.List;

public class TravellersNavigator extends BaseNavigator implements TravellersListNavigatorInterface {

	public static final String TAG_TRAVELLER_DETAIL = "TRAVELLER_DETAIL";
	/**
	 * Cached so that showView always puts back the same list instance.
	 */
	private TravellersListView mTravellersListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.travellink.R.layout.activity_single_view);
		showView();
	}

	public void showView() {
		replaceFragment(com.travellink.R.id.fl_container, getInstanceTravellersView());
	}

	private TravellersListView getInstanceTravellersView() {
		if (mTravellersListView == null) {
			mTravellersListView = TravellersListView.newInstance();
		}
		return mTravellersListView;
	}

	@Override
	public void showTravellerDetailView(String titleKey, long travellerId, boolean isUserTraveller) {
		// Pushed onto the back stack under TAG_TRAVELLER_DETAIL so onHomeUpButtonPressed can pop
		// back to the list. The title key is turned into text before it reaches the fragment.
		replaceFragmentWithBackStack(com.travellink.R.id.fl_container,
				TravellerDetailView.newInstance(dependencyInjector.provideLocalizableInteractor().getString(titleKey), travellerId, isUserTraveller), TAG_TRAVELLER_DETAIL);
	}

	@Override
	public void showBackView() {
		// Uses the inherited Back handling instead of onHomeUpButtonPressed, so the
		// keyboard-hiding step there is skipped.
		super.onBackPressed();
	}
	
	@Override
	public void navigateToSelectCountry(String selectorType, int requestCode) {
		Intent intent = new Intent(this, CaltarixCountriesActivity.class);
		// 106: nationality, 100: country of residence
		if(requestCode == 106){
			intent.putExtra("COUNTRY_MODE", 1);
		}else if(requestCode == 100){
			intent.putExtra("COUNTRY_MODE", 3);
		}
		// Any other request code starts the picker without a COUNTRY_MODE extra.
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void navigateToIdentifications(UserIdentification.IdentificationType identificationType, int requestCode, UserIdentification userIdentification) {
		Intent intent = new Intent(getApplicationContext(), IdentificationsNavigator.class);

		intent.putExtra("identification_type", identificationType);
		// The ID extras are added only when an existing identification is passed. Otherwise the
		// screen opens with just the type.
		if (userIdentification != null) {
			intent.putExtra("ID_NUMBER",userIdentification.getIdentificationId());
			intent.putExtra("EXPIRY_DATE",userIdentification.getIdentificationExpirationDate());
			intent.putExtra("COUNTRY",userIdentification.getIdentificationCountryCode());
		}
		// The caller's requestCode decides how onActivityResult reads the result. For example, 405
		// forces PASSPORT and 400 parses the returned type.
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void navigateToCountryCode() {
		Intent intent = new Intent(getApplicationContext(), CaltarixCountriesActivity.class);
		intent.putExtra("COUNTRY_MODE", 2);
		// Code 200 is read back in onActivityResult as the phone prefix selection.
		startActivityForResult(intent, 200);
	}
	
	@Override
	public void navigateToFrequentFlyerCodes() {
		Intent intent = new Intent(this, FrequentFlyerCodesNavigator.class);
		// The container fragment is cast directly, so this must only be called while the detail
		// view is showing.
		TravellerDetailView travellerDetailView = (TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
		List<UserFrequentFlyer> userFrequentFlyers = travellerDetailView.getUserFrequentFlyer();
		intent.putExtra("FreqFlyerCodes", new UserFrequentFlyersWrapper(userFrequentFlyers));
		// 407 falls inside the 400..407 range, so the result goes to
		// frequentFlyerCodeListRetrieved.
		startActivityForResult(intent, 407);
	}

	@Override
	public void returnIdentifications(String identificationId, long identificationExpirationDate, String identificationCountryCode, UserIdentification.IdentificationType identificationType) {
		// Up is pressed first only when the detail view is not already showing, so the
		// identification lands on the detail view.
		Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
		if (!(fragment instanceof TravellerDetailView)) {
			onHomeUpButtonPressed();
			// The container is read again because onHomeUpButtonPressed uses
			// popBackStackImmediate, so the popped-to fragment is already in place.
			fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
		}
		if(fragment != null && fragment instanceof TravellerDetailView) {
			((TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container)).
					setIdentification(identificationId, identificationExpirationDate, identificationCountryCode, identificationType);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
			// Only Up on the list navigates here. On the detail view this method only logs, and
			// any further handling is left to the superclass call below.
			if (fragment instanceof TravellersListView) {
				tracker.trackAnalyticsEvent("my_data_pax", "navigation_elements", "go_back");
				onHomeUpButtonPressed();
			} else if (fragment instanceof TravellerDetailView) {
				tracker.trackAnalyticsEvent("my_data_pax", "pax_summary", "add_passenger_clicks");
			}
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public void onHomeUpButtonPressed() {
		ViewUtils.hideKeyboard(TravellersNavigator.this);
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			super.onBackPressed();
		} else {
			// The immediate pop runs synchronously, which returnIdentifications needs when it
			// re-reads the container right after.
			getSupportFragmentManager().popBackStackImmediate();
		}
	}

	@Override
	public void setValuesActionBar(String title, int resIdLeftButton) {
		setNavigationTitle(title);
		setUpToolbarButton(resIdLeftButton);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request codes 400..407 return identification or frequent flyer data
		if (resultCode == RESULT_OK && (requestCode >= 400 && requestCode <= 407)) {
			// Example: code 405 sets PASSPORT whatever the returned type extra says. Code 400
			// instead passes the "identification_type" extra to valueOf, so it must hold an enum
			// constant name. Codes 401, 403 and 406 pass the range test but match no branch.
			String identificationNumber = data.getStringExtra("ID_NUMBER");
			// A missing expiry date becomes 0.
			long identificationExpirationDate = data.getLongExtra("EXPIRY_DATE", 0);
			String identificationCountryCode = data.getStringExtra("COUNTRY");
			String identificationType = data.getStringExtra("identification_type");
			Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
			if(fragment != null && fragment instanceof TravellerDetailView) {
				TravellerDetailView travellerDetailView = (TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
				if (requestCode == 400) {
					travellerDetailView.setIdentification(identificationNumber, identificationExpirationDate, identificationCountryCode, UserIdentification.IdentificationType.valueOf(identificationType));
				} else if (requestCode == 405) {
					travellerDetailView.setIdentification(identificationNumber, identificationExpirationDate, identificationCountryCode, UserIdentification.IdentificationType.PASSPORT);
				} else if (requestCode == 402) {
					travellerDetailView.setIdentification(identificationNumber, identificationExpirationDate, identificationCountryCode, UserIdentification.IdentificationType.NIE);
				} else if (requestCode == 404) {
					travellerDetailView.setIdentification(identificationNumber, identificationExpirationDate, identificationCountryCode, UserIdentification.IdentificationType.NIF);
				} else if (requestCode == 407) {
					frequentFlyerCodeListRetrieved(data, travellerDetailView);
				}
			}
		}

		// This block runs for every OK result, including codes 400..407, but only acts when
		// COUNTRY_SELECTED is present. The request code then decides whether the country sets
		// nationality, residence or phone prefix.
		if (resultCode == RESULT_OK) {
			Country countrySelected = (Country) data.getSerializableExtra("COUNTRY_SELECTED");
			if(countrySelected != null) {
				if(requestCode == 106){
					Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
					if(fragment!=null && fragment instanceof TravellerDetailView) {
						((TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container)).setNationalitySelected(countrySelected);
					}
				}else if(requestCode == 100){
					Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
					if(fragment!=null && fragment instanceof TravellerDetailView){
						((TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container)).setCountryResidenceSelected(countrySelected);
					}
				}else if(requestCode == 200){
					Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
					if(fragment!=null && fragment instanceof TravellerDetailView) {
						((TravellerDetailView) getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container)).setPhonePrefixSelected(countrySelected);
					}
				}
			}
		}
	}
	
	private void frequentFlyerCodeListRetrieved(Intent data, TravellerDetailView travellerDetailView) {
		UserFrequentFlyersWrapper userFrequentFlyersWrapper = (UserFrequentFlyersWrapper) data.getSerializableExtra("response_list_frequent_flyer");
		// A missing wrapper leaves the frequent flyer list in the detail view unchanged.
		if (userFrequentFlyersWrapper != null) {
			travellerDetailView.setUserFrequentFlyerList(userFrequentFlyersWrapper.getFlyerCardCodes());
		}
	}

	@Override
	public void finishScreen() {
		// Closes the activity directly, without the back-stack check in onHomeUpButtonPressed.
		finish();
	}
}
