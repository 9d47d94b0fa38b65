/*
 * Describes the chat bot operations the module calls: title and subtitle texts, a readiness check,
 * message sending and tracking. The direct-chat call takes a Kotlin Continuation and returns
 * Object, which is how a Kotlin suspend function looks when called from Java.
 */
package com.caltarix.managemybooking.domain;

import androidx.annotation.NonNull;

import com.caltarix.managemybooking.presentation.chatbot.ManageMyBookingChatBotParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatBotProviderInterface {

    String provideChatBotTitle();

    String provideAccommodationChatBotTitle();

    String provideChatBotSubtitle();

    boolean smoochIsReady();

    void prepareContextualMessageAndSend(String title, String bookingId);

    Object prepareDirectChatMessageAndSend(@NonNull ManageMyBookingChatBotParams params, Continuation<? super Unit> continuation);

    void fireTrackingEvent(boolean isAccommodationChatEnabled);
}
