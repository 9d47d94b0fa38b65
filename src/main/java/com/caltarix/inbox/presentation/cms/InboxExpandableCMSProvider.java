/*
 * Supplies the single title string for the expandable inbox element.
 */
package com.caltarix.inbox.presentation.cms;

public interface InboxExpandableCMSProvider {
    String provideExpandableTitle();
}
