package com.caltarix.presentation.settings.cms

/**
 * Localizable keys of the settings screens.
 */
const val SETTINGSVIEWCONTROLLER_TITLE = "settingsviewcontroller_title"
const val TRAVELLERSVIEWCONTROLLER_TITLE = "travellersviewcontroller_title"
const val APPSETTINGS_COUNTRY_LANGUAGE_CURRENCY_TITLE = "appsettings_country_language_currency_title"
const val STRING_NEW_LANGUAGE = "string_new_language"
const val FORMFIELDROW_PLACEHOLDER_SETTINGS_UNITS = "formfieldrow_placeholder_settings_units"
const val FORMFIELDROW_PLACEHOLDER_MAIL = "formfieldrow_placeholder_mail"
const val APPSETTINGS_ACCOUNT_TITLE = "appsettings_account_title"
const val APPSETTINGS_ACCOUNT_CHANGE_PASSWORD_BUTTON = "appsettings_account_change_password_button"
const val APPSETTINGS_ACCOUNT_DELETE_TITLE = "appsettings_account_delete_title"
const val APPSETTINGS_ACCOUNT_DELETE_BUTTON_TITLE = "appsettings_account_delete_button_title"
const val PRIME_ACCOUNT_PRIME_MEMBER = "prime_account_prime_member"
const val PRIME_ACCOUNT_PRIME_MEMBER_INFO = "prime_account_prime_member_info"
const val PRIME_SSO_PRIME_MODE_CTA = "prime_sso_prime_mode_cta"
const val PRIME_SSO_PRIME_MODE_DISCLAIMER = "prime_sso_prime_mode_disclaimer"
const val SSO_ACCOUNT_DIFERENTUSER = "sso_account_diferentuser"
const val SSO_ACCOUNTPREF_LOGOUT_CHECK = "sso_accountpref_logout_check"
const val SSO_LOGOUT_BUTTON = "sso_logout_button"
const val SSO_LOGOUT_TITLE = "sso_logout_title"

/**
 * Analytics category, action and labels of the settings screens.
 */
const val CONFIGURATION_SCREEN = "configuration_screen"
const val APP_OPTIONS = "app_options"
const val OPEN_PASSWORD = "open_password"
const val LOG_OUT_CLICKS = "log_out_clicks"
const val DELETE_ACCOUNT_CLICKS = "delete_account_clicks"
