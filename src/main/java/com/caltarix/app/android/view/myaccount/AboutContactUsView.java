/*
 * Fragment that shows the about contact-us layout. It builds its presenter from the dependency
 * injector, passing the host activity as navigator. Once the activity exists, it sets the action
 * bar title from a localized string, and it sends an analytics event when destroyed. The
 * component, text and listener setup hooks are left empty.
 */
package com.caltarix.app.android.view.myaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.caltarix.app.android.view.BaseView;
import com.caltarix.presentation.myaccount.AboutContactUsViewPresenter;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;
import com.travellink.R;

public class AboutContactUsView extends BaseView<AboutContactUsViewPresenter>
    implements AboutContactUsViewPresenter.View {

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mPresenter.setActionBarTitle(
        dependencyInjector.provideLocalizableInteractor()
            .getString("aboutoptionsmodule_about_option_contactus"));
  }

  @Override public AboutContactUsViewPresenter getPresenter() {
    // getActivity() is cast to ContactUsNavigatorInterface, so the host activity must implement it
    // or a ClassCastException is thrown.
    return dependencyInjector.provideAboutContactUsPresenter(this,
        (ContactUsNavigatorInterface) getActivity());
  }

  @Override public void onDestroy() {
    mTracker.trackAnalyticsEvent("about_us_faq",
        "about_us",
        "go_back");
    super.onDestroy();
  }

  @Override public int getFragmentLayout() {
    return R.layout.fragment_about_contact_us;
  }

  @Override public void initComponent(View rootView) {

  }

  @Override public void initOneCMSText(View rootView) {
  }

  @Override public void setListeners() {

  }
}
