/*
 * Contract for the AppsFlyer integration: setup, consent granted or revoked, and a deeplink
 * listener that is registered and later removed without argument.
 */
package com.caltarix.domain.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AppsFlyerController {
  void init();

  void onGranted();

  void onRevoked();

  void registerOnDeeplinkReceivedListener(Function1<? super String, Unit> callback);

  void unregisterOnDeeplinkReceivedListener();
}
