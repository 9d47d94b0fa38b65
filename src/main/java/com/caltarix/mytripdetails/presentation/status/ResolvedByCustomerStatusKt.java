package com.caltarix.mytripdetails.presentation.status;

/**
 * Holds the single title key for the resolved-by-customer status.
 */
public final class ResolvedByCustomerStatusKt {
    public static final String CHECKFLIGHTSTATUS_RESOLVED_BY_CUSTOMER_TITLE = "checkflightstatus_resolved_by_customer_title";
}
