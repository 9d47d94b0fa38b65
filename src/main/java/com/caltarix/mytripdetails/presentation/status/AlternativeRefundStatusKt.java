/*
 * Public copy keys for the alternative refund status: a title and a call-to-action label.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class AlternativeRefundStatusKt {
    public static final String CHECKFLIGHTSTATUS_ALTERNATIVE_TITLE = "checkflightstatus_alternative_title";
    public static final String CHECKFLIGHTSTATUS_ALTERNATIVE_CTA = "checkflightstatus_alternative_cta";
}
