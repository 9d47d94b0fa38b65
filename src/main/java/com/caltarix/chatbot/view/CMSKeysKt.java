/*
 * String keys, not display text, for chatbot titles, subtitles and context messages; each value
 * must match the entry it is looked up against.
 */
package com.caltarix.chatbot.view;

public final class CMSKeysKt {

  public static final String MANAGE_MY_BOOKING_CHAT_BOT_TITLE = "customerservice_widget_option_chat_title";
  public static final String MANAGE_MY_BOOKING_CHAT_BOT_SUBTITLE =
      "customerservice_widget_carousel_option_helpcentre_subtitle";
  public static final String MANAGE_MY_BOOKING_CHAT_BOT_CONTEXTUAL_MESSAGE =
      "customerservice_widget_carousel_chatbot_context_message";
  public static final String MANAGE_MY_BOOKING_ACCOMMODATION_CHAT_BOT_TITLE =
      "accommodation_managemybooking_other_requests";
}
