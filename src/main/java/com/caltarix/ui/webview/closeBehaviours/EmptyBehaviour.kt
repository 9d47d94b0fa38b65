package com.caltarix.ui.webview.closeBehaviours

/**
 * Navigation that does nothing.
 *
 * To be used whenever a webview doesn't need a specific navigation behaviour.
 */
class EmptyBehaviour : CloseBehaviour {
  /**
   * Never asks to close, whatever the url or navigation direction, so the screen only exits
   * through its own back or home handling.
   */
  override fun shouldClose(url: String, navigation: Navigation) = false
}
