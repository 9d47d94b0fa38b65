/*
 * Opens the chatbot conversation for a booking reached by deep link, rebuilding the screens
 * beneath it in order: home, my trips, trip details, manage booking, then the conversation. Before
 * launching, it sends a contextual message with the booking id and email, but only if the provider
 * reports ready. Otherwise the screens still open, just without that message. Both entry points
 * follow the identical path.
 */
package com.caltarix.app.android.navigator

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.chatbot.InitChatbotModel
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.view.ManageMyBookingActivity
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator

import io.smooch.ui.ConversationActivity

class ConversationDeeplinkPage(
    val activity: Activity,
    val chatbotProvider: ChatBotProviderInterface
) : DeepLinkPage<InitChatbotModel> {

    override fun navigateWithParentStack(param: InitChatbotModel) {
        navigate(param)
    }

    override fun navigate(param: InitChatbotModel) {
        prepareChatbot(param)
        // The intents are stacked in order so Back walks from the conversation through each
        // booking screen to home. Trip details and manage booking both receive the same booking
        // id.
        TaskStackBuilder.create(activity)
            .addNextIntent(Intent(activity, HomeContainerView::class.java))
            .addNextIntent(Intent(activity, MyTripsNavigator::class.java))
            .addNextIntent(MyTripDetailsNavigator.startIntent(activity, param.bookingId))
            .addNextIntent(
                Intent(activity, ManageMyBookingActivity::class.java)
                    .apply {
                        putExtra("EXTRA_BOOKING_ID", param.bookingId)
                    }
            )
            .addNextIntent(ConversationActivity.builder().intent(activity))
            .startActivities()

    }

    private fun prepareChatbot(model: InitChatbotModel) {
        if (chatbotProvider.smoochIsReady()) {
            chatbotProvider.prepareContextualMessageAndSend(model.bookingId, model.email)
        }
    }
}
