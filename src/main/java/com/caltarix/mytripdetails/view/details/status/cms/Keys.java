/*
 * Holds the CMS lookup keys for the flight-status messages, grouped in a Messages holder class
 * that also exposes a shared INSTANCE.
 */
package com.caltarix.mytripdetails.view.details.status.cms;

public final class Keys {
  public static final class Messages {

    public static final Messages INSTANCE = new Messages();
    public static final String CHECKFLIGHTSTATUS_ALTERNATIVE_CTA = "checkflightstatus_alternative_cta";

    public static final String CHECKFLIGHTSTATUS_ALTERNATIVE_TITLE = "checkflightstatus_alternative_title";

    public static final String  CHECKFLIGHTSTATUS_RESOLVED_BY_CUSTOMER_TITLE = "checkflightstatus_resolved_by_customer_title";

    /**
     * The private constructor leaves INSTANCE as the only Messages object.
     */
    private Messages(){

    }
  }
}
