/*
 * Holds the string key for the open-ticket consent general title.
 */
package com.caltarix.presentation.home.mapper.pasttrip;

public final class UserMomentIncidentPastTripUiModelMapperKt {
    private static final String OPENTICKET_CONSENT_GENERAL_TITLE = "openticket_consent_general_title";
}
