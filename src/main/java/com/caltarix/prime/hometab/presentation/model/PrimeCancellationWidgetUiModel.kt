/*
 * Immutable bundle of ready-to-show texts and flags for the cancellation widget, filled by
 * PrimeCancellationWidgetUiMapper, including the nested dialog model and the retention nag type
 * that goes with it.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.prime.retention.presentation.model.RetentionNagType

data class PrimeCancellationWidgetUiModel(
    val cancelTitle: String,
    val cancelSubscriptionText: String,
    val renewSubscriptionText: String,
    val expirationDateText: String,
    val shouldShowCancelButton: Boolean,
    val primeCancelSubscriptionDialogUiModel: PrimeCancelSubscriptionDialogUiModel,
    val loadingDialogMessage: String,
    val renewalDialogDoneMessage: String,
    val onlineCancelDoneMessage: String,
    val errorMessage: String,
    val hasUserPrimeFlexInsurance: Boolean,
    val cancellationNagType: RetentionNagType
)
