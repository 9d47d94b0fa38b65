/*
 * Builds the analytics label strings for the passenger baggage page. Each label starts with an
 * event prefix (onload, click, close or continue) and a target (bag-sel or tooltip), followed by
 * underscore-joined key:value segments. Every label ends with _pag: and the page category.
 */
package com.caltarix.baggageInFunnel.presentation.tracker

const val CATEGORY = "flights_pax_page"

const val ACTION = "pax_baggage"

const val PRIME_TOOLTIP_CTA = "tooltip"

const val NO_BAGS_SELECTED = "0-0-0-0"

const val ADD_CTA = "add"

private const val PAX_BAGS_CONTINUE = "bags_continue:"

private const val PAX_BAGS_CLOSE = "bags_close:"

private const val PERCENTAGE = "%"

private const val PAX_BAGGAGE_ON_LOAD = "bags_onload:"

private const val PAX_BAGGAGE_CLICK = "bags_click:"

private const val YES = "y"

private const val NO = "n"

fun onClickPrimeDiscountTooltipLabel(
    toolTipClicked: String,
    noOfPax: String,
    isPrime: String,
    maxDsc: String
) =
    "$PAX_BAGGAGE_CLICK$toolTipClicked" +
        "_pax:${noOfPax}_prime:${isPrime}_maxdsc:${maxDsc.noPercentage()}" +
        "_pag:$CATEGORY"

fun onLoadPrimeDiscountTooltipLabel(isPrime: String, maxDsc: String) =
    "${PAX_BAGGAGE_ON_LOAD}$PRIME_TOOLTIP_CTA" +
        "_prime:${isPrime}_maxdsc:${maxDsc.noPercentage()}" +
        "_pag:$CATEGORY"

/**
 * Example: isPrime "y" with maxDsc "-20%" gives
 * bags_onload:bag-sel_prime:y_maxdsc:20_pag:flights_pax_page.
 */
fun onLoadPaxBaggageLabel(isPrime: String, maxDsc: String) =
    "${PAX_BAGGAGE_ON_LOAD}bag-sel" +
        "_prime:$isPrime" +
        "_maxdsc:${maxDsc.noPercentage()}_pag:$CATEGORY"

/**
 * The discount goes in as stored in the payload, without noPercentage. Payloads made by
 * buildAnalyticsPayload already have % and - removed.
 */
fun onClickBagOptionLabel(payload: PrimeDiscountsPayload) =
    "${PAX_BAGGAGE_CLICK}bag-sel" +
        "_pax:${payload.noOfPax}" +
        "_prime:${payload.isPrime}" +
        "_maxdsc:${payload.discount}" +
        "_dsc:${payload.dscLevel}" +
        "_sel:${payload.hasChosenBaggage}" +
        "_pag:$CATEGORY"

fun onClickNoBaggageOptionSelected(
    payload: PrimeDiscountsPayload
) =
    "${PAX_BAGGAGE_CLICK}bag-sel" +
        "_pax:${payload.noOfPax}" +
        "_prime:${payload.isPrime}" +
        "_maxdsc:${payload.discount.noPercentage()}" +
        "_dsc:${payload.dscLevel}" +
        "_sel:${payload.hasChosenBaggage}" +
        "_pag:$CATEGORY"

fun onCloseBaggageSelectorLabel(payload: PrimeDiscountsPayload) =
    "${PAX_BAGS_CLOSE}bag-sel" +
        "_pax:${payload.noOfPax}" +
        "_prime:${payload.isPrime}" +
        "_maxdsc:${payload.discount.noPercentage()}" +
        "_pag:$CATEGORY"

fun onClickPaxBaggageContinueLabel(payload: PrimeDiscountsPayload) =
    "${PAX_BAGS_CONTINUE}bag-sel" +
        "_pax:${payload.noOfPax}" +
        "_prime:${payload.isPrime}" +
        "_maxdsc:${payload.discount}" +
        "_dsc:${payload.dscLevel}" +
        "_sel:${payload.hasChosenBaggage}" +
        "_pag:$CATEGORY"

/**
 * Removes every % and every hyphen anywhere in the string, so "-15%" becomes "15" and "1-2"
 * becomes "12".
 */
fun String.noPercentage() = this.replace(PERCENTAGE, "").replace("-", "")

/**
 * Gives the y or n flags used in the prime segments.
 */
fun Boolean.stringify() = if (this) YES else NO

fun Boolean.toInt() = if (this) 1 else 0
