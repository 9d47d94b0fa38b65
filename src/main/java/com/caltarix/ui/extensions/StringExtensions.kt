/*
 * String helpers: one removes every regex whitespace match, the other lowercases each
 * space-separated word and title-cases its first letter in the default locale.
 */
package com.caltarix.ui.extensions

import java.util.Locale

fun String.removeAllWhitespaces(): String = this.replace("\\s".toRegex(), "")

fun String.capitalizeAllWordsInName(): String =
	this.split(" ")
		.joinToString(" ") { word ->
			word.lowercase(Locale.getDefault())
				.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString() }
		}
