/*
 * String constants for chatbot analytics events. TRACK_HELP_CENTER_SCREEN and CHATBOT_CATEGORY
 * share one value, as do CHATBOT_ACTION and CHATBOT_USER_AREA_LABEL.
 */
package com.caltarix.chatbot.tracker;

public final class AnalyticsConstantsKt {
  public static final String CHATBOT_ACTION = "chatbot";
  public static final String TRACK_HELP_CENTER_SCREEN = "/A_app/help_center/";
  public static final String CHATBOT_TRACK_LABEL = "chatbot_click";
  public static final String CHATBOT_USER_AREA_LABEL = "chatbot";
  public static final String CHATBOT_USER_AREA_QUESTION_CATEGORY = "my_area";
  public static final String CHATBOT_CATEGORY = "/A_app/help_center/";

}
