/*
 * Holds the string keys used to look up inbox texts, one constant per label, button, title,
 * subtitle or banner text.
 */
package com.caltarix.inbox.presentation.cms;

public final class CMSKeysKt {
    public static final String INBOX_NO_MESSAGES_LABEL = "inbox_empty_title";
    public static final String INBOX_NO_MESSAGES_MORE_INFO_LABEL = "inbox_empty_content";
    public static final String INBOX_NO_MESSAGES_CHATBOT_LINK = "inbox_empty_chatbot_link";
    public static final String INBOX_SETTINGS_LABEL_NAME = "inbox_button";
    public static final String INBOX_MESSAGE_CARD_MORE_BUTTON_NAME = "inbox_message_read_more_button";
    public static final String INBOX_TOPBAR_TITLE = "inbox_topbar_title";
    /**
     * The _ONE and _OTHER subtitle keys form a pair, matching provideScreenSubTitleOne and
     * provideScreenSubTitleOther in InboxToolBarCMSProvider.
     */
    public static final String INBOX_TOPBAR_SUBTITLE_ONE = "inbox_topbar_subtitle_one";
    public static final String INBOX_TOPBAR_SUBTITLE_OTHER = "inbox_topbar_subtitle_other";
    public static final String INBOX_ERROR_BANNER_TITLE = "inbox_error_banner_title";
    public static final String INBOX_ERROR_BANNER_ACTION_SIMPLE = "inbox_error_banner_action_simple";
}
