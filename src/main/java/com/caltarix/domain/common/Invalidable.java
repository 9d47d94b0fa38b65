/*
 * Single-method contract for objects that can be invalidated on demand.
 */
package com.caltarix.domain.common;

public interface Invalidable {

  void invalidate();
}
