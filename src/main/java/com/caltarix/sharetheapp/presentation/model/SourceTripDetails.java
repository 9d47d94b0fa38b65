/*
 * Closed set of two source values: SUMMARY and CONFIRMATION.
 */
package com.caltarix.sharetheapp.presentation.model;

public enum SourceTripDetails {
  SUMMARY,
  CONFIRMATION
}
