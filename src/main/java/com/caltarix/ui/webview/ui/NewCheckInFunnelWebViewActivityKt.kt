/*
 * Shared string constants for the check-in funnel web view, mostly default exit URL patterns.
 */
package com.caltarix.ui.webview.ui

internal const val EXIT_SUCCESS_URL = "/exit/success"

internal const val EXIT_ERROR_URL = "/exit/error"

internal const val EARLY_EXIT_URL = "/exit/close"

internal const val CHECK_IN_FUNNEL = "#checkin-funnel"
