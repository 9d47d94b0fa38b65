/*
 * Blocked-account screen that shows the user's email and a button that asks the presenter to open
 * mail. The email comes from the arguments set in newInstance and is read in onCreate unless
 * updateInfo already set one. It is written into the text view when initComponent binds the
 * widgets, and onResume logs a screen view on each resume.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.presentation.BlockedAccountPresenter;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.travellink.R;

public class BlockedAccountView extends BaseView<BlockedAccountPresenter> implements BlockedAccountPresenter.View{

  private Button mBtnGetMail;
  private TextView mTvUsername;
  private String email = null;

  private static final String USER_EMAIL = "USER_EMAIL";

  public static BlockedAccountView newInstance(String email) {
      BlockedAccountView fragment = new BlockedAccountView();
      Bundle args = new Bundle();
      args.putString(USER_EMAIL, email);
      fragment.setArguments(args);
      return fragment;
  }
  

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Bundle args = getArguments();
      // An email set through updateInfo before onCreate takes priority over the argument.
      if (args != null && this.email == null) {
          this.email = args.getString(USER_EMAIL);
      }
  }

  @Override
  public void onResume() {
      super.onResume();
      // Tracked on every resume, so returning to this screen counts again.
      mTracker.trackAnalyticsScreen("/A_app/login/account_blocked/");
  }

  @Override
  public BlockedAccountPresenter getPresenter() {
    // The host activity must implement LoginNavigatorInterface for this cast.
    return AndroidDependencyInjector.getInstance().provideBlockedAccountPresenter(this, (LoginNavigatorInterface) getActivity());
  }


  @Override
  public void initComponent(View view) {
    mBtnGetMail= (Button) view.findViewById(R.id.btnGoToMail);
    mTvUsername= (TextView) view.findViewById(R.id.txt_vw_blocked_acc_email);
    // The email is read once at view creation, so a later updateInfo leaves the shown text
    // unchanged until the view is rebuilt.
    mTvUsername.setText(getEmail());
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_account_blocked;
  }

  @Override
  public void setListeners() {
    mBtnGetMail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The presenter is called first, then the analytics event is logged.
        mPresenter.goToMail();
        mTracker.trackAnalyticsEvent("sso_blocked", "sso_blocked", "go_to_mail");
      }
    });

  }

  @Override
  public void initOneCMSText(View view) {
    mBtnGetMail.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_go_to_email"));
  }

  public String getEmail() {
    return email;
  }

  public void updateInfo(String email) {
    this.email = email;
  }


  }
