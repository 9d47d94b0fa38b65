package com.caltarix.ui.webview.closeBehaviours

/**
 * The CloseBehaviour a web screen is started with, passed in its "close_behaviour" extra.
 */
enum class CloseBehaviourType {
  HOTELS,
  CHECKIN_FUNNEL,
  LEGACY_CHECKIN_FUNNEL,
  NEW_MODIFICATION_AWARE,
  REDEMPTION_AWARE,
  RESOLVE_FEEDBACK
}
