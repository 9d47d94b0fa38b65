/*
 * A single callback that asks the implementer to share the profile.
 */
package com.caltarix.share;

public interface ShareTheAppAdapterInterface {
  void shareProfile();
}
