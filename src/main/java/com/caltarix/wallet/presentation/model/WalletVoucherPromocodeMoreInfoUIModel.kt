/*
 * Carries the texts of a promocode details dialog: label and value pairs for the voucher's terms,
 * then the usage step labels and a button label.
 */
package com.caltarix.wallet.presentation.model

/**
 * Amount and trip type are required, while the other four label and value pairs default to null,
 * so callers can leave out any term.
 */
class WalletVoucherPromocodeMoreInfoUIModel(
    val dialogTitle: String,

    val amountLabel:String,
    val amountValue:String,
    val tripTypeLabel: String,
    val tripTypeValue: String,

    val expiryDateLabel:String? = null,
    val expiryDateValue:String? = null,
    val minTripValueLabel:String? = null,
    val minTripValueValue:String? = null,
    val validDestionationsLabel:String? = null,
    val validDestionationsValue:String? = null,
    val validAirlinesLabel:String? = null,
    val validAirlinesValue:String? = null,

    val stepHeaderLabel:String,
    val stepOneLabel:String,
    val stepTwoLabel:String,
    val stepThreeLabel:String,
    val stepFourLabel:String,
    val useVoucherButtonLabel:String,
)
