/*
 * Holds the contact card content: phoneAbroadText is a format pattern for phoneAbroadNumber, and
 * both nullable fields may be absent.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

data class ContactUsWidgetUiModel(val title: String,
                                  val schedule: String,
                                  val phoneNumber: String,
                                  val phoneAbroadText: String,
                                  val phoneAbroadNumber: String?,
                                  val phoneAbroadFees: String?)
