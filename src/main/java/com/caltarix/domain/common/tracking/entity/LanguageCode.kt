/*
 * A user property carrying a language code, keyed by LANG_COD's name and index.
 */
package com.caltarix.domain.common.tracking.entity

class LanguageCode(content: Code) : UserProperty<LanguageCode.Code>(DimensionTrack.LANG_COD.trackName, DimensionTrack.LANG_COD.cdIndex, content) {
    class Code(override val value: String) : UserPropertyParam
}
