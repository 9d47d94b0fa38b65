/*
 * Sealed exception with two data-less subclasses, so a when over it can be exhaustive.
 */
package com.caltarix.app.android.lib.models.exceptions

sealed class NullCityException : Exception("") {

    class FromSearchOptions : NullCityException()

    class FromSearch : NullCityException()
}
