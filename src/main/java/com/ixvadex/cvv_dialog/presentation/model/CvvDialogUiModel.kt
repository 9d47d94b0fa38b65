/*
 * Text, button label and drawable resource shown by the CVV dialog.
 */
package com.ixvadex.cvv_dialog.presentation.model

import androidx.annotation.DrawableRes

class CvvDialogUiModel(
    val title: String,
    val information: String,
    val okButtonText: String,
    @DrawableRes val dialogImageId: Int
)
