/*
 * Implements PrivacyConsentScreenHelper by handing each call to a PrivacyConsentHelper. Showing
 * the screen sets up its UI against the activity captured at construction. Adding and removing the
 * listener and the consent-required check pass straight through.
 */
package com.caltarix.onboarding.presentation.presenters.consent

import androidx.appcompat.app.AppCompatActivity

import com.caltarix.onboarding.presentation.consent.ConsentHelperModalListener
import com.caltarix.onboarding.presentation.consent.PrivacyConsentHelper

class PrivacyConsentScreenHelperImpl(
    private val privacyConsentScreenHelper: PrivacyConsentHelper,
    private val activity: AppCompatActivity
) : PrivacyConsentScreenHelper {

    override fun show() {
        privacyConsentScreenHelper.setupUi(activity)
    }

    override fun addModalListener(consentHelperModalListener: ConsentHelperModalListener) {
        privacyConsentScreenHelper.addModalListener(consentHelperModalListener)
    }

    /**
     * This takes no argument, so the underlying helper decides which listener is removed.
     */
    override fun removeModalListener() {
        privacyConsentScreenHelper.removeModalListener()
    }

    override fun isConsentRequired(): Boolean = privacyConsentScreenHelper.isConsentRequired()
}
