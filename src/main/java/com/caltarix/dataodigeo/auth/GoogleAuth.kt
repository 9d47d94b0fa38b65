/*
 * Uses the Play Services Credentials API to fetch saved sign-in credentials, save new ones and
 * turn Google-account credentials into a silent Google sign-in. Every result arrives
 * asynchronously through task listeners and is reported through the callback interfaces declared
 * at the bottom. A successful request stores the credential in a field, which deleteCredentials
 * later reads. Resolvable failures are handed to the caller, and process reads a credential from a
 * returned intent's extras and takes the same password-or-Google branches.
 */
package com.caltarix.dataodigeo.auth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.caltarix.data.net.mapper.GoogleSignInMapperUtil
import com.caltarix.domain.entities.user.UserCredential
import caltarix.dataodigeo.R

class GoogleAuth {

    companion object {

        const val REQUEST_CODE_CREDENTIALS_RESOLUTION = 1002
        const val REQUEST_CODE_SAVE = 1003
    }

    /**
     * Set only by performRequest on success, overwriting any earlier value, and may be null there;
     * process does not set it, so deleteCredentials sees only requested credentials.
     */
    private var credential: Credential? = null

    fun requestCredentials(activity: Activity, callback: RequestCallback) {
        val request = buildCredentialRequest()
        val client = Credentials.getClient(activity)
        performRequest(activity, callback, request, client)
    }

    /**
     * Wraps the account name and optional password in a Credential and delegates to the overload
     * below.
     */
    fun saveCredentialsOnSmartLock(activity: Activity, accountName: String, password: String?, callback: SaveCallback) {
        val credential = Credential.Builder(accountName)
            .setPassword(password)
            .build()
        saveCredentialsOnSmartLock(activity, credential, callback)
    }

    /**
     * On failure, a resolvable exception lets the caller start resolution; any other or missing
     * exception reports onCredentialsFailed.
     */
    fun saveCredentialsOnSmartLock(activity: Activity, credential: Credential, callback: SaveCallback) {
        Credentials.getClient(activity, CredentialsOptions.Builder().build()).save(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    handlePositiveSave(callback)
                } else {
                    handleNegativeSave(callback, task)
                }
            }
    }

    /**
     * Returns without calling back when the intent or its credential extra is absent. A null
     * account type means a password credential, passed on as id and password. Google accounts go
     * through silent sign-in, and any other type, such as Facebook, gets no callback.
     */
    fun process(activity: Activity, callback: (UserCredential) -> Unit, intent: Intent?) {
        val credential = intent?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
        credential ?: return
        val accountType = credential.accountType
        if (accountType == null) {
            callback(UserCredential(credential.id, credential.password))
        } else if (accountType == IdentityProviders.GOOGLE) {
            performSilentGoogleSignIn(activity, credential, callback)
        }
    }

    /**
     * Does nothing if no credential was stored or the activity is finishing.
     */
    fun deleteCredentials(activity: Activity) {
        val credential = this.credential ?: return
        if (!activity.isFinishing) {
            Credentials.getClient(activity).delete(credential)
        }
    }

    private fun handlePositiveSave(callback: SaveCallback) {
        callback.onCredentialsSaved()
    }

    /**
     * A null exception is not resolvable, so it also ends in onCredentialsFailed.
     */
    private fun handleNegativeSave(callback: SaveCallback, task: Task<Void>) {
        val e = task.exception
        if (e is ResolvableApiException) {
            callback.onCredentialsResolutionRequired(e)
        } else {
            callback.onCredentialsFailed()
        }
    }

    private fun performRequest(activity: Activity, callback: RequestCallback, request: CredentialRequest, client: CredentialsClient) {
        client.request(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val credential = task.result?.credential
                this.credential = credential
                handleSuccessfulCredentialRequest(activity, callback, credential)
            } else {
                handleNegativeCredentialRequest(callback, task.exception)
            }
        }
    }

    /**
     * ResolvableApiException extends ApiException, so it must be tested first. A resolvable error
     * with any other status code, a non-API exception or null produces no callback.
     */
    private fun handleNegativeCredentialRequest(callback: RequestCallback, e: Exception?) {
        if (e is ResolvableApiException) {
            val statusCode = e.statusCode
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED || statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                callback.onCredentialsResolutionRequired(e)
            }
        } else if (e is ApiException) {
            callback.onNotExistentCredentials()
        }
    }

    /**
     * A null credential also has a null account type, so the callback then gets a UserCredential
     * with null id and password; other account types get no callback.
     */
    private fun handleSuccessfulCredentialRequest(activity: Activity, callback: RequestCallback, credential: Credential?) {
        val accountType = credential?.accountType
        if (accountType == null) {
            callback.onCredentialsRetrieved(UserCredential(credential?.id, credential?.password))
        } else if (accountType == IdentityProviders.GOOGLE) {
            performSilentGoogleSignIn(activity, credential, callback::onCredentialsRetrieved)
        }
    }

    /**
     * The account name is the credential id, or empty if absent. Only a successful sign-in calls
     * the function, with the mapped account data and the fixed string "googleId" as the second
     * value; failures are silent.
     */
    private fun performSilentGoogleSignIn(activity: Activity, credential: Credential?, function: (UserCredential) -> Unit) {
        val webClientId = activity.getString(R.string.default_web_client_id)
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .setAccountName(credential?.id.orEmpty())
                .requestEmail()
                .build()
        ).silentSignIn()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val account = task.result
                    val userData = GoogleSignInMapperUtil.buildUserData(account)
                    function(UserCredential(userData, "googleId"))
                }
            }
    }

    /**
     * Accepts password logins plus Google and Facebook accounts.
     */
    private fun buildCredentialRequest(): CredentialRequest {
        return CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(
                IdentityProviders.GOOGLE,
                IdentityProviders.FACEBOOK
            )
            .build()
    }

    /**
     * Outcomes of requestCredentials; at most one method is called per request.
     */
    interface RequestCallback {
        fun onCredentialsResolutionRequired(e: ResolvableApiException)
        fun onNotExistentCredentials()
        fun onCredentialsRetrieved(credential: UserCredential)
    }

    /**
     * Outcomes of saving a credential; exactly one is called per save.
     */
    interface SaveCallback {
        fun onCredentialsResolutionRequired(e: ResolvableApiException)
        fun onCredentialsSaved()
        fun onCredentialsFailed()
    }

    interface ResolutionCallback {
        fun onCredentialsProcessed(): (UserCredential) -> Unit
    }
}
