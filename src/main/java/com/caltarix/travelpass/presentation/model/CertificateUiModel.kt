/*
 * Holds the display fields for one certificate, all defaulted so that empty() builds a blank
 * instance; toString joins some of them into a newline-separated text.
 */
package com.caltarix.travelpass.presentation.model

import android.graphics.drawable.Drawable

class CertificateUiModel(
    val name: String = "",
    val dob: String = "",
    val id: String = "",
    var background: Drawable? = null,
    val deleteDocumentText: String? = "",
    val vaccine: String? = null,
    val issuer: String = "",
    val cBor: String = "",
    val administeredDoses: String = "",
    val administeredDate: String = "",
    val uniqueId: String = "",
    val testTaken: String? = null,
    val testResult: String? = null,
    val sampleCollectionTime: String? = null,
    val daysRemaining: String? = null
) {
    companion object {
        fun empty() = CertificateUiModel()
    }

    override fun toString(): String {
        val emptyLine = "\n"
        // The id and issuer share one line with no separator, and null optional fields print as
        // the text null. For example, uniqueId "A", id "1" and issuer "X" start the text
        // "A\n1X\n". The background, delete text, cBor and days remaining are left out.
        return "$uniqueId$emptyLine" +
            "$id$issuer$emptyLine" +
            "$name$emptyLine" +
            "$dob$emptyLine" +
            "$vaccine$emptyLine" +
            "$administeredDoses$emptyLine" +
            "$administeredDate$emptyLine" +
            "$testTaken$emptyLine" +
            "$testResult$emptyLine" +
            "$sampleCollectionTime"
    }
}
