package com.caltarix.onboarding.presentation.consent

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.EventListener

/**
 * Thin wrapper over the consent SDK's singleton. A vendor with no recorded choice is pending and
 * counts as not consented.
 */
class DidomiFacadeImpl : DidomiFacade {

    private var modalListener: EventListener? = null

    override fun initialize(application: Application, apikey: String) {
        Didomi.getInstance().initialize(application, DidomiInitializeParameters(apikey))
    }

    override fun onReady(callback: () -> Unit) {
        Didomi.getInstance().onReady { callback() }
    }

    override fun isReady(): Boolean = Didomi.getInstance().isReady

    override fun onConsentChanged(callback: () -> Unit) {
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged() {
                callback()
            }
        })
    }

    override fun getConsentFor(vendor: String): Boolean =
        Didomi.getInstance().getUserConsentStatusForVendor(vendor) == true

    override fun isVendorPending(vendor: String): Boolean =
        Didomi.getInstance().getUserConsentStatusForVendor(vendor) == null

    override fun isConsentRequired(): Boolean = Didomi.getInstance().isConsentRequired

    override fun setupUI(fragmentActivity: FragmentActivity) {
        Didomi.getInstance().setupUI(fragmentActivity)
    }

    override fun reset() {
        Didomi.getInstance().reset()
    }

    /**
     * Replaces any listener added before, so only one modal listener hears the notice.
     */
    override fun addModalListener(modalListener: ConsentHelperModalListener) {
        removeModalListener()
        val listener = object : EventListener() {
            override fun noticeClickAgree() {
                modalListener.onAgree()
            }

            override fun noticeClickMoreInfo() {
                modalListener.onLearnMore()
            }

            override fun noticeHidden() {
                modalListener.onClose()
            }
        }
        this.modalListener = listener
        Didomi.getInstance().addEventListener(listener)
    }

    override fun removeModalListener() {
        modalListener?.let { Didomi.getInstance().removeEventListener(it) }
        modalListener = null
    }
}
