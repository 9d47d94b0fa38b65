/*
 * Holds the prime-member block of the account settings screen, with each optional label paired
 * with a visibility flag.
 */
package com.caltarix.presentation.settings

data class SettingsAccountPrimeUiModel(
    val primeMemberPassengerLabel: String,
    val primeMemberPassenger: String?,
    val primeMemberPassengerVisibility: Boolean,
    val primeMemberInfo: String,
    val primeModeLoginLabel: String?,
    val primeModeLoginVisibility: Boolean,
)
