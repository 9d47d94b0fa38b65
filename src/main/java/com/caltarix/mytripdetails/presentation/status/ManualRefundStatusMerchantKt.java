/*
 * Public copy keys, a title and a message, for the merchant case of the manual flexible ticket
 * refund status. The no-merchant keys are in ManualRefundStatusNoMerchantKt.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class ManualRefundStatusMerchantKt {
    public static final String TRIPDETAILS_MANUAL_REFUND_MERCHANT_TITLE = "checkflightstatus_flexibleticket_manual_merchant_refund_title";
    public static final String TRIPDETAILS_MANUAL_REFUND_MERCHANT_MESSAGE = "checkflightstatus_flexibleticket_manual_merchant_refund_message";
}
