/*
 * Tells a primary call-to-action apart from a secondary one.
 */
package com.caltarix.ui.widgets.messages;

public enum CTAType {
  PRIMARY, SECONDARY
}
