package com.caltarix.data.session

import android.content.Context
import android.content.SharedPreferences
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserInfo
import com.caltarix.domain.core.session.entity.UserStatus

/**
 * The signed-in user's session, kept in the session preferences: the credentials (user, password,
 * SSO token and their type), the user's data and the push token. A user counts as logged in while
 * credentials are stored.
 */
class SessionControllerImpl(
    private val context: Context,
    private val preferencesController: PreferencesController,
    private val crashlyticsController: CrashlyticsController
) : SessionController {

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE)

    override fun isLoggedIn(): Boolean = getCredentials() != null

    override fun getCredentials(): CredentialsInterface? {
        val user = preferences.getString(USER, null) ?: return null
        val type = preferences.getString(CREDENTIALS_TYPE, null)
            ?.let { name -> CredentialsInterface.CredentialsType.values().firstOrNull { it.name == name } }
            ?: return null
        return Credentials(
            user = user,
            password = preferences.getString(PASSWORD, null) ?: "",
            ssoToken = preferences.getString(SSO_TOKEN, null) ?: "",
            type = type
        )
    }

    override fun getUserInfo(): UserInfo? {
        if (!preferences.contains(USER_ID)) return null
        return UserInfo(
            preferences.getLong(USER_ID, 0L),
            preferences.getString(USER_NAME, null),
            preferences.getString(USER_PICTURE, null),
            preferences.getString(USER_EMAIL, null),
            preferences.getString(USER_STATUS, null)
                ?.let { name -> UserStatus.values().firstOrNull { it.name == name } }
                ?: UserStatus.UNKNOWN
        )
    }

    override fun getFcmToken(): String = preferencesController.getStringValue(FCM_TOKEN, "") ?: ""

    /**
     * Drops the stored push token, so that the next token the messaging service hands out is sent
     * again.
     */
    override fun resetFcmToken() {
        preferencesController.deleteValue(FCM_TOKEN)
    }

    override fun saveCredentials(
        user: String,
        password: String?,
        ssoToken: String?,
        type: CredentialsInterface.CredentialsType
    ) {
        preferences.edit()
            .putString(USER, user)
            .putString(PASSWORD, password)
            .putString(SSO_TOKEN, ssoToken)
            .putString(CREDENTIALS_TYPE, type.name)
            .putBoolean(LOGOUT_WAS_MADE, false)
            .apply()
        crashlyticsController.setBool(CRASHLYTICS_LOGGED_IN, true)
    }

    override fun updateSsoToken(ssoToken: String?) {
        preferences.edit().putString(SSO_TOKEN, ssoToken).apply()
    }

    override fun removeCredentials() {
        preferences.edit()
            .remove(USER)
            .remove(PASSWORD)
            .remove(SSO_TOKEN)
            .remove(CREDENTIALS_TYPE)
            .apply()
        crashlyticsController.setBool(CRASHLYTICS_LOGGED_IN, false)
    }

    override fun saveUserInfo(userId: Long, name: String?, profilePicture: String?, email: String?, userStatus: UserStatus?) {
        preferences.edit()
            .putLong(USER_ID, userId)
            .putString(USER_NAME, name)
            .putString(USER_PICTURE, profilePicture)
            .putString(USER_EMAIL, email)
            .putString(USER_STATUS, (userStatus ?: UserStatus.UNKNOWN).name)
            .apply()
    }

    override fun saveUserId(userId: Long) {
        preferences.edit().putLong(USER_ID, userId).apply()
    }

    override fun saveUserName(name: String?) {
        preferences.edit().putString(USER_NAME, name).apply()
    }

    override fun saveUserStatus(userStatus: UserStatus?) {
        preferences.edit().putString(USER_STATUS, (userStatus ?: UserStatus.UNKNOWN).name).apply()
    }

    override fun saveLogoutWasMade(logoutWasMade: Boolean) {
        preferences.edit().putBoolean(LOGOUT_WAS_MADE, logoutWasMade).apply()
    }

    /**
     * Forgets the user's data; the credentials stay.
     */
    override fun removeSharedPreferencesInfo() {
        preferences.edit()
            .remove(USER_ID)
            .remove(USER_NAME)
            .remove(USER_PICTURE)
            .remove(USER_EMAIL)
            .remove(USER_STATUS)
            .apply()
    }

    override fun removeAllData() {
        removeCredentials()
        removeSharedPreferencesInfo()
    }

    private companion object {
        const val SESSION_PREFERENCES = "com.caltarix.app.android.lib.session"
        const val USER = "user"
        const val PASSWORD = "password"
        const val SSO_TOKEN = "ssoToken"
        const val CREDENTIALS_TYPE = "credentialsType"
        const val USER_ID = "userId"
        const val USER_NAME = "userName"
        const val USER_PICTURE = "userProfilePicture"
        const val USER_EMAIL = "userEmail"
        const val USER_STATUS = "userStatus"
        const val LOGOUT_WAS_MADE = "logoutWasMade"
        const val FCM_TOKEN = "fcmToken"
        const val CRASHLYTICS_LOGGED_IN = "loggedIn"
    }
}
