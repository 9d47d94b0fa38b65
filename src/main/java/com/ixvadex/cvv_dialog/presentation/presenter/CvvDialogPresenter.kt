/*
 * Fills the CVV dialog's view with localized text and the CVV tooltip image. setDialogContent
 * looks up three keys through GetLocalizablesInterface and packs them with the drawable into a
 * CvvDialogUiModel. It passes that model to the view at once, so the view must be ready to display
 * when the method is called.
 */
package com.ixvadex.cvv_dialog.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.ixvadex.R
import com.ixvadex.cvv_dialog.presentation.model.CvvDialogUiModel

internal class CvvDialogPresenter(
    private val view: View,
    private val getLocalizablesInteractor: GetLocalizablesInterface
) {
    fun setDialogContent(isAmex: Boolean) {
        view.setContent(
            CvvDialogUiModel(
                title = getLocalizablesInteractor.getString("credit_card_cvv_tooltip_title_allcards"),
                information = getLocalizablesInteractor.getString("credit_card_cvv_tooltip_info_allcards"),
                okButtonText = getLocalizablesInteractor.getString("common_ok"),
                dialogImageId = R.drawable.ic_cvv_tooltip
            )
        )
    }

    interface View {
        fun setContent(uiModel: CvvDialogUiModel)
    }
}
