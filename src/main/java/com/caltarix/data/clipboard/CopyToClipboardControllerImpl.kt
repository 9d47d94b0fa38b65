/*
 * Puts plain text on the system clipboard under a fixed label, using the ClipboardManager fetched
 * once when the object is built.
 */
package com.caltarix.data.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.caltarix.domain.core.clipboard.CopyToClipboardController

class CopyToClipboardControllerImpl(context: Context) : CopyToClipboardController {

    private var clipboardManager: ClipboardManager
    init {
        clipboardManager = requireNotNull(context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    }

    override fun copyTextToClipboard(text: String) {

        val clip = ClipData.newPlainText(COPY_TO_CLIPBOARD_LABEL, text)
        // Setting the primary clip replaces whatever the clipboard held before, so each call keeps
        // only the latest text.
        clipboardManager.setPrimaryClip(clip ?: return)
    }

    companion object {
        const val COPY_TO_CLIPBOARD_LABEL = "copyToClipboardLabel"
    }
}
