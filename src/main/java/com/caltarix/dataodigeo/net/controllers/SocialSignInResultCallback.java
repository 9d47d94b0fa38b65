/*
 * Receives the outcome of a social sign-in: success gets the user data map, a partial profile, a
 * provider tag and the login type, and errors get the tag.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.presenter.model.LoginType;

import java.util.Map;

public interface SocialSignInResultCallback {

  void onSuccess(Map<String, String> userData, UserProfile userProfile, String thirdPartyIdentifier,
      LoginType loginType);

  void onError(MslError mslError, String thirdPartyIdentifier);
}
