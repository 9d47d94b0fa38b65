/*
 * Decides whether a special-day sales campaign is running and adapts strings and icons to it.
 * Campaign dates and name are read from localizable strings on every getter call and parsed as
 * day/month/year; nothing is cached here. isTheCampaignActive and currentCampaign recompute from
 * those strings. getSpecialDayString and findSpecialDayIconIdBy read flags from the preferences
 * controller, which updateSpecialDayPreferences writes from the live checks. Prefixed keys and
 * resource names pick the campaign variant, falling back to the plain key or id.
 */
package com.caltarix.domain.common

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SpecialDayInteractor(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val resourcesController: ResourcesController,
    private val preferencesController: PreferencesControllerInterface,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface
) {

    /**
     * When the stored between-special-days flag holds, the prefixed key is tried first and the
     * plain key is the fallback.
     */
    fun getSpecialDayString(key: String, vararg params: String): String {
        return if (preferencesController.areWeBetweenSpecialDays() == true) {
            getSpecialDayLocalizable(key, *params)
        } else getStringWithParams(key, *params)
    }

    /**
     * Uses the stored flag rather than the dates, so the result follows the last
     * updateSpecialDayPreferences call.
     */
    fun findSpecialDayIconIdBy(id: Int): Int {
        return if (shouldUseSpecialDayResource()) getSpecialDayAssert(id) else id
    }

    /**
     * Must be called for the preference-backed checks to match the current dates.
     */
    fun updateSpecialDayPreferences() {
        preferencesController.saveSpecialDayPreference(isTodaySpecialDay == true, isTheCampaignActive == true)
    }

    /**
     * True only when today is in range and the campaign string names a known SpecialDaysCampaign.
     */
    val isTheCampaignActive: Boolean
        get() = isTodaySpecialDay == true && isCampaignActive == true

    /**
     * The range starts at the no-sneak-peak date, so sneak-peak days are excluded; an unparsable
     * date gives false.
     */
    val isTodaySpecialDay: Boolean
        get() = isTodayBetweenDays(
            localizablesInteractor.getString(SPECIAL_DAY_BEGIN_NO_SNEAK_PEAK_KEY),
            localizablesInteractor.getString(SPECIAL_DAY_END_KEY)
        )

    val isInPrimeDays: Boolean
        get() = currentCampaign === SpecialDaysCampaign.Prime

    /**
     * Unlike Prime, Black Friday also needs the prime market to be active.
     */
    val isInBlackFriday: Boolean
        get() = currentCampaign === SpecialDaysCampaign.BlackFriday && primeFeaturesProviderInterface.isPrimeMarketActive == true

    /**
     * Rounds the time until the no-sneak-peak begin date (local midnight) up to whole days: 36
     * hours away is 1 day plus a 12-hour remainder, so 2. Once the start has passed the remainder
     * is not positive and nothing is added. An unparsable date throws ParseException here.
     */
    val daysToGo: Int
        get() {
            val sdf = SimpleDateFormat(
                dd_MM_yyyy_format,
                Locale.getDefault()
            )
            val startFormatTimeInMillis = sdf.parse(
                localizablesInteractor.getString(SPECIAL_DAY_BEGIN_NO_SNEAK_PEAK_KEY)
            ).time
            val currentDateTime = Date()
            val differenceInMilliSeconds = startFormatTimeInMillis - currentDateTime.time
            val MILLISECONDS_BY_DAY = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS).toInt()
            // The conversion truncates, so the rounding up happens in the next step.
            var daysToGo = TimeUnit.DAYS.convert(
                differenceInMilliSeconds,
                TimeUnit.MILLISECONDS
            ).toInt()
            if (differenceInMilliSeconds % MILLISECONDS_BY_DAY > 0) {
                daysToGo += 1
            }
            return daysToGo
        }

    /**
     * Counts both end days: dates two days apart give 2, plus 1, so 3.
     */
    val duration: Int
        get() = differenceBetweenDatesInDays(
            localizablesInteractor.getString(SPECIAL_DAY_BEGIN_KEY),
            localizablesInteractor.getString(SPECIAL_DAY_END_KEY)
        )

    /**
     * With the sneak-peak begin four days before the real begin, this holds while 1 to 4 days
     * remain, rounded up as in daysToGo.
     */
    fun isSpecialDaySneakPeak(): Boolean {
        val begin = localizablesInteractor.getString(SPECIAL_DAY_BEGIN_NO_SNEAK_PEAK_KEY)
        val beginSneakPeak = localizablesInteractor.getString(SPECIAL_DAY_BEGIN_KEY)
        val durationSneekPeak = differenceBetweenDatesInDays(beginSneakPeak, begin, false)
        val daysToGo = daysToGo
        return daysToGo in 1..durationSneekPeak
    }

    /**
     * Both dates parse to local midnight and the gap is truncated to whole days; withSpecialDay
     * adds one so the end day counts. A parse failure throws ParseException.
     */
    private fun differenceBetweenDatesInDays(
        beginDate: String,
        endDate: String,
        withSpecialDay: Boolean = true
    ): Int {
        val sdf = SimpleDateFormat(
            dd_MM_yyyy_format,
            Locale.getDefault()
        )
        val beginDateInMillis = sdf.parse(beginDate).time
        val endDateInMillis = SimpleDateFormat(
            dd_MM_yyyy_format,
            Locale.getDefault()
        ).parse(endDate).time
        var durationInt = TimeUnit.DAYS.convert(
            endDateInMillis - beginDateInMillis,
            TimeUnit.MILLISECONDS
        ).toInt()
        if (withSpecialDay) {
            durationInt += 1
        }
        return durationInt
    }

    /**
     * Time left until the last second of the end day; negative once it has passed.
     */
    val millisecondToEndDate: Long
        get() = SimpleDateFormat(
            dd_MM_yyyy_HH_mm_ss_format, Locale.getDefault()).parse(
            localizablesInteractor.getString(SPECIAL_DAY_END_KEY) + LAST_HOUR_OF_DAY
        ).time - Date().time

    private val isCampaignActive: Boolean
        get() {
            val campaignDay =
                localizablesInteractor.getString(SPECIAL_DAY_CAMPAIGN).lowercase(Locale.getDefault())
            // The string is lowercased first, so any capitalisation of a known value matches.
            return SpecialDaysCampaign.values().any { it.value() == campaignDay }
        }

    /**
     * If isLocalizableNotFound reports the prefixed lookup as missing, the plain key is looked up
     * instead.
     */
    private fun getSpecialDayLocalizable(key: String, vararg params: String): String {
        val keyToFind = SPECIAL_DAY_PREFIX + key
        val value = getStringWithParams(keyToFind, *params)
        return if (localizablesInteractor.isLocalizableNotFound(value, keyToFind)) {
            getStringWithParams(key, *params)
        } else value
    }

    private fun getSpecialDayAssert(id: Int): Int {
        val idName = resourcesController.getResourceNameFromResourceId(id)
        // For Prime and a resource named ic_x this looks up special_day_prime_ic_x; a result of 0
        // keeps the original id.
        val idNew = resourcesController.findIconIdBy(SPECIAL_DAY_PREFIX + currentCampaign?.value() + "_" + idName)
        return if (idNew != 0) idNew else id
    }

    /**
     * Null whenever the campaign is inactive; when active the string matches one of the two
     * values, since isTheCampaignActive already required that.
     */
    val currentCampaign: SpecialDaysCampaign?
        get() {
            val campaignDay =
                localizablesInteractor.getString(SPECIAL_DAY_CAMPAIGN)
                    .lowercase(Locale.getDefault())
            return if (isTheCampaignActive) {
                if (campaignDay == SpecialDaysCampaign.Prime.value()) {
                    SpecialDaysCampaign.Prime
                } else if (campaignDay == SpecialDaysCampaign.BlackFriday.value()) {
                    SpecialDaysCampaign.BlackFriday
                } else null
            } else null
        }

    /**
     * Uses the single-argument getString when there are no parameters.
     */
    private fun getStringWithParams(key: String, vararg params: String): String {
        return if (params.isEmpty()) {
            localizablesInteractor.getString(key)
        } else {
            localizablesInteractor.getString(key, *params)
        }
    }

    private fun shouldUseSpecialDayResource(): Boolean{
        return preferencesController.isTheSpecialDayCampaignActive
    }

    /**
     * A ParseException from either date is logged and the result stays false.
     */
    private fun isTodayBetweenDays(startTimeStr: String, endTimeStr: String): Boolean {
        var result = false
        val sdf = SimpleDateFormat(
            dd_MM_yyyy_format,
            Locale.getDefault()
        )
        try {
            val beginDate = sdf.parse(startTimeStr)
            val endDate = SimpleDateFormat(
                dd_MM_yyyy_HH_mm_ss_format,
                Locale.getDefault()
            ).parse(endTimeStr + LAST_HOUR_OF_DAY)
            val now = DateUtils.convertToLocalTime(Date())
            // The begin bound parses to midnight and the end bound to the last second of its day,
            // so every hour of the end day counts.
            if (DateUtils.isAfterOrEquals(now, beginDate) && DateUtils.isBeforeOrEquals(now, endDate)) {
                result = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    enum class SpecialDaysCampaign {
        Prime {
            override fun value(): String {
                return "prime"
            }
        },
        BlackFriday {
            override fun value(): String {
                return "blackfriday"
            }
        };

        abstract fun value(): String
    }

    companion object {
        const val SPECIAL_DAY_CAMPAIGN = "special_day_campaign"
        const val SPECIAL_DAY_BEGIN_KEY = "special_day_start"
        const val SPECIAL_DAY_BEGIN_NO_SNEAK_PEAK_KEY = SPECIAL_DAY_BEGIN_KEY + "_no_sneak_peak"
        const val SPECIAL_DAY_END_KEY = "special_day_finish"
        const val SPECIAL_DAY_PREFIX = "special_day_"
        /**
         * Appended to the end date so it parses with the time pattern as that day's final second.
         */
        private const val LAST_HOUR_OF_DAY = " 23:59:59"
        const val dd_MM_yyyy_format = "dd/MM/yyyy"
        const val dd_MM_yyyy_HH_mm_ss_format = "dd/MM/yyyy HH:mm:ss"
    }
}
