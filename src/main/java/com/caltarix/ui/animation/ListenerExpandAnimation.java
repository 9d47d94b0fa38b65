/*
 * Single callback an implementer receives once an expand animation has ended.
 */
package com.caltarix.ui.animation;

public interface ListenerExpandAnimation {
  void onExpandAnimationEnd();
}
