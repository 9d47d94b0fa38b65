/*
 * Lists seventeen step constants; the order of declaration fixes each constant's ordinal.
 */
package com.caltarix.domain.entities;

public enum Step {
  RESULTS, SUMMARY, PASSENGER, SEATS, INSURANCE, PAYMENT, POSTPAYMENT, DEFAULT, CONFIRMATION, MYTRIPS, SEARCH, Step, STEP, PRIME_ANCILLARY, GUARANTEE, SUPPORT_PACK, SETTINGS
}
