/*
 * A social login presenter that hands all its dependencies, including the two prime-related
 * callbacks, straight to SocialLoginPresenter. It overrides only login error handling: the error
 * and the email go to buildSocialLoginErrorMessage, and the token is dropped. Its view adds
 * nothing to LoginSocialInterface.
 */
package com.caltarix.presentation;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.interactors.LoginInteractor;
import com.caltarix.mytrips.GetStoredBookingsInteractor;
import com.caltarix.presenter.SocialLoginPresenter;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.tracking.TrackerManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoogleAlreadyRegisteredPresenter extends SocialLoginPresenter {

  public GoogleAlreadyRegisteredPresenter(View view, LoginInteractor loginInteractor,
      SocialLoginNavigatorInterface navigator, TrackerController trackerController,
      GetStoredBookingsInteractor storedBookingsInteractor, TrackerManager trackerManager,
      PlayServices playServices,
      Function1<PrimeCD31, Unit> gymMessagesCallBack,
      ExposedGetPrimeMembershipStatusInteractor gymMembershipCallBack) {
    // The argument order here puts the navigator ahead of loginInteractor, unlike this
    // constructor's parameter list.
    super(view, navigator, loginInteractor, trackerController, storedBookingsInteractor,
        trackerManager, playServices, gymMessagesCallBack, gymMembershipCallBack);
  }

  @Override
  public void handleLoginError(MslError mslError, String email, String token) {
    // The token is discarded. Only the error and the email shape the message.
    buildSocialLoginErrorMessage(mslError, email);
  }

  public interface View extends LoginSocialInterface { }
}
