/*
 * Public copy keys, a title and a message, for the no-merchant case of the manual flexible ticket
 * refund status. The merchant keys are in ManualRefundStatusMerchantKt.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class ManualRefundStatusNoMerchantKt {
    public static final String TRIPDETAILS_MANUALREFUND_NONMERCHANT_TITLE = "checkflightstatus_flexibleticket_manual_no_merchant_refund_title";
    public static final String TRIPDETAILS_MANUAL_REFUND_NONMERCHANT_MESSAGE = "checkflightstatus_flexibleticket_manual_no_merchant_refund_message";
}
