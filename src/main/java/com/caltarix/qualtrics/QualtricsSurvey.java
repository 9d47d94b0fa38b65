/*
 * Describes a survey by the key-value properties it builds and the flow property string it
 * supplies.
 */
package com.caltarix.qualtrics;

import java.util.Map;

public interface QualtricsSurvey {

  Map<String, String> generateProperties();

  String provideFlowProperty();
}
