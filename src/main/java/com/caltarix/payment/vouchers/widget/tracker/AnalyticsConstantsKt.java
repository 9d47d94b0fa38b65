/*
 * Analytics event constants for the voucher widget: one category, one label, a fixed displayed
 * action, and three action templates for voucher added, removed and error, each with four %s
 * slots.
 */
package com.caltarix.payment.vouchers.widget.tracker;

public final class AnalyticsConstantsKt {
        public static final String VOUCHER_CATEGORY = "flights_pay_page";
        /**
         * A format call fills the slots in order ava, exp, tot, val. For example, 3, 1, 4 and 20
         * give wallet_voucher_tap_ava:3_exp:1_tot:4_val:20.
         */
        public static final String VOUCHER_ADDED_ACTION = "wallet_voucher_tap_ava:%s_exp:%s_tot:%s_val:%s";
        public static final String VOUCHER_REMOVED_ACTION = "wallet_voucher_tap_ava:%s_exp:%s_tot:%s_val:%s_unselected";
        public static final String VOUCHER_DISPLAYED_ACTION = "voucher_widget_loaded";
        public static final String VOUCHER_ERROR_ACTION = "wallet_voucher_tap-error_ava:%s_exp:%s_tot:%s_val:%s";
        public static final String VOUCHER_LABEL = "voucher_widget";
}
