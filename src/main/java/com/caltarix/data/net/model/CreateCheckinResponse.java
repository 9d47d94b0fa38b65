/*
 * Two-valued outcome of a check-in creation request.
 */
package com.caltarix.data.net.model;

public enum CreateCheckinResponse {
  SUCCESS, FAILED
}
