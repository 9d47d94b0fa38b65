/*
 * Reads an asset file into a single UTF-8 string, used for loading bundled JSON.
 */
package com.caltarix.dataodigeo.extensions

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

private const val BUFFER_SIZE = 8 * 1024

@Throws(IOException::class)
fun Context.readJson(fileName: String): String {
    // use closes the reader and the asset stream, even when reading throws.
    return BufferedReader(InputStreamReader(assets.open(fileName), Charsets.UTF_8), BUFFER_SIZE).use { it.readText() }
}
