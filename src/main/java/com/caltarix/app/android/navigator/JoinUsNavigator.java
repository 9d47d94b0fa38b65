package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caltarix.presentation.JoinUsPresenter;
import com.caltarix.presenter.contracts.navigators.JoinUsNavigatorInterface;

/**
 * Invites a signed-out user to join: log in with an existing account or create a new one. After
 * registering from here, the user comes back to where they were.
 */
public class JoinUsNavigator extends BaseNavigator implements JoinUsNavigatorInterface, JoinUsPresenter.View {

  private JoinUsPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = dependencyInjector.provideJoinUsPresenter(this, this);
    setNavigationTitle(getLocalizablesInteractor.getString("sso_register_title"));
    setUpToolbarButton(0);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    Button loginButton = new Button(this);
    loginButton.setText(getLocalizablesInteractor.getString("sso_header_login"));
    loginButton.setOnClickListener(view -> presenter.goToLogin());
    Button registerButton = new Button(this);
    registerButton.setText(getLocalizablesInteractor.getString("sso_register_title"));
    registerButton.setOnClickListener(view -> presenter.goToRegisterAccount());
    content.addView(loginButton);
    content.addView(registerButton);
    setContentView(content);
  }

  @Override
  public void showLoginView() {
    dependencyInjector.provideLoginPage(this).navigate(null);
    finish();
  }

  @Override
  public void showRegisterView() {
    Intent intent = new Intent(this, RegisterNavigator.class);
    intent.putExtra("comes_from_join_us", true);
    startActivity(intent);
    finish();
  }

  @Override
  public boolean isActive() {
    return !isFinishing();
  }
}
