package com.caltarix.onboarding.presentation.consent

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.onboarding.R
import com.caltarix.onboarding.presentation.consent.application.ApplicationConsentHelper
import com.caltarix.onboarding.presentation.consent.homescreen.HomeScreenConsentHelper
import com.caltarix.onboarding.presentation.consent.vendors.Vendor
import com.caltarix.onboarding.presentation.presenters.consent.OnboardingQAPrivacyConsentScreenHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps each vendor's SDK switched on or off to match the user's consent. Until the user has
 * answered for a vendor, its pre-granted value decides. Under automated tests
 * (isTestEnvironment) no consent is asked for and no notice is shown.
 */
class PrivacyConsentHelperImpl(
    private val application: Application,
    private val crashlyticsController: CrashlyticsController,
    private val vendors: List<Vendor>,
    private val didomiFacade: DidomiFacade,
    private val isTestEnvironment: AtomicBoolean
) : PrivacyConsentHelper, OnboardingQAPrivacyConsentScreenHelper, HomeScreenConsentHelper,
    ApplicationConsentHelper {

    /**
     * Vendors are set from their pre-granted values first, so they run (or stay off) before the
     * SDK has answered; a failed start is reported and leaves them that way.
     */
    override fun init() {
        applyConsent()
        try {
            didomiFacade.initialize(application, application.getString(R.string.didomi_api_key))
            didomiFacade.onReady { applyConsent() }
            didomiFacade.onConsentChanged { applyConsent() }
        } catch (exception: Exception) {
            crashlyticsController.trackNonFatal(ConsentException("Consent initialization failed: ${exception.message}"))
        }
    }

    override fun isConsentRequired(): Boolean =
        !isTestEnvironment.get() && didomiFacade.isReady() && didomiFacade.isConsentRequired()

    override fun setupUi(fragmentActivity: FragmentActivity) {
        if (!isTestEnvironment.get() && didomiFacade.isReady()) {
            didomiFacade.setupUI(fragmentActivity)
        }
    }

    override fun reset() {
        didomiFacade.reset()
        applyConsent()
    }

    override fun addModalListener(listener: ConsentHelperModalListener) {
        didomiFacade.addModalListener(listener)
    }

    override fun removeModalListener() {
        didomiFacade.removeModalListener()
    }

    private fun applyConsent() {
        vendors.forEach { vendor ->
            if (isGranted(vendor)) vendor.getOnGranted() else vendor.getOnRevoked()
        }
    }

    private fun isGranted(vendor: Vendor): Boolean {
        if (!didomiFacade.isReady() || didomiFacade.isVendorPending(vendor.id)) {
            return vendor.isPreGranted
        }
        return try {
            didomiFacade.getConsentFor(vendor.id)
        } catch (exception: Exception) {
            crashlyticsController.trackNonFatal(ConsentException("Consent for ${vendor.id} unavailable: ${exception.message}"))
            false
        }
    }
}
