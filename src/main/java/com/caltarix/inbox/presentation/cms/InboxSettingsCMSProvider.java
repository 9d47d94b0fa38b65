/*
 * Supplies the title string for the inbox settings screen.
 */
package com.caltarix.inbox.presentation.cms;

public interface InboxSettingsCMSProvider {
    String provideScreenTitle();
}
