/*
 * Holds the debug screen's state, built by PrimeQAUiMapper and shown through View.populate.
 */
package com.caltarix.presentation.prime.qa

import com.caltarix.domain.entities.prime.Membership

data class PrimeQAUiModel(
    val isPrimeModeEnabled: Boolean,
    val userMemberColor: Int,
    val userMemberString: String,
    val membershipsList: List<Membership>,
    val shouldHideSubscriptions: Boolean
)
