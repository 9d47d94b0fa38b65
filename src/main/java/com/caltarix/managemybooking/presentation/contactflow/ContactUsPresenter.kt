/*
 * Drives the contact-us screen and its chat button. Init sets the toolbar title and renders the
 * CMS title, body and chat text. A chat click records a "chat" option. If the chatbot provider
 * reports ready, an A/B test picks a direct agent chat or a contextual chat; otherwise the CMS
 * generic error is shown. A direct chat runs in the injected coroutine scope, showing loading
 * while the parameters built from the contact option are sent.
 */
package com.caltarix.managemybooking.presentation.contactflow

import com.caltarix.bookingdetails.cms.MmbCmsProvider
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.presentation.chatbot.ManageMyBookingChatBotParams
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ContactUsPresenter(
    private val bookingId: String,
    private val view: View,
    private val cmsProvider: MmbCmsProvider,
    private val chatBotProviderInterface: ChatBotProviderInterface,
    private val provideConversationPage: @JvmSuppressWildcards AutoPage<Void>,
    private val abTestController: ABTestController,
    private val tracker: ManageMyBookingTracker,
    private val scope: CoroutineScope
) {

    fun onInit(pageTitle: String) {
        view.setupToolbarTitle(pageTitle)
        view.renderGenericChatScreen(
            cmsProvider.contactUsTitle,
            cmsProvider.contactUsBody,
            cmsProvider.contactUsChat
        )
    }

    /**
     * The booking email is used only by the contextual path, and the contact option only by the
     * direct path.
     */
    fun onChatWithUsClicked(bookingEmail: String, contactFlowOption: ContactFlowOption) {
        tracker.trackContactUsOption(bookingId, "chat")
        if (shouldShowChatBot()) {
            if (abTestController.shouldUseDirectChatWithAnAgent()) {
                launchDirectChat(contactFlowOption)
            } else {
                launchContextualChat(bookingEmail)
            }
        } else {
            view.showChatNotAvailableForUse(cmsProvider.genericError)
        }
    }

    private fun launchContextualChat(bookingEmail: String) {
        chatBotProviderInterface.prepareContextualMessageAndSend(bookingId, bookingEmail)
        provideConversationPage.navigate()
    }

    private fun launchDirectChat(contactFlowOption: ContactFlowOption) {
        // The coroutine lives in the caller's scope, so cancelling that scope stops the work
        // started here.
        scope.launch {
            view.showLoading()
            val params = buildParamsForDirectChat(contactFlowOption)
            chatBotProviderInterface.prepareDirectChatMessageAndSend(params)
            // If the job was cancelled while the message was being sent, this throws. Then
            // hideLoading and navigation are both skipped.
            ensureActive()
            view.hideLoading()
            provideConversationPage.navigate()
        }
    }

    private fun buildParamsForDirectChat(contactFlowOption: ContactFlowOption): ManageMyBookingChatBotParams {
        // PAYMENTINFO maps to the payment-info text with "invoice". REPORTISSUE maps to the
        // hotel-issue text with "other". Any other option maps to the something-else text with
        // "other".
        val (message, category) = when (contactFlowOption) {
            ContactFlowOption.PAYMENTINFO -> cmsProvider.paymentInfoOption to INVOICE_CATEGORY
            ContactFlowOption.REPORTISSUE -> cmsProvider.hotelIssueOption to OTHER_CATEGORY
            else -> cmsProvider.somethingElseOption to OTHER_CATEGORY
        }
        return ManageMyBookingChatBotParams(
            message = message,
            category = category,
            bookingId = bookingId
        )
    }

    /**
     * Readiness is queried anew on every click rather than cached.
     */
    private fun shouldShowChatBot() = chatBotProviderInterface.smoochIsReady()

    fun onBackPressed() {
        tracker.trackContactUsOption(bookingId, "back")
    }

    fun onResume() {
        tracker.trackContactUsScreen()
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun setupToolbarTitle(title: String)
        fun renderGenericChatScreen(title: String, body: String, chat: String)
        fun showChatNotAvailableForUse(message: String)
    }

    /**
     * These category strings are sent in the direct-chat parameters.
     */
    companion object {
        private const val INVOICE_CATEGORY = "invoice"
        private const val OTHER_CATEGORY = "other"
    }
}
