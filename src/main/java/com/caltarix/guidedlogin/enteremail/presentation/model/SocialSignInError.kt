/*
 * Pairs a social sign-in MslError with its message text.
 */
package com.caltarix.guidedlogin.enteremail.presentation.model

import com.caltarix.domain.entities.error.MslError

data class SocialSignInError(val mslError: MslError, val message: String)
