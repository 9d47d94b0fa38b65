/*
 * Supplies the localized texts of the seats widget as plain strings; the isAllSelected and
 * isManyPax flags each choose between two variants of the same text.
 */
package com.caltarix.seats.presentation.cms

interface SeatsWidgetV2CmsProvider {
    fun getPassengerRemoval(): String
    fun getPlusPrice(): String
    fun getHeaderTitle(isAllSelected: Boolean): String
    fun getHeaderContent(isAllSelected: Boolean): String
    fun getLegalText(): String
    fun getTotalPrice(): String
    fun getSeatSelection(): String
    fun getSeatsCongrats(): String
    fun getMiddleTitle(isManyPax: Boolean): String
    fun getMiddleContent(isManyPax: Boolean): String
    fun getPriceMiddleFrom(): String
    fun getCtaButton(): String

    fun getTitle(): String

    fun getBody(): String

    fun getPositiveCta(): String

    fun getNegativeCta(): String
}
