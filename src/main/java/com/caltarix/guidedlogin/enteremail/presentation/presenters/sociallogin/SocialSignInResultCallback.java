package com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin;

import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserProfile;

import java.util.Map;

/**
 * Outcome of a social sign-in: the provider's user data (email, token, name, image url) and
 * profile, or the error; source names the provider.
 */
public interface SocialSignInResultCallback {
  void onSuccess(Map<String, String> userData, UserProfile userProfile, String source);

  void onError(MslError error, String source);
}
