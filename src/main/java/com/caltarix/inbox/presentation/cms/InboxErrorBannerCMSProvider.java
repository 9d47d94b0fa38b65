/*
 * Supplies the error banner's message text and its action label.
 */
package com.caltarix.inbox.presentation.cms;

public interface InboxErrorBannerCMSProvider {
    String provideErrorMessage();

    String provideActionLabel();
}
