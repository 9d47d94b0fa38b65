/*
 * Holds the analytics strings for the travel pass screens: the screen paths, the categories, the
 * actions and the label parts. It also builds click, add, info and load labels by joining a fixed
 * prefix, a caller value, the "_pag:" separator and a category.
 */
package com.caltarix.travelpass.presentation.tracker

const val SCAN = "scan"
const val UPLOAD = "upload"
const val VACCINE = "vaccine"
const val PCR = "pcr"
const val Antigen = "antigen"
const val ACCEPT = "accept"
const val CANCEL = "cancel"

const val TRAVEL_PASS_ACTION = "covid19-certificates"
const val CERTIFICATE_ACTION_LABEL = "covid19-certificates_click:"
const val PAGE_ACTION_LABEL = "_pag:"
const val TRAVEL_PASS_CATEGORY = "covid-certificates"
const val TRAVEL_PASS_SCREEN = "/A_app/covid-certificates/"
const val WHAT_YOU_SHOULD_KNOW_MODAL = "/A_app/covid-certificates/what-you-should-know/"
const val DISPLAY_CERTIFICATE_MODAL = "/A_app/covid-certificates/display-certificate/"
const val CONSENT_MODAL_CATEGORY = "covid-certificates/what-you-should-know"
const val DISPLAY_CERTIFICATE_CATEGORY = "covid-certificates/display-certificate"
/**
 * These private prefixes are reached only through the label builders and LABEL_CERTIFICATES_ONLOAD
 * below.
 */
private const val CERTIFICATE_ACTION_LOAD = "covid19-certificates_onload_pag:"
private const val CERTIFICATE_ACTION_ADD = "covid19-certificates-add_click:"
private const val CERTIFICATE_INFO_CLICK = "covid19-certificates-info_click:"

const val DELETE_CONFIRMATION_SCREEN = "/A_app/covid-certificates/delete-confirmation/"
const val DISPLAY_CERTIFICATE_SCREEN = "/A_app/covid-certificates/display-certificate/"

const val MY_AREA_CATEGORY = "my_area"
const val ACTION_CERTIFICATES = "covid19-certificates"
const val DISPLAY_CERTIFICATE = "display-certificate"
const val CONSENT_MODAL = "what-you-should-know"
const val COVID_CERTIFICATES_SCREEN = "/A_app/covid-certificates/"
val LABEL_CERTIFICATES_ONLOAD = String.format("%s:%s", CERTIFICATE_ACTION_LOAD, MY_AREA_CATEGORY)
/**
 * The format puts a colon between its two parts, so this is
 * "covid19-certificates_click_pag:my_area".
 */
val LABEL_ACTION_CLICK = String.format("%s:%s", "covid19-certificates_click_pag", MY_AREA_CATEGORY)
private const val TRAVEL_PASS_DELETE_ACTION_LABEL = "delete_pag:"

/**
 * This resolves to "covid19-certificates_click:delete_pag:display-certificate".
 */
const val TRAVEL_PASS_DELETE_CERTIFICATE_ACTION_LABEL =
    "covid19-certificates_click:$TRAVEL_PASS_DELETE_ACTION_LABEL$DISPLAY_CERTIFICATE"

const val TEST_TYPE_ANTIGEN = "Antigen"
const val TEST_TYPE_PCR = "PCR"


/**
 * For example, SCAN gives "covid19-certificates_click:scan_pag:covid-certificates". A null
 * clickValue is joined as the literal text "null".
 */
fun travelPassCertificatesClickActionLabel(clickValue: String?) =
    CERTIFICATE_ACTION_LABEL + clickValue + PAGE_ACTION_LABEL + TRAVEL_PASS_CATEGORY

fun travelPassCertificatesAddActionLabel(addType: String) =
    CERTIFICATE_ACTION_ADD + addType + PAGE_ACTION_LABEL + TRAVEL_PASS_CATEGORY

/**
 * Passing ACCEPT gives "covid19-certificates-info_click:accept_pag:what-you-should-know".
 */
fun travelPassCertificatesInfoClick(consentAnswer: String) =
    CERTIFICATE_INFO_CLICK + consentAnswer + PAGE_ACTION_LABEL + CONSENT_MODAL

/**
 * This yields "covid19-certificates_onload_pag:covid-certificates".
 */
fun travelPassCertificatesLoadActionLabel() = CERTIFICATE_ACTION_LOAD + TRAVEL_PASS_CATEGORY
