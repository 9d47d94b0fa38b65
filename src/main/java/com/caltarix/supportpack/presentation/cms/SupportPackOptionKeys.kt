/*
 * Holds the keys used to look up the support pack widget's text: option titles, select and
 * selected button labels, short included and not-included feature lists, longer more-info variants
 * of those lists, the per-passenger price label and the placeholder shown when no option is
 * chosen.
 */
package com.caltarix.supportpack.presentation.cms

class SupportPackOptionKeys {
    companion object {
        const val NOT_SELECTED = "supportpackwidget_select"
        const val SELECTED = "supportpackwidget_selected"
        const val OPTION_PREMIUM = "supportpackwidget_premium_title"
        const val OPTION_STANDARD = "supportpackwidget_standard_title"
        const val OPTION_BASIC = "supportpackwidget_basic_title"
        const val PREMIUM_INCLUDED = "supportpackwidget_premium_included"
        const val STANDARD_INCLUDED = "supportpackwidget_standard_included"
        const val BASIC_INCLUDED = "supportpackwidget_basic_included"
        const val STANDARD_EXCLUDED = "supportpackwidget_standard_not_included"
        const val BASIC_EXCLUDED = "supportpackwidget_basic_not_included"
        /**
         * This key is under the protectyourtripstep_ prefix, not supportpackwidget_ like the
         * others here.
         */
        const val PER_PASSENGER = "protectyourtripstep_per_passenger"
        /**
         * The more-info keys are separate from the short included and not-included keys above.
         */
        const val MORE_INFO_PREMIUM_INCLUDED = "supportpackwidget_premium_moreinfo_included"
        const val MORE_INFO_STANDARD_INCLUDED = "supportpackwidget_standard_moreinfo_included"
        const val MORE_INFO_STANDARD_EXCLUDED = "supportpackwidget_standard_moreinfo_not_included"
        const val MORE_INFO_BASIC_INCLUDED = "supportpackwidget_basic_moreinfo_included"
        const val MORE_INFO_BASIC_EXCLUDED = "supportpackwidget_basic_moreinfo_not_included"
        const val NONE_SELECTED_LABEL = "supportpackwidget_placeholder"
        const val MORE_INFO_LABEL = "supportpackwidget_moreinfo"
    }
}
