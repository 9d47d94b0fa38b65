/*
 * Sealed set of statuses LoginNavigatorImpl dispatches on: the two Active cases carry an
 * EmailStatusModel.Active, three cases carry an isPrime flag defaulting to false, and
 * CreatePassword and ValidateAccount carry nothing.
 */
package com.caltarix.guidedlogin.common.presentation.navigation

import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel

sealed class LoginNavigationStatus {
    data class ActiveEnterPassword(val emailStatusModel: EmailStatusModel.Active) : LoginNavigationStatus()
    data class ActiveLoginWithSocial(val emailStatusModel: EmailStatusModel.Active) : LoginNavigationStatus()
    object CreatePassword : LoginNavigationStatus()
    object ValidateAccount : LoginNavigationStatus()
    data class ForgotPassword(val isPrime: Boolean = false) : LoginNavigationStatus()
    data class SetPassword(val isPrime: Boolean = false) : LoginNavigationStatus()
    data class Blocked(val isPrime: Boolean = false) : LoginNavigationStatus()
}
