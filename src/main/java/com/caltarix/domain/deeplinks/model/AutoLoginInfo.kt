/*
 * Immutable pair of an email and a magic token, both non-null.
 */
package com.caltarix.domain.deeplinks.model

data class AutoLoginInfo(val email: String, val magicToken: String)
