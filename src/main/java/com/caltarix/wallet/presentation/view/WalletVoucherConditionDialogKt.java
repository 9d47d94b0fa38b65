/*
 * Holds one String constant whose value equals its own name.
 */
package com.caltarix.wallet.presentation.view;

public final class WalletVoucherConditionDialogKt {
    public static final String VOUCHER_DATA_MODEL = "VOUCHER_DATA_MODEL";
}
