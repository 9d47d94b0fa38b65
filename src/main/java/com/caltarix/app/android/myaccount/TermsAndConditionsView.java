/*
 * Shows three tappable items for airline terms, brand terms and privacy policy. Each tap asks the
 * presenter to open the matching document and then logs an analytics event. The configuration read
 * in onCreate supplies the brand name for the brand terms label. setListeners and initOneCMSText
 * both use the widgets looked up in initComponent, so initComponent has to run first.
 */
package com.caltarix.app.android.myaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.BaseView;
import com.caltarix.app.android.view.custom.AboutInfoItem;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.presentation.myaccount.TermsAndConditionsPresenter;
import com.caltarix.presenter.contracts.navigators.TermsAndConditionsNavigatorInterface;
import com.travellink.R;

public class TermsAndConditionsView extends BaseView<TermsAndConditionsPresenter>
		implements TermsAndConditionsPresenter.View {

	private TextView mTvAboutTitle;
	private AboutInfoItem mWdgtAirlinesBrandTC;
	private AboutInfoItem mWdgtBrandTC;
	private AboutInfoItem mWdgtPrivacyPolicy;
	private Configuration configuration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context must be a CaltarixApp, or this cast throws ClassCastException;
		// the configuration is kept for the brand name used in initOneCMSText.
		configuration = ((CaltarixApp) getActivity().getApplicationContext()).getDependencyInjector()
				.provideConfigurationInjector().provideConfiguration();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public TermsAndConditionsPresenter getPresenter() {
		// The injector is asked for a presenter on every call. The hosting activity must implement
		// TermsAndConditionsNavigatorInterface, or the cast fails, and it is also passed as the
		// context.
		return AndroidDependencyInjector.getInstance().provideTermsAndConditionsPresenter(this,
				(TermsAndConditionsNavigatorInterface) getActivity(), getActivity());
	}

	@Override
	public void initComponent(View view) {
		mTvAboutTitle = (TextView) view.findViewById(R.id.tvAboutTitle);
		mWdgtAirlinesBrandTC = (AboutInfoItem) view.findViewById(R.id.wdgtAirlinesBrandTC);
		mWdgtBrandTC = (AboutInfoItem) view.findViewById(R.id.wdgtBrandTC);
		mWdgtPrivacyPolicy = (AboutInfoItem) view.findViewById(R.id.wdgtPrivacyPolicy);
	}

	@Override
	public void setListeners() {
		// The presenter opens the document before the event is logged; all three items share
		// category and action about_us and differ only in the label.
		mWdgtBrandTC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.openTCBrand();
				mTracker.trackAnalyticsEvent("about_us", "about_us",
						"terms_and_conditions_company_open");
			}
		});

		mWdgtAirlinesBrandTC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.openTCAirline();
				mTracker.trackAnalyticsEvent("about_us", "about_us",
						"terms_and_conditions_airlines_opens");
			}
		});

		mWdgtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.openPrivacyPolicy();
				mTracker.trackAnalyticsEvent("about_us", "about_us",
						"privacy_policy_open");
			}
		});
	}

	@Override
	public void initOneCMSText(View view) {
		// Labels come from the localisation interactor by key rather than from Android string
		// resources.
		mTvAboutTitle.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("aboutoptionsmodule_about_option_terms"));
		mWdgtAirlinesBrandTC.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("aboutoptionsmodule_about_options_terms_airlines"));
		// The brand terms string takes the configured brand as an argument, so configuration must
		// already be set here; if it were null this call would throw.
		mWdgtBrandTC.setText(dependencyInjector.provideLocalizableInteractor()
				.getString("aboutoptionsmodule_about_option_terms_brand", configuration.getBrand()));
		mWdgtPrivacyPolicy.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_privacy"));
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.terms_and_conditions_view;
	}
}
