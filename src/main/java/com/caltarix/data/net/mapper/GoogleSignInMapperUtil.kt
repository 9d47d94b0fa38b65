/*
 * Flattens a Google sign-in account into a string map of profile fields and its ID token; a null
 * account gives an empty map.
 */
package com.caltarix.data.net.mapper

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleSignInMapperUtil {
    companion object {
        @JvmStatic
        fun buildUserData(account: GoogleSignInAccount?): Map<String, String> {
            val userData = HashMap<String, String>()
            account?.let {
                // image_url is present only when a photo URL exists, while missing names, token or
                // email become empty strings.
                it.photoUrl?.let { photo -> userData.put("image_url", photo.toString()) }
                userData.put("name", it.displayName.orEmpty())
                userData.put("first_name", it.givenName.orEmpty())
                userData.put("last_name", it.familyName.orEmpty())
                userData.put("token", it.idToken.orEmpty())
                userData.put("email", it.email.orEmpty())
            }
            return userData
        }
    }
}
