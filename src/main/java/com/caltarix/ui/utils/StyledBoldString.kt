/*
 * Removes <b> tags from a string and styles each run that was bold, either in bold or with a given
 * text appearance. getSpannable first decodes &amp;, then getWordIndexes finds tag pairs one at a
 * time. For each pair, it can pass the word through acronymFormatter, and it records where the
 * word sits in the text once the tags are gone. The spans are then set on the cleaned
 * SpannableString at those positions.
 */
package com.caltarix.ui.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

class StyledBoldString(private val context: Context) {

    data class Result(
        val finalString: SpannableString,
        val wordIndexes: List<Pair<Int, Int>>
    )

    @JvmOverloads
    fun getSpannable(
        inputValue: String,
        @StyleRes style: Int = 0,
        acronymFormatter: ((String) -> String?)? = null
    ): Spannable {
        val value = inputValue.replace("&amp;", "&")
        return getWordIndexes(value, acronymFormatter)
            .apply {
                wordIndexes.forEach { indexes ->
                    finalString.setSpan(getStyleSpan(style), indexes.first, indexes.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.finalString
    }

    /**
     * Style 0 means plain bold. Any other value is used as a text appearance style resource.
     */
    private fun getStyleSpan(style: Int): Any = when (style) {
        0 -> StyleSpan(Typeface.BOLD)
        else -> TextAppearanceSpan(context, style)
    }

    private fun getWordIndexes(value: String, acronymFormatter: ((String) -> String?)?): Result {
        val indexes = mutableListOf<Pair<Int, Int>>()
        var currentValue = value
        while (true) {
            val endBoldWordIndex: Int = currentValue.indexOf("</b>")
            // Searching back from the first closing tag pairs it with the nearest opening tag
            // before it.
            val startBoldWordIndex: Int = currentValue.lastIndexOf("<b>", endBoldWordIndex)
            // The loop ends when no ordered pair is left, including a closing tag with no opening
            // tag before it.
            if (startBoldWordIndex == -1 || endBoldWordIndex == -1 || startBoldWordIndex >= endBoldWordIndex)
                break
            val acronym = currentValue.substring(startBoldWordIndex, endBoldWordIndex) + "</b>"
            val wordToBold: String = cleanBoldTags(acronym)
            // If there is no formatter, or it returns null, the word stays as it is.
            val replacement = acronymFormatter?.invoke(wordToBold) ?: wordToBold
            // This replaces every occurrence of the same tagged word, so later identical runs lose
            // their tags here and get no span of their own.
            currentValue = currentValue.replace("<b>$wordToBold</b>", replacement)
            // The span starts where "<b>" was, less the tags still open before it, since
            // removing the tags moves the word to that spot. Example: "a <b>KLM</b>" gives the
            // span 2 to 5.
            val startIndex = cleanBoldTags(currentValue.substring(0, startBoldWordIndex)).length
            // The span length comes from the replacement, so a formatter that lengthens the word
            // widens the span to match.
            indexes.add(Pair(startIndex, startIndex + replacement.length))
        }
        val finalString = SpannableString(cleanBoldTags(currentValue))
        return Result(finalString, indexes.toList())
    }

    private fun cleanBoldTags(value: String) = value.replace("<b>", "").replace("</b>", "")
}
