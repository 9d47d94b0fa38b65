/*
 * Declares the injection subcomponent for the social-login screen: its builder takes the
 * presenter's view and a coroutine scope, builds the component, and inject fills a
 * LoginWithSocialView.
 */
package com.caltarix.guidedlogin.loginwithsocial.di;

import com.caltarix.guidedlogin.loginwithsocial.presentation.presenters.LoginWithSocialPresenter;
import com.caltarix.guidedlogin.loginwithsocial.presentation.views.LoginWithSocialView;

import kotlinx.coroutines.CoroutineScope;

public interface GuidedLoginLoginWithSocialSubComponent {
  void inject(LoginWithSocialView loginWithSocialView);

  interface Builder {
    Builder view(LoginWithSocialPresenter.View view);

    Builder coroutineScope(CoroutineScope coroutineScope);

    GuidedLoginLoginWithSocialSubComponent build();
  }
}
