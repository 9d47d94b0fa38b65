/*
 * Six choices a contact flow can offer, ending with catch-all ELSE.
 */
package com.caltarix.managemybooking.presentation.contactflow;

public enum ContactFlowOption {
  FACILITIES,
  SPECIALREQUEST,
  CHECKIN,
  PAYMENTINFO,
  REPORTISSUE,
  ELSE,
}
