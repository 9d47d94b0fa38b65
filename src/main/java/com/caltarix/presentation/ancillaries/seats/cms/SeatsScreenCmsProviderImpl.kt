/*
 * Reads the no-selection continue title from localizables and normalises it. Its first line
 * becomes the continue text and its second line the random-seats text; without a line break, both
 * getters return the whole string.
 */
package com.caltarix.presentation.ancillaries.seats.cms

import com.caltarix.interactors.GetLocalizablesInteractor

class SeatsScreenCmsProviderImpl(
    private val localizablesInteractor: GetLocalizablesInteractor
) : SeatsScreenCmsProvider {

    override fun getCountinue(): CharSequence {
        val continueMessage = getCleanButtonString()
        return if (continueMessage.contains(STRING_SEPARATOR)) {
            continueMessage.split(STRING_SEPARATOR)[POSITION_CONTINUE_STRING]
        } else {
            continueMessage
        }
    }

    override fun getWithRandomSeats(): CharSequence {
        val continueMessage = getCleanButtonString()
        return if (continueMessage.contains(STRING_SEPARATOR)) {
            // Containing the separator guarantees split returns at least two parts, so index 1
            // exists.
            continueMessage.split(STRING_SEPARATOR)[POSITION_WITH_RANDOM_STRING]
        } else {
            continueMessage
        }
    }

    @SuppressWarnings("MagicNumber")
    // Turns escaped line breaks into real ones and strips the bold tags
    private fun getCleanButtonString(): String {
        return localizablesInteractor.getString(Keys.BookingFlow.SEAT_SCREEN_BUTTON_CONTINUE_WITH_RANDOM)
            .replace(STRING_BREAK, STRING_SEPARATOR)
            .replace(OPEN_TAG, STRING_EMPTY)
            .replace(CLOSE_TAG, STRING_EMPTY)
    }

    private companion object {
        const val STRING_SEPARATOR = "\n"
        const val STRING_EMPTY = ""
        /**
         * These are two characters, a backslash then n, as escaped in stored text;
         * STRING_SEPARATOR is the real newline that replaces them.
         */
        const val STRING_BREAK = "\\n"
        const val OPEN_TAG = "<b>"
        const val CLOSE_TAG = "</b>"
        const val POSITION_CONTINUE_STRING = 0
        const val POSITION_WITH_RANDOM_STRING = 1
    }
}
