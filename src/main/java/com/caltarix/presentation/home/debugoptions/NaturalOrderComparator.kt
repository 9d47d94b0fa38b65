/*
 * Orders strings so that runs of digits compare as numbers. compare walks both strings, skips
 * spaces and zeros, and hands runs of digits to compareRight, which weighs run length and then the
 * first differing digit. Other characters are compared by code value, and compareEqual breaks a
 * full tie.
 */
package com.caltarix.presentation.home.debugoptions

/**
 * Compares two strings naturally.
 *
 */
class NaturalOrderComparator : Comparator<String?> {
    /**
     * The longer run wins; if the runs are the same length, bias keeps the first differing digit.
     * For "123" vs "45", the third step finds '3' against the end, so the result is +1.
     */
    private fun compareRight(a: String, b: String): Int {
        var bias = 0
        var ia = 0
        var ib = 0
        while (true) {
            val ca = charAt(a, ia)
            val cb = charAt(b, ib)
            if (!isDigit(ca) && !isDigit(cb)) {
                return bias
            }
            if (!isDigit(ca)) {
                return -1
            }
            if (!isDigit(cb)) {
                return +1
            }
            if (ca == 0.toChar() && cb == 0.toChar()) {
                return bias
            }
            if (bias == 0) {
                if (ca < cb) {
                    bias = -1
                } else if (ca > cb) {
                    bias = +1
                }
            }
            ia++
            ib++
        }
    }

    override fun compare(left: String?, right: String?): Int {
        // A null argument becomes the text "null" here.
        val a = left.toString()
        val b = right.toString()
        var ia = 0
        var ib = 0
        var nza = 0
        var nzb = 0
        var ca: Char
        var cb: Char
        var result: Int
        while (true) {
            // only count the number of zeroes leading the last number compared
            nza = 0
            // Resets both zero counters to 0.
            nzb = nza
            ca = charAt(a, ia)
            cb = charAt(b, ib)

            // skip over leading spaces or zeros
            while (Character.isSpaceChar(ca) || ca == '0') {
                if (ca == '0') {
                    nza++
                } else {
                    // only count consecutive zeroes
                    nza = 0
                }
                ca = charAt(a, ++ia)
            }
            while (Character.isSpaceChar(cb) || cb == '0') {
                if (cb == '0') {
                    nzb++
                } else {
                    // only count consecutive zeroes
                    nzb = 0
                }
                cb = charAt(b, ++ib)
            }

            // process run of digits
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                // A result of 0 means the runs are equal, so the loop keeps going character by
                // character.
                if (compareRight(a.substring(ia), b.substring(ib)).also { result = it } != 0) {
                    return result
                }
            }
            // The NUL character from charAt marks the end of a string, so this checks that both
            // are used up.
            if (ca == 0.toChar() && cb == 0.toChar()) {
                // The strings compare the same; break the tie by leading zeroes, length and content.
                return compareEqual(a, b, nza, nzb)
            }
            if (ca < cb) {
                return -1
            } else if (ca > cb) {
                return +1
            }
            ++ia
            ++ib
        }
    }

    companion object {
        /**
         * '.' and ',' also extend a numeric run in compareRight.
         */
        internal fun isDigit(ch: Char): Boolean = Character.isDigit(ch) || ch == '.' || ch == ','
        /**
         * Past the end, this returns the NUL character as an end marker.
         */
        internal fun charAt(s: String, i: Int): Char = if (i >= s.length) 0.toChar() else s[i]
        /**
         * "a0" vs "a" ends with nza 1 and nzb 0, so the string with more leading zeros sorts later
         * and the result is 1.
         */
        internal fun compareEqual(a: String, b: String, nza: Int, nzb: Int): Int = when {
            nza - nzb != 0 -> nza - nzb
            a.length == b.length -> a.compareTo(b)
            else -> a.length - b.length
        }
    }
}
