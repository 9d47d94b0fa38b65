/*
 * Holds the URL anchor that marks the finished survey in the feedback web view.
 */
package com.caltarix.mytripdetails.presentation.incident.webview;

public final class ResolvedFeedbackCloseBehaviourKt {
    private static final String EXIT_ANCHOR = "#survey-finished";
}
