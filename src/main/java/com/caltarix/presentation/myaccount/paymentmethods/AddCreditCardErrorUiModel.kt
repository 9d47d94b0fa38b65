package com.caltarix.presentation.myaccount.paymentmethods

/**
 * A card could not be saved; the message tells the user.
 */
class AddCreditCardErrorUiModel(val message: String)
