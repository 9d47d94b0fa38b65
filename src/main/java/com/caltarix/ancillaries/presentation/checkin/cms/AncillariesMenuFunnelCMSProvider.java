/*
 * Supplies the screen title and the default action text as plain strings.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

public interface AncillariesMenuFunnelCMSProvider {

  String provideScreenTitle();

  String provideDefaultAction();
}
