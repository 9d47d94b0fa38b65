/*
 * Carries the PDF address and document title for navigating to a PDF page.
 */
package com.caltarix.mytripdetails.page

data class PdfNavigationModel(
    val pdfUrl: String,
    val documentTitle: String
)
