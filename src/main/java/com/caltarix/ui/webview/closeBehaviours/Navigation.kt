package com.caltarix.ui.webview.closeBehaviours

/**
 * Direction of the navigation a CloseBehaviour is asked about: a page moving forward, or the user
 * going back.
 */
enum class Navigation {
  FORWARD,
  BACK
}
