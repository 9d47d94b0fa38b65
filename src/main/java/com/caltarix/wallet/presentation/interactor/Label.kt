/*
 * Text-only VoucherUiModel variant that passes 0 to its constructor.
 */
package com.caltarix.wallet.presentation.interactor

data class Label(val label: String) : VoucherUiModel(0)
