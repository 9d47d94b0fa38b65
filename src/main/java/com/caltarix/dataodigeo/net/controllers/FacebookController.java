/*
 * Drives Facebook login for an Android host and turns the result into a user data map and profile
 * for SocialSignInResultCallback. The constructor registers one callback with the LoginManager
 * singleton, and login or register records the login type, then starts the permission request from
 * the host's fragment. The host must forward onActivityResult so the CallbackManager can dispatch
 * to that callback. On success an asynchronous Graph "me" request runs, and its response is
 * mapped, checked for an email and reported with the stored login type.
 */
package com.caltarix.dataodigeo.net.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.presenter.model.LoginType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FacebookController {

  private final FacebookSignInCallback facebookSignInCallback;
  private final SocialSignInResultCallback socialSignInResultCallback;
  private CallbackManager callbackManager;
  /**
   * Read later inside the asynchronous Graph callback, so it holds whichever of login or register
   * was called last.
   */
  private LoginType loginType = LoginType.Login;

  public FacebookController(FacebookSignInCallback facebookSignInCallback,
      SocialSignInResultCallback socialSignInResultCallback) {
    this.facebookSignInCallback = facebookSignInCallback;
    this.socialSignInResultCallback = socialSignInResultCallback;
    initializeFacebook();
  }

  private void initializeFacebook() {
    callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().registerCallback(callbackManager, buildCallback());
  }

  public void register() {
    loginType = LoginType.Register;
    loginImpl();
  }

  public void login() {
    loginType = LoginType.Login;
    loginImpl();
  }

  private void loginImpl() {
    LoginManager.getInstance()
        .logInWithReadPermissions(facebookSignInCallback.provideFragment(),
            Arrays.asList("public_profile", "email"));
  }

  public void logout() {
    LoginManager.getInstance().logOut();
  }

  private FacebookCallback<LoginResult> buildCallback() {
    return new FacebookCallback<LoginResult>() {
      @Override public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (object, response) -> {
          try {
            Map<String, String> userData = buildUserData(object);
            UserProfile userProfile = buildUserProfile(userData);
            // optString gives an empty string for a missing email, for example when the email
            // permission was declined, so that case becomes FACEBOOK_PERMISSION.
            if (!TextUtils.isEmpty(userData.get("email"))) {
              socialSignInResultCallback.onSuccess(userData, userProfile, "facebook", loginType);
            } else {
              socialSignInResultCallback.onError(MslError.from(ErrorCode.FACEBOOK_PERMISSION), "facebook");
            }
          } catch (Exception e) {
            socialSignInResultCallback.onError(MslError.from(ErrorCode.UNKNOWN), "facebook");
          }
        });

        // The fields list decides which keys the response holds; picture.type(large) supplies the
        // picture.data.url that buildUserData reads.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email, first_name, last_name, gender, cover, picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
      }

      // Cancel reports nothing to the result callback; it only hides progress and clears the
      // session.
      @Override public void onCancel() {
        facebookSignInCallback.hideProgress();
        logout();
      }

      @Override public void onError(FacebookException exception) {
        socialSignInResultCallback.onError(MslError.from(ErrorCode.AUTH_005), "facebook");
        logout();
      }
    };
  }

  /**
   * Every field but the picture uses optString, so absent ones become empty strings, while the
   * picture path uses getJSONObject and getString and throws when absent.
   */
  private Map<String, String> buildUserData(JSONObject object) throws Exception {
    Map<String, String> userData = new HashMap<>();
    userData.put("email", object.optString("email"));
    userData.put("image_url", object.getJSONObject("picture").getJSONObject("data").getString("url"));
    userData.put("name", object.optString("name"));
    userData.put("first_name", object.optString("first_name"));
    userData.put("last_name", object.optString("last_name"));
    userData.put("gender", object.optString("gender"));
    userData.put("token", AccessToken.getCurrentAccessToken().getToken());

    return userData;
  }

  private UserProfile buildUserProfile(Map<String, String> userData) {
    // Gender comes from optString, so it is never null here: "female" or "F" in any case gives MS,
    // and anything else, including empty, gives MR.
    UserProfile.Title title = userData.get("gender").equalsIgnoreCase("F") || userData.get("gender")
        .equalsIgnoreCase("Female") ? UserProfile.Title.MS : UserProfile.Title.MR;

    return new UserProfile(-1L, -1L, userData.get("gender"), title, userData.get("first_name"), null,
        userData.get("last_name"), null, null, null, null, null, null, null, null, null, true, userData.get("image_url"),
        null, null,-1L);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }
}
