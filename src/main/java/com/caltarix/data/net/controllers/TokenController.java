/*
 * Supplies the SSO token for auth headers and a silent-login value for password, Google or
 * Facebook sessions, keeping both in AuthToken holders guarded by one monitor. The literal
 * "refreshing" marks a token as pending. markAsRefreshing sets it, getToken and
 * refreshSilentLoginToken wait on the monitor while it is present, and updateTokens replaces it
 * and calls notifyAll. Credentials are reloaded from the SessionController at each entry point and
 * on every update. Failures store "invalid" instead of a token.
 */
package com.caltarix.data.net.controllers;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.caltarix.data.R;
import com.caltarix.data.net.mapper.GoogleSignInMapperUtil;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.session.CredentialsInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.login.TokenControllerInterface;

public class TokenController implements TokenControllerInterface {

	private static final String SSO_TOKEN_COOKIE_NAME = "sso_token";
	private final Context mContext;
	private final AuthToken ssoToken;
	private final AuthToken silentLoginToken;
	/**
	 * Monitor for every token read, write, wait and notify; wait releases it so async sign-in
	 * callbacks can enter updateTokens.
	 */
	private final Object tokenLock;
	private final SessionController mSessionController;
	private final CookieStoreInterface cookieStore;
	private CredentialsInterface credentials;
	private final CrashlyticsController crashlyticsController;

	public TokenController(SessionController sessionController, Context context, AuthToken authToken,
			CookieStoreInterface cookieStore, CrashlyticsController crashlyticsController) {
		mSessionController = sessionController;
		mContext = context;
		ssoToken = authToken;
		this.cookieStore = cookieStore;
		silentLoginToken = new AuthToken();
		tokenLock = true;
		this.crashlyticsController = crashlyticsController;
	}

	public String buildAuthHeader() throws InterruptedException {
		initCredentials();
		// Null credentials mean no session and give a null header; otherwise the header wraps the
		// current SSO token.
		return credentials == null ? buildHeaderWhenNoLogged() : buildHeaderWhenLogged();
	}

	private void initCredentials() {
		credentials = mSessionController.getCredentials();
	}

	private String buildHeaderWhenNoLogged() {
		return null;
	}

	private String buildHeaderWhenLogged() throws InterruptedException {
		// For a token abc this yields {"type":"oauth","token":"abc"}.
		return "{\"type\":\"oauth\",\"token\":\"" + getToken() + "\"}";
	}

	@Override
	public String getToken() throws InterruptedException {
		synchronized (tokenLock) {
			initCredentials();
			// Wait until a pending refresh has stored a new token
			while ("refreshing".equals(ssoToken.getToken())) {
				tokenLock.wait();
			}
			// After the wait, the holder is reset from the stored credentials, so the value
			// returned is what the session holds, also written to the sso_token cookie.
			refreshAuthToken();
			return ssoToken.getToken();
		}
	}

	public String refreshSilentLoginToken() throws InterruptedException {
		synchronized (tokenLock) {
			initCredentials();
			while ("refreshing".equals(silentLoginToken.getToken())) {
				tokenLock.wait();
			}
			// Needs non-null credentials. The type picks how the silent-login value is produced,
			// and any other type leaves it unchanged.
			CredentialsInterface.CredentialsType signInType = credentials.getType();

			switch (signInType) {
			case PASSWORD:
			case LOGIN_TOKEN:
				// Password and login-token sessions reuse the stored password at once, with no
				// async step.
				getPassword();
				break;
			case GOOGLE:
				getGoogleToken();
				break;
			case FACEBOOK:
				getFacebookToken();
				break;
			default:
				break;
			}
			// The Google path and the expired-Facebook path leave the token at "refreshing" until
			// a callback calls updateTokens, so this loop blocks for that result. A Google setup
			// failure stores "" and also ends it.
			while ("refreshing".equals(silentLoginToken.getToken())) {
				tokenLock.wait();
			}
			return silentLoginToken.getToken();
		}
	}

	private void getFacebookToken() {
		try {
			synchronized (tokenLock) {
				// This already runs inside the caller's monitor, and the nested lock is reentrant.
				// A missing current access token throws here and reaches the catch below.
				silentLoginToken.setExpiresAt(AccessToken.getCurrentAccessToken().getExpires().getTime());
			}
			// The expiry was just copied from the current token, so this asks whether that token
			// has expired; for example, expiry 1000 with now 2000 triggers a refresh.
			if (refreshTokenNeeded()) {
				refreshFacebookToken();
			} else {
				silentLoginToken.setExpiresAt(AccessToken.getCurrentAccessToken().getExpires().getTime());
				updateTokens("refreshing", AccessToken.getCurrentAccessToken().getToken());
			}
		} catch (NullPointerException exception) {
			// Both tokens become "invalid", which releases the waiters in refreshSilentLoginToken.
			updateTokens("invalid", "invalid");
			crashlyticsController.trackNonFatal(exception);
		}
	}

	private boolean refreshTokenNeeded() {
		return System.currentTimeMillis() > silentLoginToken.getExpiresAt();
	}

	private void refreshFacebookToken() {
		// Marking first makes refreshSilentLoginToken wait for one of the two callbacks below.
		markAsRefreshing();
		AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
			@Override
			public void OnTokenRefreshed(AccessToken accessToken) {
				silentLoginToken.setExpiresAt(accessToken.getExpires().getTime());
				updateTokens("refreshing", accessToken.getToken());
			}

			@Override
			public void OnTokenRefreshFailed(FacebookException exception) {
				updateTokens("invalid", "invalid");
			}
		});
	}

	private void getGoogleToken() {
		markAsRefreshing();
		GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(mContext);
		// The email of the last signed-in account, read from the map GoogleSignInMapperUtil
		// builds, selects the account for silent sign-in.
		String email = GoogleSignInMapperUtil.buildUserData(googleSignInAccount).get("email");
		performGoogleSilentLogin(email);
	}

	private void performGoogleSilentLogin(String email) {
		String default_web_client_id = mContext.getString(R.string.default_web_client_id);

		try {
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestIdToken(default_web_client_id).setAccountName(email).requestEmail().build();
			GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(mContext, gso);
			Task<GoogleSignInAccount> silentSignIn = googleSignInClient.silentSignIn();

			silentSignIn.addOnCompleteListener(task -> {
				try {
					String googleToken = GoogleSignInMapperUtil
							.buildUserData(task.getResult(ApiException.class)).get("token");
					updateTokens("refreshing", googleToken);

				} catch (Throwable exception) {
					crashlyticsController.trackNonFatal(exception);
					updateTokens("invalid", "invalid");
				}
			});
		} catch (Exception exception) {
			crashlyticsController.trackNonFatal(exception);
			// Building or starting sign-in failed, so the SSO token becomes "invalid" and the
			// silent token "", ending the "refreshing" wait.
			updateSsoToken("invalid");
		}
	}

	public String getUser() {
		// Uses the credentials from the last reload, so a prior reload must have found a session.
		return credentials.getUser();
	}

	public String getCredentialTypeValue() {
		return credentials.getCredentialTypeValue();
	}

	@Override
	public void updateSsoToken(String ssoToken) {
		updateTokens(ssoToken, "");
	}

	public void updateTokens(String ssoToken, String silentLoginToken) {
		synchronized (tokenLock) {
			// The session is updated first so the reload right after it sees the new SSO token.
			mSessionController.updateSsoToken(ssoToken);
			initCredentials();
			this.ssoToken.setToken(ssoToken);
			this.silentLoginToken.setToken(silentLoginToken);
			cookieStore.addCookieToFrontendApi(SSO_TOKEN_COOKIE_NAME, ssoToken);
			// Wakes every thread waiting in getToken or refreshSilentLoginToken to recheck its
			// token.
			tokenLock.notifyAll();
		}
	}

	public void markAsRefreshing() {
		synchronized (tokenLock) {
			silentLoginToken.setToken("refreshing");
			ssoToken.setToken("refreshing");
			tokenLock.notifyAll();
		}
	}

	private void getPassword() {
		synchronized (tokenLock) {
			String password = credentials.getPassword();
			silentLoginToken.setToken(password);
			silentLoginToken.setExpiresAt(0);
			tokenLock.notifyAll();
		}
	}

	private void refreshAuthToken() {
		synchronized (tokenLock) {
			// Copies the session's SSO token into the holder and the cookie, with expiry 0.
			String authToken = credentials.getSsoToken();
			this.ssoToken.setToken(authToken);
			this.ssoToken.setExpiresAt(0);
			cookieStore.addCookieToFrontendApi(SSO_TOKEN_COOKIE_NAME, authToken);
			tokenLock.notifyAll();
		}
	}
}
