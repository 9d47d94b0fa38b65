package io.didomi.sdk.common.extension

import io.didomi.sdk.resources.StringTransformation
import java.util.Locale

/**
 * Transform the string according to [StringTransformation] passed
 * @param transformation Describes the transformation to apply
 * @return the new string
 */
internal fun String?.transform(transformation: StringTransformation, locale: Locale): String {
    return when {
        // Null, empty and whitespace-only input all collapse to an empty string before any
        // transformation is applied.
        this.isNullOrBlank() -> ""
        // The locale is passed explicitly so case mapping follows the display language rather than
        // the device default.
        transformation == StringTransformation.UPPER_CASE -> this.uppercase(locale)
        transformation == StringTransformation.LOWER_CASE -> this.lowercase(locale)
        else -> this.toString()
    }
}
