/*
 * Builds the underscore-separated labels for baggage-widget analytics events. It also supplies the
 * small conversions those labels use: stripping percent signs and turning flags into y or n.
 * ACTION is also used by PaymentTracker.
 */
package com.caltarix.presentation.bookingflow.payment.tracker

const val CATEGORY = "flights_pax_page"
const val ACTION = "pax_baggage"

private const val PAX_BAGGAGE_ON_LOAD = "bags_onload:"
private const val YES = "y"
private const val NO = "n"
private const val PERCENTAGE = "%"

/**
 * Always tags the page as CATEGORY and strips percent signs itself. For example, pax 2, prime
 * true, "15%" and sce false give
 * bags_onload:widget_sce:n_pax:2_prime:y_maxdsc:15_pag:flights_pax_page.
 */
fun onLoadBagsWidget(noOfPax: String, isPrime: Boolean, maxDsc: String, isSce: Boolean): String {
    return PAX_BAGGAGE_ON_LOAD +
        ("widget_sce:" + isSce.stringify()) + "_" +
        ("pax:" + noOfPax) + "_" +
        ("prime:" + isPrime.stringify()) + "_" +
        ("maxdsc:" + maxDsc.noPercentage()) + "_" +
        ("pag:" + CATEGORY)
}


fun onClickPaxBaggageContinueLabel(
    noOfBags: String,
    noOfPax: String,
    isPrime: Boolean,
    maxDsc: String,
    page: String
): String {
    // maxDsc is inserted exactly as given, so callers must strip percent signs first.
    return "continue_bags:$noOfBags" + "_" +
        "pax:$noOfPax" + "_" +
        "prime:${isPrime.stringify()}" + "_" +
        "maxdsc:$maxDsc" + "_" +
        "pag:$page"
}

/**
 * Removes every percent sign, not only a trailing one.
 */
fun String.noPercentage(): String = this.replace(PERCENTAGE, "")

fun Boolean.stringify(): String = if (this) YES else NO

fun Boolean.toInt(): Int = if (this) 1 else 0
