/*
 * String keys used to look up the refund-consent screen's texts. They are grouped in a companion
 * object so callers read them as compile-time constants without creating an instance.
 */
package com.caltarix.incidents.alternatives.presentation.cms

class AlternativesConsentKeys {
    companion object {
        const val REFUND_CONSENT_HEADER_TITLE = "refund_consent_header_title"
        const val REFUND_CONSENT_ALTERNATIVE_TITLE = "refund_consent_alternative_title"
        const val REFUND_CONSENT_ALTERNATIVE_DESCRIPTION = "refund_consent_alternative_description"
        const val REFUND_CONSENT_ALTERNATIVE_CTA = "refund_consent_alternative_cta"
        const val REFUND_CONSENT_REFUND_TITLE = "refund_consent_refund_title"
        const val REFUND_CONSENT_REFUND_DESCRIPTION = "refund_consent_refund_description"
        const val REFUND_CONSENT_REFUND_WARNING = "refund_consent_refund_warning"
        const val REFUND_CONSENT_REFUND_CTA = "refund_consent_refund_cta"
        const val REFUND_CONSENT_CTA_TITLE = "refund_consent_cta_title"
        const val REFUND_CONSENT_WAIT_CTA = "refund_consent_wait_cta"
        const val REFUND_CONSENT_REFUND_FLIGHTS_DESCRIPTION = "refund_consent_refund_flights_description"
        const val REFUND_CONSENT_REFUND_FLIGHTS_SUBTITLE = "refund_consent_refund_flights_subtitle"
        /**
         * Unlike the other keys, this value lacks the refund_consent_ prefix, so the error text
         * comes from a separately named entry.
         */
        const val REFUND_CONSENT_ERROR_MESSAGE = "sso_changepassword_error"
    }
}
