/*
 * Opens the contact-us activity from the held activity, called either with a Void parameter or
 * through the parameterless AutoPage call; both start the same intent.
 */
package com.caltarix.app.android.myaccount.pages;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.app.android.myaccount.AboutContactUsActivity;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;

public class ContactUsPage implements Page<Void>, AutoPage<Void> {

	private Activity activity;

	public ContactUsPage(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void navigate(Void parameter) {
		navigate();
	}

	@Override
	public void navigate() {
		activity.startActivity(new Intent(activity, AboutContactUsActivity.class));
	}

	/**
	 * Nothing is stored, because this page takes no parameters.
	 */
	@Override
	public void setParams(Void param) {
	}
}
