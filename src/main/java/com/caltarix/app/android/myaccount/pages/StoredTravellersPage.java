package com.caltarix.app.android.myaccount.pages;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.app.android.navigator.TravellersNavigator;
import com.caltarix.domain.navigation.Page;

/**
 * Starts the TravellersNavigator activity from the held activity; the Void parameter is ignored,
 * so every call opens the same screen with no extras.
 */
public class StoredTravellersPage implements Page<Void> {

	private final Activity activity;

	public StoredTravellersPage(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void navigate(Void parameter) {
		activity.startActivity(new Intent(activity, TravellersNavigator.class));
	}
}
