/*
 * Holds the inbox analytics screen name, categories, actions and click labels. Each label is made
 * by putting a name into the "%s_click" template.
 */
package com.caltarix.inbox.presentation.tracker

const val INBOX_SCREEN_NAME = "/A_app/inbox/"
const val ACTION_CLICK = "%s_click"

const val CATEGORY_INBOX_HOME_WIDGET = "Home"
const val ACTION_INBOX_HOME_WIDGET = "inbox_homepage"
/**
 * Built with format at load time, so it can't be const; the value is "inbox_homepage_click".
 */
val LABEL_HOME_INBOX_WIDGET_CLICK = ACTION_CLICK.format(ACTION_INBOX_HOME_WIDGET)

const val CATEGORY_MY_INFO = "Myinfo"
const val ACTION_MY_INFO = "inbox_myinfo"
const val REFOUND_INBOX = "refundstatusdetails_inbox"
const val CHAT_INBOX = "let’sdiscuss_inbox"
val LABEL_REFOUND_INBOX_CLICK = ACTION_CLICK.format(REFOUND_INBOX)
val LABEL_CHAT_INBOX_CLICK = ACTION_CLICK.format(CHAT_INBOX)
val LABEL_SETTINGS_INBOX_CLICK = ACTION_CLICK.format(ACTION_MY_INFO)
