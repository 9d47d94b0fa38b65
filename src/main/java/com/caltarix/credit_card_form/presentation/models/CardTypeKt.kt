/*
 * Sets the card-number length limits and maps short brand code strings to CardType values; JvmName
 * fixes the Java-facing class name as CardTypeKt.
 */
@file:JvmName("CardTypeKt")

package com.caltarix.credit_card_form.presentation.models

/**
 * MAESTRO allows 19 characters, AMEX 15 and DINERS_CLUB 14; every other brand gets this value.
 */
const val DEFAULT_MAX_CHARS = 16
const val MINIMUN_MAX_CHARS = 14
const val DINERS_CLUB_MAX_CHARS = 14
const val AMERICAN_EXPRESS_MAX_CHARS = 15
const val MAESTRO_MAX_CHARS = 19

/**
 * Matching is exact and case-sensitive, so "VI" gives VISA while "vi" or " VI" gives UNKNOWN.
 * Several codes share a brand, and each _LOCAL code maps to the same brand as its base code.
 */
fun String.toCardType() = when (this) {
    "3V" -> CardType.VISA
    "AX" -> CardType.AMEX
    "CA" -> CardType.MASTER_CARD
    "CB" -> CardType.CARTE_BLEUE
    "CM" -> CardType.MASTER_CARD
    "DC" -> CardType.DINERS_CLUB
    "DL" -> CardType.DELTA
    "E1" -> CardType.ENTROPAY
    "DS" -> CardType.DISCOVER
    "EA" -> CardType.VISA
    "EC" -> CardType.MASTER_CARD
    "JC" -> CardType.JCB
    "M4" -> CardType.MASTER_CARD
    "M6" -> CardType.MASTER_CARD
    "MA" -> CardType.MAESTRO
    "MC" -> CardType.MASTER_CARD
    "MD" -> CardType.MASTER_CARD
    "MI" -> CardType.MASTER_CARD
    "MP" -> CardType.MASTER_CARD
    "RM" -> CardType.MASTER_CARD
    "RV" -> CardType.VISA
    "VB" -> CardType.VIA_BUY
    "VD" -> CardType.VISA
    "VE" -> CardType.VISA
    "VI" -> CardType.VISA
    "VV" -> CardType.VUELING
    "COF" -> CardType.COFINOGA
    "SOLO" -> CardType.SOLO_CC
    "AX_LOCAL" -> CardType.AMEX
    "DC_LOCAL" -> CardType.DINERS_CLUB
    "JC_LOCAL" -> CardType.JCB
    "MD_LOCAL" -> CardType.MASTER_CARD
    "VI_LOCAL" -> CardType.VISA
    else -> CardType.UNKNOWN
}
