/*
 * Reports hand-luggage events, namely an option being opened, shown in a widget, selected or
 * changed, each carrying its HandLuggageOption, plus one priority-boarding event that takes no
 * argument.
 */
package com.caltarix.presentation.ancillaries.handluggage.tracker;

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption;

public interface HandLuggageTracker {
  void trackOpenedOption(HandLuggageOption option);

  void trackWidgetIsShown(HandLuggageOption option);

  void trackNumberOfLegsAllowsPriorityBoarding();

  void trackWhenUserSelectAnOption(HandLuggageOption option);

  void trackWhenUserTapOnChangeOption(HandLuggageOption option);
}
