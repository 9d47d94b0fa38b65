/*
 * Thank-you fragment that binds a title, a text and a button and fills them from localized
 * strings. Tapping the button asks the presenter to navigate to the Play Store and then to close
 * the rating navigator.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.navigator.AppRateFeedBackNavigator;
import com.caltarix.presentation.AppRateThanksPresenter;
import com.travellink.R;

public class AppRateThanksView extends BaseView<AppRateThanksPresenter> implements AppRateThanksPresenter.View {

  public static AppRateThanksView newInstance() {
    Bundle args = new Bundle();

    AppRateThanksView fragment = new AppRateThanksView();
    fragment.setArguments(args);
    return fragment;
  }

  private TextView mTvAppRateThanksTitle;
  private TextView mTvAppRateThanksText;
  private TextView mBtnThanks;

  @Override
  public AppRateThanksPresenter getPresenter() {
    // The host activity must implement AppRateFeedBackNavigator, otherwise this cast throws
    // ClassCastException when BaseView calls getPresenter in onCreate.
    return dependencyInjector.provideAppRateThanksPresenter(this, (AppRateFeedBackNavigator) getActivity());
  }

  @Override
  public void initComponent(View view) {
    mTvAppRateThanksTitle = (TextView) view.findViewById(R.id.tv_apprate_thanks_title);
    mTvAppRateThanksText = (TextView) view.findViewById(R.id.tv_apprate_thanks_text);
    mBtnThanks = (Button) view.findViewById(R.id.btnThanks);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_apprate_thanks;
  }

  @Override
  public void setListeners() {
    // Store navigation is requested before the navigator is closed.
    mBtnThanks.setOnClickListener(view -> {
      mPresenter.navigateToPlayStore();
      mPresenter.closeAppRateThanksNavigator();
    });
  }

  @Override
  public void initOneCMSText(View view) {
    mTvAppRateThanksTitle.setText(getLocalizablesInteractor.getString("leavefeedback_thanks_title"));
    mTvAppRateThanksText.setText(getLocalizablesInteractor.getString("leavefeedback_thanks_subtitle"));
    mBtnThanks.setText(getLocalizablesInteractor.getString("leavefeedback_thanks_button"));
  }
}
