/*
 * Opens the edit-search screen and passes the current search along as an extra when there is one.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.content.Intent;

import com.caltarix.app.android.bookingflow.search.EditSearchView;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.Page;

public class EditSearchPage implements Page<Search> {

	private final Context appContext;

	/**
	 * Keeps only the application context, so the page does not hold on to an Activity passed in.
	 */
	public EditSearchPage(final Context context) {
		this.appContext = context.getApplicationContext();
	}

	@Override
	public void navigate(final Search model) {
		final Intent intent = new Intent(appContext, EditSearchView.class);
		// A null search starts the screen without the extra.
		if (model != null) {
			intent.putExtra("SEARCH_OPTIONS_DATA", model);
		}
		// Needed because startActivity is called on the application context rather than an
		// Activity, which Android only allows with a new-task flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
	}
}
