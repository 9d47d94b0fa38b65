/*
 * Declares tracking callbacks for the inbox screen and its pressable elements.
 */
package com.caltarix.inbox.presentation.tracker;

public interface InboxTracker {
  void onHomeWidgetPressed();

  void onSecondaryMessagesPressed();

  void onChatBotPressed();

  void onSettingsLabelPressed();

  void trackInboxScreen();
}
