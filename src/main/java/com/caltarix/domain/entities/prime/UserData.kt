/*
 * Holds a user's email, name and last names, all non-null.
 */
package com.caltarix.domain.entities.prime

data class UserData(val email: String, val name: String, val lastNames: String)
