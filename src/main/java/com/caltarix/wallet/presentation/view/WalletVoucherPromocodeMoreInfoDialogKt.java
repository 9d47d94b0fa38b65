/*
 * Holds one String constant, VOUCHER_PROMOCODE_DETAILS_MODEL, whose value repeats its name.
 */
package com.caltarix.wallet.presentation.view;

public final class WalletVoucherPromocodeMoreInfoDialogKt {
    public static final String VOUCHER_PROMOCODE_DETAILS_MODEL = "VOUCHER_PROMOCODE_DETAILS_MODEL";
}
