/*
 * Decides at construction whether the legal text widget is shown, and opens the legal PDF when it
 * is tapped. The widget is hidden if either the text or its URL localizable is not found;
 * otherwise the text is shown with its links in bold. onClick builds a PdfNavigationModel from
 * localizables and hands it to the viewer page.
 */
package com.caltarix.mytripdetails.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.page.PdfNavigationModel

class LegalInformationPresenter(
    view: View,
    private val localizablesInteractor: GetLocalizablesInterface,
    private val pdfViewerPage: Page<PdfNavigationModel>
) {

    init {
        if (localizablesInteractor.isLocalizableNotFound("mytrips_detail_legal_text") ||
            localizablesInteractor.isLocalizableNotFound("mytrips_detail_legal_text_url")
        ) {
            view.hideWidget()
        } else {
            view.setLegalText(
                markLinkAsBold(
                    localizablesInteractor.getString("mytrips_detail_legal_text")
                )
            )
        }
    }

    /**
     * Wraps each anchor in bold tags, e.g. '<a href=x>T</a>' becomes '<b><a href=x>T</a></b>'.
     */
    private fun markLinkAsBold(text: String) =
        text.replace("<a", "<b><a")
            .replace("</a>", "</a></b>")

    fun onClick() {
        pdfViewerPage.navigate(
            PdfNavigationModel(
                pdfUrl = localizablesInteractor.getString("mytrips_detail_legal_text_url"),
                documentTitle = localizablesInteractor.getString("aboutoptionsmodule_about_option_terms")
            )
        )
    }

    interface View {
        fun hideWidget()
        fun setLegalText(legalText: String)
    }
}
