package com.caltarix.guidedlogin.common.presentation.navigation

import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel

/**
 * Moves the guided login to the screen that follows for an email, or closes it as logged in.
 */
interface LoginNavigator {
    fun next(email: String, emailStatusModel: EmailStatusModel)

    fun next(email: String, loginNavigationStatus: LoginNavigationStatus)

    fun closeOK()
}
