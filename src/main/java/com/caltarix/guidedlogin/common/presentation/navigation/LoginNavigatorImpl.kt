/*
 * Turns a login status into a Navigation component move inside the guided login nav host, or ends
 * the activity with RESULT_OK. The overload taking an EmailStatusModel first asks
 * LoginNavigationMapper for a LoginNavigationStatus. Both overloads then meet in one when that
 * picks a private helper per case. Each helper packs the email, the email model or a mapper-built
 * information model into a Bundle and fires a fixed action id on the NavController found once at
 * construction.
 */
package com.caltarix.guidedlogin.common.presentation.navigation

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.caltarix.guidedlogin.R
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel

class LoginNavigatorImpl(private val activity: Activity, private val loginNavigationMapper: LoginNavigationMapper) : LoginNavigator {

    private var navController: NavController

    /**
     * Runs at construction, so the activity must be a FragmentActivity whose layout already holds
     * guidedLoginNavHostFragment; otherwise a cast fails and the constructor throws.
     */
    init {
        val navHostFragment =
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.guidedLoginNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun next(email: String, emailStatusModel: EmailStatusModel) {
        val status = loginNavigationMapper.mapEmailStatus(emailStatusModel)

        next(email, status)
    }

    override fun next(email: String, loginNavigationStatus: LoginNavigationStatus) {
        // The when covers every case of the sealed class, so a new status needs a new branch here.
        // Each action id belongs to a source destination, and NavController throws
        // IllegalArgumentException when the current destination lacks it; for example
        // ForgotPassword fires the enterPassword action.
        when (loginNavigationStatus) {
            is LoginNavigationStatus.ActiveEnterPassword -> goToEnterPassword(email, loginNavigationStatus.emailStatusModel)
            is LoginNavigationStatus.ActiveLoginWithSocial -> gotoLoginWithSocial(email, loginNavigationStatus.emailStatusModel)
            is LoginNavigationStatus.CreatePassword -> gotoCreatePassword(email)
            is LoginNavigationStatus.ValidateAccount -> gotoValidateAccount(email)
            is LoginNavigationStatus.ForgotPassword -> gotoForgotPassword(email, loginNavigationStatus.isPrime)
            is LoginNavigationStatus.SetPassword -> gotoSetPassword(email, loginNavigationStatus.isPrime)
            is LoginNavigationStatus.Blocked -> gotoBlocked(email, loginNavigationStatus.isPrime)
        }
    }

    private fun goToEnterPassword(email: String, model: EmailStatusModel) {
        // bundleOf accepts only the value types it knows, such as Parcelable or Serializable, so
        // the model must be one of them or this call throws.
        val params = bundleOf("email" to email, "email_status" to model)
        navController.navigate(R.id.action_enterEmail_to_enterPassword, params)
    }

    private fun gotoCreatePassword(email: String) {
        val params = bundleOf("email" to email)
        navController.navigate(R.id.action_enterEmail_to_createPassword, params)
    }

    private fun gotoValidateAccount(email: String) {
        // Unlike the routes that pass the bare email, these screens get a single information_model
        // that the mapper builds from the email, plus isPrime where one is given.
        val informationModel = loginNavigationMapper.mapToValidateAccount(email)
        val params = bundleOf("information_model" to informationModel)
        navController.navigate(R.id.action_to_validateAccount, params)
    }

    private fun gotoForgotPassword(email: String, isPrime: Boolean) {
        val informationModel = loginNavigationMapper.mapToForgotPassword(email, isPrime)
        val params = bundleOf("information_model" to informationModel)
        navController.navigate(R.id.action_enterPassword_to_forgotPassword, params)
    }

    private fun gotoLoginWithSocial(email: String, model: EmailStatusModel) {
        val params = bundleOf("email" to email, "email_status" to model)
        navController.navigate(R.id.action_enterEmail_to_loginWithSocial, params)
    }

    private fun gotoSetPassword(email: String, isPrime: Boolean) {
        val informationModel = loginNavigationMapper.mapToSetPassword(email, isPrime)
        val params = bundleOf("information_model" to informationModel)
        navController.navigate(R.id.action_enterEmail_to_setPassword, params)
    }

    private fun gotoBlocked(email: String, isPrime: Boolean) {
        val informationModel = loginNavigationMapper.mapToBlocked(email, isPrime)
        val params = bundleOf("information_model" to informationModel)
        navController.navigate(R.id.action_enterEmail_to_blocked, params)
    }

    override fun closeOK() {
        // setResult has to come before finish for the calling activity to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
