/*
 * Immutable state for the account screen: title and version strings plus one of three fixed header
 * states.
 */
package com.caltarix.presentation.myaccount.model

data class MyAccountViewUiModel(

    val title: String,
    val version: String,
    val header: MyAccountHeader
    ) {

        sealed class MyAccountHeader {
            object PendingConfirmation : MyAccountHeader()
            object LoggedOut : MyAccountHeader()
            object LoggedIn : MyAccountHeader()
        }

}
