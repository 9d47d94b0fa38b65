/*
 * Holds the localization keys that the rejection alert presenter passes to getString, one key for
 * each text slot of RejectionAlertUiModel.
 */
package com.caltarix.incidents.presentation.cms

class RejectionAlertKeys {
    /**
     * As const members of a companion object, these are compile-time constants and are read as
     * RejectionAlertKeys.NAME without creating an instance.
     */
    companion object {
        const val OPENTICKET_REJECTION_ALERT_TITLE = "openticket_rejection_alert_title"
        const val OPENTICKET_REJECTION_ALERT_DISCLAIMER_TEXT = "openticket_rejection_alert_disclaimer_text"
        const val OPENTICKET_REJECTION_ALERT_BENEFITS_TITLE = "openticket_rejection_alert_benefits_title"
        /**
         * The numbered texts map one to one onto benefits1 to benefits3 and deficits1 to
         * deficits3. A fourth line would need both a new key and a new model field.
         */
        const val OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT1 = "openticket_rejection_alert_benefits_text1"
        const val OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT2 = "openticket_rejection_alert_benefits_text2"
        const val OPENTICKET_REJECTION_ALERT_BENEFITS_TEXT3 = "openticket_rejection_alert_benefits_text3"
        const val OPENTICKET_REJECTION_ALERT_BENEFITS_CTA = "openticket_rejection_alert_benefits_cta"
        const val OPENTICKET_REJECTION_ALERT_DEFICITS_TITLE = "openticket_rejection_alert_deficits_title"
        const val OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT1 = "openticket_rejection_alert_deficits_text1"
        const val OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT2 = "openticket_rejection_alert_deficits_text2"
        const val OPENTICKET_REJECTION_ALERT_DEFICITS_TEXT3 = "openticket_rejection_alert_deficits_text3"
        const val OPENTICKET_REJECTION_ALERT_DEFICITS_CTA = "openticket_rejection_alert_deficits_cta"
    }
}
