/*
 * Top-level localizable keys for the check-in widgets and the automatic check-in dialogs.
 * CheckInUnavailablePresenter reads the two unavailable keys to get its title and description.
 */
package com.caltarix.checkin.view

const val BOARDING_PASS_SECTION_TITLE = "boarding_pass_section_title"
const val BOARDING_PASS_BUTTON = "boarding_pass_button"
const val BOARDING_PASS_DESCRIPTION_1 = "boarding_pass_description_1"
const val BOARDING_PASS_DESCRIPTION_2 = "boarding_pass_description_2"
const val BOARDING_PASS_DESCRIPTION_3 = "boarding_pass_description_3"
const val BOARDING_PASS_UNAVAILABLE_TITLE = "boarding_pass_generic_unavailable_title"
const val BOARDING_PASS_UNAVAILABLE_DESCRIPTION = "boarding_pass_generic_unavailable_description"
/**
 * Each automatic check-in dialog key comes as a pair with _one and _other endings. The error
 * dialog also has a secondary key.
 */
const val AUTOCHECKIN_ERROR_ONE = "autocheckin_error_dialog_principal_one"
const val AUTOCHECKIN_ERROR_OTHER = "autocheckin_error_dialog_principal_other"
const val AUTOCHECKIN_ERROR_SECONDARY = "autocheckin_error_dialog_secondary"
const val AUTOCHECKIN_SUCCESS_ONE = "autocheckin_success_dialog_one"
const val AUTOCHECKIN_SUCCESS_OTHER = "autocheckin_success_dialog_other"
const val AUTOCHECKIN_LOADING_ONE = "autocheckin_loading_dialog_one"
const val AUTOCHECKIN_LOADING_OTHER = "autocheckin_loading_dialog_other"
