/*
 * Resolves a hotel booking URL for a booking and touch point, choosing the prime or standard app
 * site from the injected eligibility check on each call. URLs are fetched through
 * AccommodationUrlNetController and stored in an in-memory map keyed by booking, site and touch
 * point, so repeat calls skip the network. For the prime site on any brand other than T, a
 * brand-specific rffrid query parameter is appended before the URL is stored.
 */
package com.caltarix.dataodigeo.accommodation.net

import android.net.Uri
import com.caltarix.dataodigeo.accommodation.net.controller.AccommodationUrlNetController
import com.caltarix.dataodigeo.accommodation.net.controller.AttachmentHotel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.xselling.interactors.AccommodationUrlRepository
import java.net.URL

class AccommodationUrlRepositoryImpl(
    private val accommodationUrlNetController: AccommodationUrlNetController,
    private val brand: String,
    private val isEligibleForPrimeHotelsInteractor: () -> Boolean
) : AccommodationUrlRepository {

    private val accomodationUrlCache = hashMapOf<String, AttachmentHotel>()

    override fun getHotelsUrl(touchPoint: String?, bookingId: String?): Result<String> {
        // If either id is null or empty, the call fails at once with a general error and makes no
        // network request.
        if (touchPoint.isNullOrEmpty() || bookingId.isNullOrEmpty()) {
            return Result.error(MslError.from(ErrorCode.GENERAL_ERROR))
        }
        val site = if (isEligibleForPrimeHotelsInteractor.invoke()) PRIME else AppAndroid
        // The site is part of the key, so a change in prime eligibility misses the cache rather
        // than reusing the other site's URL.
        val cacheId = "${bookingId}_{$site}_{$touchPoint}"
        if (accomodationUrlCache.containsKey(cacheId)) {
            val hotel = accomodationUrlCache[cacheId]
            return Result.success(hotel?.url.toString())
        }

        val accommodationUrl = accommodationUrlNetController.getAccommodationUrl(touchPoint, bookingId, site)
        val value = when (accommodationUrl) {
            is Either.Left -> return Result.error(MslError.from(ErrorCode.GENERAL_ERROR))
            is Either.Right -> accommodationUrl.value
        }

        return if (value != null) {
            if (brand != "T" && site == PRIME) {
                // Formatting happens before caching, so the parameter is appended only once and
                // cache hits return the already formatted URL.
                value.url = formatUrl(value.url)
            }

            accomodationUrlCache[cacheId] = value
            Result.success(value.url.toString())
        } else {
            Result.error(MslError.from(ErrorCode.GENERAL_ERROR))
        }
    }

    private fun formatUrl(url: URL): URL {
        val urlFormatted = Uri.parse(url.toString()).buildUpon()
            .appendQueryParameter("rffrid", addBrandQueryParam()).build()

        return URL(urlFormatted.toString())
    }

    private fun addBrandQueryParam(): String {
        // A brand with no entry here gets an empty parameter value.
        return when (brand) {
            "O" -> "h4p.hcom.opodoprime.000.000"
            "E" -> "h4p.hcom.edreamsprime.000.000"
            "G" -> "h4p.hcom.govoyagesprime.000.000"
            else -> ""
        }
    }

    companion object {
        private const val PRIME = "prime"
        private const val AppAndroid = "appandroid"
    }
}
