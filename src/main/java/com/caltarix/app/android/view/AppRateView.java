/*
 * Rating prompt fragment with two buttons: one hands off to the presenter's thanks-screen
 * navigation and the other to its help-improve navigation. Texts come from localized strings, and
 * the title takes the configured brand as an argument.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.navigator.AppRateNavigator;
import com.caltarix.presentation.AppRatePresenter;
import com.travellink.R;

public class AppRateView extends BaseView<AppRatePresenter> implements AppRatePresenter.View {

  public static AppRateView newInstance() {
    Bundle args = new Bundle();

    AppRateView fragment = new AppRateView();
    fragment.setArguments(args);

    return fragment;
  }

  private TextView appRateTitleTV;
  private TextView appRateSubtitleTV;
  private Button likeItBtn;
  private Button couldBeBetterBtn;

  @Override
  public AppRatePresenter getPresenter() {
    // Needs a host activity implementing AppRateNavigator; the cast runs during onCreate.
    return dependencyInjector.provideAppRatePresenter(this, (AppRateNavigator) getActivity());
  }

  @Override
  public void initComponent(View view) {
    appRateTitleTV = (TextView) view.findViewById(R.id.tv_apprate_title);
    appRateSubtitleTV = (TextView) view.findViewById(R.id.tv_apprate_subtitle);
    likeItBtn = (Button) view.findViewById(R.id.btnLikeIt);
    couldBeBetterBtn = (Button) view.findViewById(R.id.btnCouldBeBetter);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_apprate;
  }

  @Override
  public void setListeners() {
    likeItBtn.setOnClickListener(view -> mPresenter.navigateToThanksScreen());
    couldBeBetterBtn.setOnClickListener(view -> mPresenter.navigateToHelpImproveScreen());
  }

  @Override
  public void initOneCMSText(View view) {
    String brand =
        dependencyInjector.provideConfigurationInjector().provideConfiguration().getBrand();
    String key1 ="mytripsviewcontroller_rate_title";
    String key2 ="mytripsviewcontroller_rate_subtitle";
    // The title string is formatted with the brand name read from configuration.
    appRateTitleTV.setText(
        getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_leavefeedback", brand));
    String title = getLocalizablesInteractor.getString(key1);
    String subtitle = getLocalizablesInteractor.getString(key2);
    // Joins the two localized strings into one subtitle, so "T" and "S" become "T. S".
    appRateSubtitleTV.setText(title + ". " + subtitle);
    likeItBtn.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_good"));
    couldBeBetterBtn.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_bad"));
  }
}
