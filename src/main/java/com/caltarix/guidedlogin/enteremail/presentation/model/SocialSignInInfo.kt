/*
 * Social sign-in data map and source, with an optional profile that defaults to null.
 */
package com.caltarix.guidedlogin.enteremail.presentation.model

import com.caltarix.domain.entities.user.UserProfile

data class SocialSignInInfo(val userData: Map<String, String>, val userProfile: UserProfile? = null, val source: String)
