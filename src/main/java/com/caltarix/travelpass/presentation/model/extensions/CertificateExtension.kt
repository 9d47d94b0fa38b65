/*
 * Extension functions that turn a certificate's health payload into display strings: holder name,
 * vaccine name, dose count and days left on a test certificate. All of them read through
 * healthCert(), and most take the first vaccine or test entry with first(), which throws on an
 * empty list.
 */
package com.caltarix.travelpass.presentation.model.extensions

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.data.model.Group
import com.caltarix.travelpass.data.model.Vaccine

private const val DOSES_FORMAT = "%s/%s"
private const val NAME_FORMAT = "%s %s"

private const val SEVEN_DAYS_INT = 7

fun Certificate.healthCert() = hCert._1

fun Certificate.vaccines(): ArrayList<Group> = this.healthCert().vaccines

fun Certificate.tests(): ArrayList<Group> = this.healthCert().tests

fun Certificate.holderName(): String =
    String.format(NAME_FORMAT, this.healthCert().name.givenName, this.healthCert().name.familyName)

fun String.removeSpecials(): String = this.replace("_", " ")

fun Certificate.vaccineName(): String {
    // Requires at least one vaccine entry with a non-null manufacturer; underscores in the
    // resolved vaccine name become spaces.
    val code = vaccines().first().manufacturer!!
    return Vaccine.fromCode(code).name.removeSpecials()
}

/**
 * Gives the number in series over the total administered, e.g. 2 and 2 give "2/2".
 */
fun Certificate.dosesSummary(): String {
    val doses = vaccines().first().numberDoseInSeries
    val totalDoses = vaccines().first().totalDosesAdministered
    return String.format(DOSES_FORMAT, doses, totalDoses)
}

fun Certificate.daysRemaining(helperInterface: DateHelperInterface, localizables: GetLocalizablesInterface): String {
    return String.format(localizables.getString("travelpass_qr_days_to_erase"), differenceInDays(helperInterface))
}

/**
 * Seven minus the helper's day count from sample collection to now, e.g. a count of 2 gives 5.
 */
fun Certificate.differenceInDays(helperInterface: DateHelperInterface) = SEVEN_DAYS_INT - helperInterface.daysBetween(
    helperInterface.dateToMiliseconds(tests().first().sampleCollectionTime, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    System.currentTimeMillis()
)

// A certificate without test entries is treated as a vaccination certificate.
fun Certificate.containsVaccineData(): Boolean = tests().isNullOrEmpty()
