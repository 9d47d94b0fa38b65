/*
 * Holds a guest's name and surnames as two separate strings.
 */
package com.caltarix.domain.entities.mytrips

data class Guest(val name: String, val surnames: String)
