/*
 * Checks that a file is an existing directory with at least one entry.
 */
package com.caltarix.dataodigeo.checkin.extensions

import java.io.File

fun File.isDirectoryAndExistsNotEmpty(): Boolean =
    isDirectory && exists() && list().isNotEmpty()
