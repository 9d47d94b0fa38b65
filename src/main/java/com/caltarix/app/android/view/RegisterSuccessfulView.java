/*
 * Fragment shown after registration that tells the user, by the email passed to newInstance, to
 * check their inbox and spam folder. Both messages come from the localizables interactor with the
 * email as argument, and the three icons are tinted with one neutral colour. getPresenter returns
 * null, setListeners does nothing, and onResume reports an analytics screen.
 */
package com.caltarix.app.android.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.RegisterViewPresenter;
import com.travellink.R;

public class RegisterSuccessfulView extends BaseView<RegisterViewPresenter> {

	/**
	 * Argument key holding the email that newInstance stores and getEmail reads.
	 */
	private static final String USER_EMAIL = "USER_EMAIL";

	public static RegisterSuccessfulView newInstance(String userEmail) {
		RegisterSuccessfulView fragment = new RegisterSuccessfulView();
		Bundle args = new Bundle();
		args.putString(USER_EMAIL, userEmail);
		fragment.setArguments(args);
		return fragment;
	}

	private String getEmail() {
		Bundle bundle = getArguments();
		// With no arguments at all this gives an empty string; arguments without the key give null
		// from getString.
		return bundle == null ? "" : bundle.getString(USER_EMAIL);
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.sso_signup_success;
	}

	@Override
	public RegisterViewPresenter getPresenter() {
		return null;
	}

	@Override
	public void initComponent(View view) {

		String email = getEmail();
		// One colour shared by the three icons tinted below.
		int iconColour = ContextCompat.getColor(getActivity(), R.color.neutral_50);

		// The email is passed as an argument to each localized message, which places it in the
		// displayed text.
		GetLocalizablesInteractor localizablesInteractor =
				((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideLocalizableInteractor();

		((TextView) view.findViewById(R.id.tvConfirmationEmail))
				.setText(localizablesInteractor.getString("sso_register_checkemail_msg", email));

		((TextView) view.findViewById(R.id.tvCheckEmailSpam))
				.setText(localizablesInteractor.getString("sso_register_cantfind_msg", email));

		((ImageView) view.findViewById(R.id.confirm_your_account_img)).getDrawable().setColorFilter(iconColour, PorterDuff.Mode.MULTIPLY);
		((ImageView) view.findViewById(R.id.check_your_email_img)).getDrawable().setColorFilter(iconColour, PorterDuff.Mode.MULTIPLY);
		((ImageView) view.findViewById(R.id.cant_find_email_img)).getDrawable().setColorFilter(iconColour, PorterDuff.Mode.MULTIPLY);

	}

	@Override
	public void initOneCMSText(View view) {
	}

	@Override
	public void onResume() {
		super.onResume();
		mTracker.trackAnalyticsScreen("/A_app/register/success/");
	}

	@Override
	public void setListeners() {
		//Do Nothing
	}

}
