/*
 * String and byte helpers: UTF-8 conversion both ways, truncation, a Base64-shape check and
 * splitting that drops empty pieces.
 */
@file:JvmName("StringKt")

package com.caltarix.data.extensions

import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

var base64Regex: String = "^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$"

fun String.toUTF(): ByteArray = this.toByteArray(StandardCharsets.UTF_8)

fun ByteArray.toDecodedString(): String = String(this, StandardCharsets.UTF_8)

/**
 * Keeps at most `to` characters, so "abc".limit(5) gives "abc"; a negative `to` throws.
 */
fun String.limit(to: Int): String = substring(0, Math.min(length, to))

@Suppress("MagicNumber")
fun String.isEncoded(): Boolean {
  // True only when the whole string is groups of four Base64 characters, ending with optional "="
  // or "==" padding; "QUJD" passes, "QUJ" fails.
  return Pattern.compile(base64Regex).matcher(this).find()
}

fun CharSequence.splitIgnoreEmpty(vararg delimiters: String): List<String> {
  return this.split(*delimiters).filter { it.isNotEmpty() }
}
