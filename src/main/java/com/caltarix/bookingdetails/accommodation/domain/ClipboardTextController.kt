/*
 * Copies the given text to the clipboard by passing it unchanged to the injected clipboard
 * controller.
 */
package com.caltarix.bookingdetails.accommodation.domain

import com.caltarix.domain.core.clipboard.CopyToClipboardController

class ClipboardTextController(private val copyToClipboardController: CopyToClipboardController) {

	operator fun invoke(address: String) {
		copyToClipboardController.copyTextToClipboard(address)
	}
}
