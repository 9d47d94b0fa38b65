/*
 * Value type holding a page title, default text, and an email subject and body.
 */
package com.caltarix.sharetheapp.domain.models

data class ShareTheAppPageModel(
    val title: String,
    val defaultText: String,
    val emailSubject: String,
    val emailBody: String
)
