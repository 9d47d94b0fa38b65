/*
 * Helpers for stripping whitespace and accents from text and for reading parts of a URL; the URL
 * helpers parse with java.net.URL, which throws on malformed input.
 */
package com.caltarix.extensions

import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.Normalizer

fun String.removeAllWhitespaces() = replace("\\s".toRegex(), "")
fun CharSequence.clean(): String = unaccent().trim()
/**
 * NFD splits accented letters into a base letter plus combining marks, which the regex then drops,
 * so "café" becomes "cafe".
 */
fun CharSequence.unaccent(): String {
    val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regex.replace(temp, "")
}

/**
 * Splits the query on "&" and then "="; if a key repeats, toMap keeps the last value, which is
 * URL-decoded as UTF-8, so "?q=a%20b" gives "a b" for "q".
 */
fun String.getQueryParameter(paramKey: String): String? = URL(this).query
    .split("&")
    .map {
        val (key, value) = it.split("=")
        key to value
    }.toMap()[paramKey]?.let {
        URLDecoder.decode(it, StandardCharsets.UTF_8.toString())
    }

fun String.extractHostName(): String = URL(this).host
