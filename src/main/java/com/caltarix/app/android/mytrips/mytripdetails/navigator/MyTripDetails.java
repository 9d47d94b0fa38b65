/*
 * Opens MyTripDetailsNavigator for a booking id, which can be passed straight to navigate or
 * stored first with setParams and then used by the parameterless navigate.
 */
package com.caltarix.app.android.mytrips.mytripdetails.navigator;

import android.content.Context;
import android.content.Intent;

import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator;

public class MyTripDetails implements Page<String>, AutoPage<String> {

	private final Context context;
	private String bookingId;

	public MyTripDetails(Context context) {
		this.context = context;
	}

	@Override
	public void navigate(String parameter) {
		bookingId = parameter;
		navigate();
	}

	@Override
	public void setParams(String parameter) {
		bookingId = parameter;
	}

	@Override
	public void navigate() {
		Intent intent = new Intent(context, MyTripDetailsNavigator.class);
		// bookingId is still null if navigate() runs before setParams or navigate(String), and the
		// extra is then sent as null.
		intent.putExtra("booking_id", bookingId);
		context.startActivity(intent);
	}
}
