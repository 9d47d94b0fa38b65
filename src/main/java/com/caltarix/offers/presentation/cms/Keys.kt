/*
 * Holds one string key for the message shown after a voucher code is copied.
 */
package com.caltarix.offers.presentation.cms

class Keys {
    companion object {
        const val COPY_TO_CLIPBOARD = "voucher_copy_to_clipboard_message"
    }
}
