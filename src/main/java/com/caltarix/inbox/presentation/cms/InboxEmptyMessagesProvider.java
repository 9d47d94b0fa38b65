/*
 * Supplies the empty-inbox screen's title, subtitle and chatbot link title.
 */
package com.caltarix.inbox.presentation.cms;

public interface InboxEmptyMessagesProvider {
    String provideChatBotLinkTitle();

    String provideScreenTitle();

    String provideScreenSubTitle();
}
