/*
 * Switches a message between a truncated form ending in a read-more link and its full text.
 * Text-change callbacks store the latest non-empty text and pick which form to show. Expand,
 * called by the link or by onReadMoreClicked, clears the collapsed flag, so later changes stay
 * expanded. The view is held weakly, so display calls are skipped once it is gone.
 */
package com.caltarix.inbox.presentation.presenters

import com.caltarix.inbox.presentation.cms.InboxExpandableCMSProvider

import java.lang.ref.WeakReference

class ExpandableMessageTextViewPresenter(
    private val view: WeakReference<View>,
    localizablesInterface: InboxExpandableCMSProvider
) {
    private var isCollapsed = true
    private var fullText: CharSequence? = null

    private val clickableText = localizablesInterface.provideExpandableTitle()

    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text returns before storing, so fullText keeps its previous value.
        if (text.isEmpty()) return
        fullText = text
        // Expanded state, or start below before, shows everything; otherwise count sets the kept
        // length.
        if (start < before || !isCollapsed) {
            showFullText(text)
        } else {
            showContractedText(text, count)
        }
    }

    private fun showContractedText(sequence: CharSequence, maxLength: Int) {
        // Keeps maxLength - 1 - clickableText.length characters, e.g. count 100 and a 9-character
        // link keep 90; a short count keeps no characters of the text.
        val contractedText =
            sequence.subSequence(0, (maxLength - 2 - (clickableText.length - 1)).coerceAtLeast(0)).toString() + CONTRACTED_ELLIPSIS_TEXT + clickableText
        // Re-marks the message as collapsed so that the link's callback, expand, can flip it back.
        isCollapsed = true

        view.get()?.showContractedText(contractedText, clickableText) {
            expand()
        }
    }

    fun expand() {
        // NOTE: We go from collapsed to expanded upon invoking this method
        isCollapsed = false
        fullText?.let { showFullText(it) }
    }

    fun onReadMoreClicked() {
        expand()
    }

    private fun showFullText(sequence: CharSequence) {
        view.get()?.showExpandedText(sequence)
    }

    interface View {
        fun showExpandedText(text: CharSequence)
        fun showContractedText(contractedText: CharSequence, linkText: CharSequence, onReadMore: () -> Unit)
    }

    private companion object {
        @Deprecated("")
        private const val CONTRACTED_ELLIPSIS_TEXT = "..."
    }
}
