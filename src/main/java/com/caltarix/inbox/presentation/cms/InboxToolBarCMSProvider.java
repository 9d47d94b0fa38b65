/*
 * Supplies the toolbar title and its One and Other subtitle variants.
 */
package com.caltarix.inbox.presentation.cms;

public interface InboxToolBarCMSProvider {
    String provideScreenTitle();

    String provideScreenSubTitleOne();

    String provideScreenSubTitleOther();
}
