/*
 * Supplies the support pack widget's texts by reading localizable keys through
 * GetLocalizablesInteractor. Single labels are returned as read. Coverage lists go through
 * getCoverageList, which splits one localizable into rows on CRLF. Each row then goes through
 * applyColorToSubtitle, which has ContentStyler recolor its delimited parts in the ColorProvider's
 * dark grey. Premium excluded items return an empty list without any lookup.
 */
package com.caltarix.supportpack.presentation.cms

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.supportpack.presentation.resources.ColorProvider

class SupportPackCmsProviderImpl(
    private val colorProvider: ColorProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val contentStyler: ContentStyler
) : SupportPackCmsProvider {
    override fun getContinueText(): CharSequence = localizablesInteractor.getString("common_buttoncontinue")

    override fun getNotSelectedText(): CharSequence = localizablesInteractor.getString("supportpackwidget_select")

    override fun getSelectedText(): CharSequence = localizablesInteractor.getString("supportpackwidget_selected")

    override fun getPremiumOptionText(): CharSequence = localizablesInteractor.getString("supportpackwidget_premium_title")

    override fun getStandardOptionText(): CharSequence = localizablesInteractor.getString("supportpackwidget_standard_title")

    override fun getBasicOptionText(): CharSequence = localizablesInteractor.getString("supportpackwidget_basic_title")

    override fun getPerPassengerText(): CharSequence = localizablesInteractor.getString("protectyourtripstep_per_passenger")

    override fun getWidgetTitleText(): CharSequence = localizablesInteractor.getString("supportpackwidget_title")

    override fun getWidgetSubtitleText(): CharSequence = localizablesInteractor.getString("supportpackwidget_subtitle")

    /**
     * The function reference here and the lambdas in the other list getters do the same thing:
     * they style every split row.
     */
    override fun getPremiumIncluded(): List<CharSequence> =
        getCoverageList(
            localizablesInteractor.getString("supportpackwidget_premium_included")
        ).map(::applyColorToSubtitle)

    /**
     * No lookup is made, so the premium option shows no excluded items.
     */
    override fun getPremiumExcluded(): List<CharSequence> {
        return emptyList()
    }

    override fun getStandardIncluded(): List<CharSequence> =
        getCoverageList(
            localizablesInteractor.getString("supportpackwidget_standard_included")
        ).map(::applyColorToSubtitle)

    override fun getStandardExcluded(): List<CharSequence> =
        getCoverageList(
            localizablesInteractor.getString("supportpackwidget_standard_not_included")
        ).map(::applyColorToSubtitle)

    override fun getBasicIncluded(): List<CharSequence> {
        return getCoverageList(localizablesInteractor.getString("supportpackwidget_basic_included")).map { applyColorToSubtitle(it) }
    }

    override fun getBasicExcluded(): List<CharSequence> {
        return getCoverageList(localizablesInteractor.getString("supportpackwidget_basic_not_included")).map { applyColorToSubtitle(it) }
    }

    /**
     * ContentStyler decides which part of the text counts as delimited; this method only supplies
     * the dark grey colour.
     */
    private fun applyColorToSubtitle(sequence: CharSequence) = contentStyler.changeDelimitedColor(sequence, colorProvider.getDarkGrey())

    override fun getNotSelectedLabel(): CharSequence = localizablesInteractor.getString("supportpackwidget_placeholder")

    override fun getMoreInfoLabel(): CharSequence = localizablesInteractor.getString("supportpackwidget_moreinfo")

    override fun getOKText(): CharSequence = localizablesInteractor.getString("common_ok")

    override fun getMoreInfoBasicIncluded(): List<CharSequence> {
        return getCoverageList(
            localizablesInteractor.getString("supportpackwidget_basic_moreinfo_included")
        ).map { applyColorToSubtitle(it) }
    }

    override fun getMoreInfoBasicExcluded(): List<CharSequence> {
        return getCoverageList(
            localizablesInteractor.getString("supportpackwidget_basic_moreinfo_not_included")
        ).map { applyColorToSubtitle(it) }
    }

    override fun getMoreInfoPremiumIncluded(): List<CharSequence> {
        return getCoverageList(
            localizablesInteractor.getString("supportpackwidget_premium_moreinfo_included")
        ).map { applyColorToSubtitle(it) }
    }

    override fun getMoreInfoStandardIncluded(): List<CharSequence> {
        return getCoverageList(
            localizablesInteractor.getString("supportpackwidget_standard_moreinfo_included")
        ).map { applyColorToSubtitle(it) }
    }

    override fun getMoreInfoStandardExcluded(): List<CharSequence> {
        return getCoverageList(
            localizablesInteractor.getString("supportpackwidget_standard_moreinfo_not_included")
        ).map { applyColorToSubtitle(it) }
    }

    /**
     * Returns String rather than CharSequence, unlike the other text getters.
     */
    override fun getLoadingText(): String {
        return localizablesInteractor.getString("loadingviewcontroller_message_loading")
    }

    private fun getCoverageList(itemsString: String): List<CharSequence> {
        // Localizable values may hold line breaks as literal backslash sequences, which are turned
        // into real CR and LF characters here. For example, "Refunds\\r\\nChanges" becomes
        // "Refunds\r\nChanges" and splits into two rows.
        val items = itemsString.replace("\\r", "\r").replace("\\n", "\n")
        // Without a CRLF the whole text is one row, and an empty string gives a list holding one
        // empty row. A lone LF does not split.
        return if (items.contains(DELIMITER)) {
            return items.split(DELIMITER)
        } else {
            listOf(items)
        }
    }

    companion object {
        /**
         * Only the two-character CR LF pair splits rows.
         */
        private const val DELIMITER = "\r\n"
    }
}
