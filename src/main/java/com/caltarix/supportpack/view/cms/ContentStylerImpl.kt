/*
 * Colors the first <b>…</b> section of a string: the tags are removed and a foreground color span
 * covers the inner text. If there is no such section, the input comes back unchanged.
 */
package com.caltarix.supportpack.view.cms

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.caltarix.supportpack.presentation.cms.ContentStyler
import java.util.regex.Pattern

class ContentStylerImpl : ContentStyler {
	override fun changeDelimitedColor(
		input: CharSequence,
		@ColorInt stringColor: Int,
	): CharSequence {
		var result: CharSequence = input
		val matcher = pattern.matcher(result)
		if (matcher.find()) {
			val areaDelimited = matcher.group(1) ?: ""
			// This strips the tags. For example, "Pay <b>now</b>" becomes "Pay now", which gives
			// indexes 4 and 7. The result is a plain String, so any spans already on the input are
			// lost.
			val contentReplaced = matcher.replaceFirst(areaDelimited)
			val initialIndex = contentReplaced.indexOf(areaDelimited)
			val finalIndex = initialIndex + areaDelimited.length
			// An empty section such as "<b></b>" gives indexes 0 and 0 and fails this check, so
			// the original input is returned with its tags.
			if (checkIndexes(initialIndex, finalIndex)) {
				result = applyColor(contentReplaced, initialIndex, finalIndex, stringColor)
			}
		}
		return result
	}

	private fun applyColor(
		content: String,
		initialIndex: Int,
		finalIndex: Int,
		@ColorInt stringColor: Int,
	): CharSequence {
		val result = SpannableString(content)
		result.setSpan(
			ForegroundColorSpan(stringColor),
			initialIndex,
			finalIndex,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
		)
		return result
	}

	private fun checkIndexes(initialIndex: Int, finalIndex: Int): Boolean =
		initialIndex >= 0 && finalIndex > 0 && initialIndex < finalIndex

	private val pattern = Pattern.compile(REGEX_AREA)

	companion object {
		// The match is non-greedy, so a section ends at the first closing tag, and it cannot span
		// a line break.
		private const val REGEX_AREA = "<b>(.*?)<\\/b>"
	}
}
