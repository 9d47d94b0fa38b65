/*
 * Holds the mutable texts for a subscription cancellation dialog.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimeCancelSubscriptionDialogUiModel(
    var title: String,
    var message: String,
    var negativeButton: String,
    var positiveButton: String
)
