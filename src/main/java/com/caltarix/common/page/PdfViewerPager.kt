/*
 * Opens TACView from the given activity, passing the PDF url and document title from a
 * PdfNavigationModel as intent extras.
 */
package com.caltarix.common.page

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.view.TACView
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.page.PdfNavigationModel

class PdfViewerPager(val activity: Activity) : Page<PdfNavigationModel> {
    /**
     * Keys under which navigate stores the url and title in the intent.
     */
    private val EXTRA_LINK_ICF = "linkICF"
    private val DOCUMENT_TITLE = "DocumentTitle"

    override fun navigate(param: PdfNavigationModel) {
        val intent = Intent(activity, TACView::class.java)
        intent.putExtra(EXTRA_LINK_ICF, param.pdfUrl)
        intent.putExtra(DOCUMENT_TITLE, param.documentTitle)
        activity.startActivity(intent)
    }
}
