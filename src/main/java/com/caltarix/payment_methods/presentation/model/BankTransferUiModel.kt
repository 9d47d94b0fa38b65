/*
 * Holds the three display strings for a bank transfer payment option, all of them required.
 */
package com.caltarix.payment_methods.presentation.model

class BankTransferUiModel(val firstInfo: String, val secondInfo: String, val thirdInfo: String)
