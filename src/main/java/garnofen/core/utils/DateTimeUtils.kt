/*
 * Formats dates for display in the default locale and converts text to Date or Calendar values.
 * The parse methods read minute-precision text with a literal T, while toUTC writes seconds and
 * formatDateMedium reads that seconds form back. Both display paths end in getLocalizedTime for
 * the short localized time.
 */
package garnofen.core.utils

import garnofen.core.data.helpers.toLocalisedString
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateTimeUtils {

    private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
    private const val DATE_FULL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    const val DATE_FORMAT = "dd/MM/yy"

    fun getLocalizedTime(date: Date?): String {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    }

    /* Date only */
    fun getLocalizedDate(date: Date?): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    }

    /* Date and Time */
    fun getLocalizedDateTime(date: Date?): String {
        // The result is the MEDIUM date, a comma and space, then the SHORT time, all in the
        // default locale.
        return String.format("%s, %s", getLocalizedDate(date), getLocalizedTime(date))
    }

    fun toUTC(mPickupDateTime: GregorianCalendar): String {
        return SimpleDateFormat(DATE_FULL_TIME_FORMAT, Locale.ENGLISH).format(mPickupDateTime.time)
    }

    fun formatDateMedium(date: String): String {

        // Parsing uses the default locale, while toUTC formats with English. Text that does not
        // match the seconds pattern throws ParseException here.
        val d = SimpleDateFormat(DATE_FULL_TIME_FORMAT, Locale.getDefault()).parse(date)

        return getLocalisedShortDate(d)
    }

    private fun getLocalisedShortDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // The default locale's short month name.
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())

        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toLocalisedString()

        // The output is the day number, the short month name, a comma, then the short time.
        return String.format("%s %s, %s", dayOfMonth, month, getLocalizedTime(date))
    }

    /**
     * Parses a DateTime
     *    in date format "yyyy-MM-dd'T'HH:mm"
     */
    fun parseToDate(dateTimeString: String?): Date? {
        // Null input gives null, but malformed text throws ParseException instead of returning
        // null.
        return if (dateTimeString == null) {
            null
        } else {
            SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(dateTimeString)
        }
    }

    fun parseToCalendar(dateTimeString: String?): Calendar? {
        // The returned calendar holds the parsed instant, in the default time zone and locale.
        return parseToDate(dateTimeString)?.let { parsedDate ->
            GregorianCalendar.getInstance().apply {
                time = parsedDate
            }
        }
    }
}
