/*
 * Carries every ready-to-show string for the account preferences screen, plus two Int icon values
 * for the account-removal success and failure results.
 */
package com.caltarix.presentation.myaccount.model

/**
 * Groups hints, blocked-email and delete-account dialog texts, loading and result messages,
 * navigation title and deletion alert texts; all fields are required, so a caller must supply each
 * one.
 */
data class AccountPreferencesUiModel(
    val email: String,
    val emailHint: String,
    val passwordHint: String,
    val buttonRemoveText: String,
    val blockedEmailTitle: String,
    val blockedEmailMessage: String,
    val blockedEmailOk: String,
    val deleteAccountTitle: String,
    val deleteAccountMessage: String,
    val deleteAccountOk: String,
    val deleteAccountCancel: String,
    val loadingText: String,
    val successMessage: String,
    val failMessage: String,
    val accountRemovedSucessIcon: Int,
    val accountRemovedFailedIcon: Int,
    val navigationTitle: String,
    val deletionAlertTitle: String,
    val deletionAlertDescription: String,
    val deletionAlertContact: String,
    val deletionAlertCancel: String
)
