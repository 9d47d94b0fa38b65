/*
 * Header state with a nullable user name and image URL, a separate visibility flag, and two
 * optional nested models that stay null unless passed.
 */
package com.caltarix.presentation.myaccount.model

data class MyAccountHeaderUiModel(
    val userName: String?,
    val userNameVisibility: Boolean,
    val profileImageUrl: String?,
    val primeUiModel: PrimeUiModel? = null,
    val loginUiModel: LoginUiModel? = null
) {
    data class PrimeUiModel(val primeTag: String)
    data class LoginUiModel(
        val loginTitle: String,
        val loginCta: String
    )
}
