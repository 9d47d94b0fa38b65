/*
 * Names the person receiving a membership, with an optional password that defaults to null.
 */
package com.caltarix.domain.entities.prime

data class MembershipReceiver(
    val name: String,
    val lastNames: String,
    val password: String? = null
)
