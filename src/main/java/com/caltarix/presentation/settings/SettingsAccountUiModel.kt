/*
 * Carries the labels, values and visibility flags for an account section of settings as one
 * immutable value; the email and the prime sub-model may be null, while the other rows each have a
 * Boolean for their visibility.
 */
package com.caltarix.presentation.settings

data class SettingsAccountUiModel(val titleLabel: String,
                                  val emailLabel: String,
                                  val email: String?,
                                  val emailVisibility: Boolean,
                                  val primeUiModel: SettingsAccountPrimeUiModel?,
                                  val changePasswordLabel: String,
                                  val changePasswordVisibility: Boolean,
                                  val logoutText: String,
                                  val logoutVisibility: Boolean)
