/*
 * Connects the Sift SDK to the app's SiftScienceController. register opens Sift with the account
 * id and beacon key read from string resources, and only then starts collection. The remaining
 * methods pass pause, close and user id changes straight to Sift.
 */
package com.caltarix.dataodigeo.siftscience;

import android.content.Context;

import com.caltarix.data.siftscience.SiftScienceController;

import caltarix.dataodigeo.R;

import siftscience.android.Sift;

public class SiftScienceControllerImpl implements SiftScienceController {

	private Context context;

	public SiftScienceControllerImpl(Context context) {
		this.context = context;
	}

	@Override
	public void register() {
		Sift.open(context, new Sift.Config.Builder()
				.withAccountId(context.getResources().getString(R.string.sift_science_account_id))
				.withBeaconKey(context.getResources().getString(R.string.sift_science_beacon_key))
				.build());
		Sift.collect();
	}

	@Override
	public void pause() {
		Sift.pause();
	}
	@Override
	public void close() {
		Sift.close();
	}

	@Override
	public void registerUser(String userId) {
		Sift.setUserId(userId);
	}

	@Override
	public void unregisterUser() {
		Sift.unsetUserId();
	}
}
