package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.prime.R
import com.caltarix.prime.onboarding.presentation.pages.PrimeOnBoardingWelcomePage
import com.caltarix.prime.onboarding.view.PrimeOnBoardingBenefitsActivity
import com.caltarix.prime.onboarding.view.PrimeOnBoardingSetupPasswordActivity
import com.caltarix.prime.onboarding.view.PrimeOnBoardingWelcomeActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * After the membership's purchase, the onboarding's welcome greets the buyer by name and
 * leads to the benefits and, with the purchase's password token, to setting the account's password
 * for the buyer's e-mail, in the texts the start synced; a password that breaks the rules keeps the
 * button off, and one of full length without a digit shows the app's answer. The password set reaches the stand-in, and
 * the app's login with it, which the screen's done message waits for, is accepted there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeOnboardingJobTest {

    @Test
    fun welcomeBenefitsAndSetPassword() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val backend = ShadowStartedApplication.backend
        backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 365 * 86_400_000L).name = "Ana"
        val token = backend.account.passwordToken("ana@mail.example")
        PrimeOnBoardingWelcomePage(origin).navigate(PrimeOnboardingParam("Ana", "ana@mail.example", token))
        val welcome = Robolectric.buildActivity(PrimeOnBoardingWelcomeActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertEquals(text("prime_welcome_generic_screen_title").format("Ana"), welcome.findViewById<TextView>(R.id.titleTextView).text.toString())
        val continueButton = welcome.findViewById<TextView>(R.id.continueButton)
        assertEquals(text("prime_welcome_screen_cta"), continueButton.text.toString())
        continueButton.performClick()
        val toBenefits = shadowOf(welcome).nextStartedActivity
        assertEquals(PrimeOnBoardingBenefitsActivity::class.java.name, toBenefits.component?.className)
        val benefits = Robolectric.buildActivity(PrimeOnBoardingBenefitsActivity::class.java, toBenefits).setup().get()
        val setUpAccount = benefits.findViewById<TextView>(R.id.setUpAccountButton)
        assertEquals(text("prime_set_up_your_account"), setUpAccount.text.toString())
        setUpAccount.performClick()
        val toPassword = shadowOf(benefits).nextStartedActivity
        assertEquals(PrimeOnBoardingSetupPasswordActivity::class.java.name, toPassword.component?.className)
        val password = Robolectric.buildActivity(PrimeOnBoardingSetupPasswordActivity::class.java, toPassword).setup().get()
        assertEquals("ana@mail.example", password.findViewById<TextView>(R.id.primeOnBoardingSetupPasswordEmail).text.toString())
        val input = password.findViewById<EditText>(R.id.primeOnBoardingSetupPasswordInput)
        val cta = password.findViewById<TextView>(R.id.primeOnBoardingSetupPasswordCta)
        assertEquals(text("prime_setup_password_label"), password.findViewById<TextInputLayout>(R.id.primeOnBoardingSetupPasswordInputLayout).hint.toString())
        assertEquals(text("prime_setup_password_cta"), cta.text.toString())
        input.setText("abc")
        assertFalse(cta.isEnabled)
        input.setText("abcdefgh")
        assertFalse(cta.isEnabled)
        assertEquals(text("sso_form_error_password_format"), password.findViewById<TextInputLayout>(R.id.primeOnBoardingSetupPasswordInputLayout).error.toString())
        input.setText("Secret123")
        assertTrue(cta.isEnabled)
        cta.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_flight_dialog)?.text?.toString() == text("prime_setup_password_done") })
        assertEquals("ana@mail.example", origin.getDependencyInjector().provideSessionController().userInfo?.email)
    }
}
