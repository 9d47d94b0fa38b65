/*
 * Two-valued outcome of a membership extension call, success or failure.
 */
package com.caltarix.prime.extension.data.model;

public enum AddMembershipExtensionResponse {
  SUCCESS, FAILURE
}
