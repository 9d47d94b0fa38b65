/*
 * Covers the two inputs for a password change, either the current password or a deep-link token
 * with its mail. Both variants carry the new password and its repeat.
 */
package com.caltarix.data.entity.changepassword

sealed class ChangePasswordModel {
    data class FromCurrentPassword(
        val currentPassword: String,
        val newPassword: String,
        val repeatNewPassword: String
    ) : ChangePasswordModel()

    data class FromDeepLink(
        val token: String,
        val mail: String,
        val newPassword: String,
        val repeatNewPassword: String
    ) : ChangePasswordModel()
}
