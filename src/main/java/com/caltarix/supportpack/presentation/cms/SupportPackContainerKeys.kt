/*
 * Holds a localizable key; CONTINUE_BUTTON equals the key getContinueText reads.
 */
package com.caltarix.supportpack.presentation.cms

class SupportPackContainerKeys {

    companion object {
        const val CONTINUE_BUTTON = "common_buttoncontinue"
    }
}
