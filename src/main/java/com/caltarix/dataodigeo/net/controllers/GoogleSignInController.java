/*
 * Runs a two-step Google sign-in for an Android host: an account picker, then a Google sign-in
 * intent for the chosen account. Both steps are launched through GoogleSignInCallback and answered
 * through onActivityResult. A successful account is offered to Smart Lock via GoogleAuth, and
 * whether saving succeeds or fails, the mapped user data goes to SocialSignInResultCallback tagged
 * "googleId" with the stored login type. The GoogleApiClient built in the first step is kept so
 * that a failed sign-in can clear its default account. Failures other than a user cancel are
 * reported as AUTH_006.
 */
package com.caltarix.dataodigeo.net.controllers;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.caltarix.data.net.mapper.GoogleSignInMapperUtil;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.presenter.model.LoginType;

import java.util.Map;

import caltarix.dataodigeo.R;

public class GoogleSignInController {

  /**
   * A sign-in failure with this code only hides progress; any other code, including the 0 used
   * when the extra is missing, is reported.
   */
  public static final int USER_CANCELLED_ERROR_CODE = 4;
  public static final int REQUEST_RESOLVE_ERROR = 1001;
  /**
   * Request codes passed to launchIntent; they differ, so onActivityResult can tell the two steps
   * apart and ignore any other code.
   */
  public static final int REQUEST_SIGN_IN = 1000;
  public static final int REQUEST_EMAIL = 1002;
  private final GoogleAuth googleAuth;
  private final GoogleSignInCallback googleSignInCallback;
  private final SocialSignInResultCallback socialSignInResultCallback;
  private GoogleApiClient mGoogleApiClient;
  private Intent mSignInIntent;
  /**
   * Set by the public entry points before the picker opens, and read only when success is
   * reported, after both activity results.
   */
  private LoginType loginType = LoginType.Login;

  public GoogleSignInController(GoogleAuth googleAuth, GoogleSignInCallback googleSignInCallback,
      SocialSignInResultCallback socialSignInResultCallback) {
    this.googleAuth = googleAuth;
    this.googleSignInCallback = googleSignInCallback;
    this.socialSignInResultCallback = socialSignInResultCallback;
  }

  /**
   * Both entry points differ only in the login type recorded before the shared picker opens.
   */
  public void showAccountChooserandLogin() {
    loginType = LoginType.Login;
    showAccountChooserandLoginImpl();
  }

  public void showAccountChooserandRegister() {
    loginType = LoginType.Register;
    showAccountChooserandLoginImpl();
  }

  private void showAccountChooserandLoginImpl() {
    Intent intent =
        AccountPicker.newChooseAccountIntent(null, null, new String[] { "com.google" }, true, null, null, null, null);
    googleSignInCallback.launchIntent(intent, REQUEST_EMAIL);
  }

  public void onActivityResult(int requestCode, Intent data, Activity activity) {
    if (requestCode == REQUEST_EMAIL) {
      if (data != null) {
        // The ID token is requested for the web client id in resources, and setAccountName pins
        // the sign-in to the account picked in step one.
        String webClientId = activity.getString(R.string.default_web_client_id);
        String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

        GoogleSignInOptions gso =
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(webClientId)
                .setAccountName(accountName)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(activity).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        mSignInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        googleSignInCallback.launchIntent(mSignInIntent, REQUEST_SIGN_IN);
      } else {
        googleSignInCallback.hideProgress();
      }
    }
    if (requestCode == REQUEST_SIGN_IN) {
      // On failure the errorCode is read from data; null data is treated as a user cancel.
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      if (result != null && result.isSuccess()) {
        GoogleSignInAccount googleAccount = result.getSignInAccount();
        saveOnSmartLock(googleAccount, activity);
      } else {
        onGoogleSignInError(data != null ? data.getIntExtra("errorCode", 0) : USER_CANCELLED_ERROR_CODE);
        disconnectOnSuccess();
      }
    }
  }

  private void saveOnSmartLock(GoogleSignInAccount googleAccount, Activity activity) {
    if (googleAccount != null) {
      GoogleAuth.SaveCallback callback = buildCallback(googleAccount);
      Credential credential = buildCredentials(googleAccount);
      // Completion arrives through the callback built above, not as a return value.
      googleAuth.saveCredentialsOnSmartLock(activity, credential, callback);
    } else {
      onGoogleSignInSuccess(GoogleSignInMapperUtil.buildUserData(googleAccount));
    }
  }

  private Credential buildCredentials(GoogleSignInAccount googleAccount) {
    return new Credential.Builder(googleAccount.getEmail()).setAccountType(IdentityProviders.GOOGLE)
        .setName(googleAccount.getDisplayName())
        .setProfilePictureUri(googleAccount.getPhotoUrl())
        .build();
  }

  private GoogleAuth.SaveCallback buildCallback(GoogleSignInAccount googleAccount) {
    return new GoogleAuth.SaveCallback() {
      // Both outcomes end in success reporting; only a successful save notifies the host first.
      @Override public void onCredentialsSaved() {
        googleSignInCallback.onCredentialsSaved();
        onGoogleSignInSuccess(GoogleSignInMapperUtil.buildUserData(googleAccount));
      }

      @Override public void onCredentialsFailed() {
        onGoogleSignInSuccess(GoogleSignInMapperUtil.buildUserData(googleAccount));
      }

      @Override public void onCredentialsResolutionRequired(ResolvableApiException e) {
      }
    };
  }

  private void onGoogleSignInSuccess(Map<String, String> userData) {
    // Built only from first name, last name and image URL in the mapped data, with -1 for the
    // numeric fields.
    UserProfile userProfile =
        new UserProfile(-1L, -1L, userData.get("first_name"), userData.get("last_name"), null, true,
            userData.get("image_url"), -1L);
    socialSignInResultCallback.onSuccess(userData, userProfile, "googleId", loginType);
  }

  private void onGoogleSignInError(int errorCode) {
    // Progress is hidden for every failure, including a cancel.
    googleSignInCallback.hideProgress();
    if (errorCode != USER_CANCELLED_ERROR_CODE) {
      socialSignInResultCallback.onError(MslError.from(ErrorCode.AUTH_006), "googleId");
    }
  }

  private void disconnectOnSuccess() {
    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      mGoogleApiClient.clearDefaultAccountAndReconnect();
      mGoogleApiClient.disconnect();
    }
  }
}
