/*
 * Presents the chatbot entry of the booking-management list. Init fills the view with a title and
 * subtitle taken from the chatbot provider. Selecting the item records a "chatbot" click, then
 * fires the provider's tracking event with the past-trip flag. It next sends a contextual message
 * built from the booking ID and the item URL, then opens the conversation page. Instances come
 * only from newInstance, because the constructor is private, and the view is held weakly.
 */
package com.caltarix.managemybooking.presentation.chatbot

import com.caltarix.domain.navigation.AutoPage
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import java.lang.ref.WeakReference

class ManageMyBookingChatBotItemPresenter private constructor(view: ManageMyBookingItemPresenter.View, private val chatBotProviderInterface: ChatBotProviderInterface, private val provideConversationPage: @JvmSuppressWildcards AutoPage<Void>, private val tracker: ManageMyBookingTracker) : ManageMyBookingItemPresenter {

    private val view: WeakReference<ManageMyBookingItemPresenter.View> = WeakReference(view)

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        tracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "chatbot")
        handleChatBotSelection(uiModel)
    }

    /**
     * The message is handed to the provider before navigating, so the conversation page opens only
     * after the send call has returned.
     */
    private fun handleChatBotSelection(model: ManageMyBookingItemUiModel) {
        chatBotProviderInterface.fireTrackingEvent(model.isPastTrip)
        chatBotProviderInterface.prepareContextualMessageAndSend(model.bookingId, model.url)
        provideConversationPage.navigate()
    }

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        val title = chatBotProviderInterface.provideChatBotTitle()
        val subtitle = chatBotProviderInterface.provideChatBotSubtitle()
        view.get()?.showInformativeMessage(title, subtitle, true, true)
    }

    companion object {
        fun newInstance(view: ManageMyBookingItemPresenter.View, interactor: ChatBotProviderInterface, provideConversationPage: @JvmSuppressWildcards AutoPage<Void>, tracker: ManageMyBookingTracker): ManageMyBookingChatBotItemPresenter {
            return ManageMyBookingChatBotItemPresenter(view, interactor, provideConversationPage, tracker)
        }
    }

}
