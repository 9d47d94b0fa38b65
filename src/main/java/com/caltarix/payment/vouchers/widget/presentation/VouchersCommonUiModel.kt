/*
 * Sealed base for the text sets passed to the view's populateView.
 */
package com.caltarix.payment.vouchers.widget.presentation

sealed class VouchersCommonUiModel
