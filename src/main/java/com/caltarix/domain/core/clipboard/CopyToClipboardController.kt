package com.caltarix.domain.core.clipboard

interface CopyToClipboardController {

    fun copyTextToClipboard(text: String)
}
