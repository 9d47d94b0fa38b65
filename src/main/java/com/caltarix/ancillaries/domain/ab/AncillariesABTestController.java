/*
 * Single-flag A/B test switch deciding whether new icons appear.
 */
package com.caltarix.ancillaries.domain.ab;

public interface AncillariesABTestController {

  boolean shouldShowNewIcons();
}
