/*
 * Private key names for web-view tracking: event, screen view, screen name, purchase and the sso
 * custom dimension.
 */
package com.caltarix.domain.common.tracking;

public final class WebViewTrackerControllerImplKt {
   private static final String EVENT_KEY = "edo_event";
   private static final String SCREEN_VIEW_KEY = "edo_screen_view";
   private static final String SCREEN_NAME = "screen_name";
   private static final String PURCHASE_KEY = "purchase";
   private static final String SSO_CUSTOM_DIMENSION = "sso";
}
