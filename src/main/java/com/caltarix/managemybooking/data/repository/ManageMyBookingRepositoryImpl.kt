/*
 * Gives manage-booking information and sends invoice and confirmation email requests for a
 * booking. It combines network controllers, an in-memory cache keyed by booking id and preference
 * stores that remember past requests. getManageBookingInformation serves the cache unless asked to
 * refresh or a remembered request has expired; if the network fails it builds a fallback from
 * those remembered requests. The two email methods answer WAITING while a remembered request is
 * still valid. After a 200 they update the cached entry so later reads show REQUESTED without a
 * refetch.
 */
package com.caltarix.managemybooking.data.repository

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus
import com.caltarix.managemybooking.data.net.ManageBookingInformationNetControllerInterface
import com.caltarix.managemybooking.data.net.RequestConfirmationEmailNetController
import com.caltarix.managemybooking.data.net.RequestInvoiceEmailNetController
import com.caltarix.managemybooking.data.storage.EmailPreferenceDataSource
import com.caltarix.managemybooking.data.storage.InvoicePreferenceDataSource
import com.caltarix.managemybooking.data.storage.LastUpdatePreferenceDataSource
import com.caltarix.managemybooking.domain.ManageMyBookingRepository
import com.caltarix.managemybooking.domain.model.SendEmailResponse
import java.util.HashMap

@Suppress("LongParameterList")
class ManageMyBookingRepositoryImpl(
    private val requestConfirmationEmailNetController: RequestConfirmationEmailNetController,
    private val requestInvoiceEmailNetController: RequestInvoiceEmailNetController,
    private val manageBookingInformationNetController: ManageBookingInformationNetControllerInterface,
    private val invoicePreferenceDataSource: InvoicePreferenceDataSource,
    private val mapper: ManageMyBookingMapper,
    private val dateHelper: DateHelperInterface,
    private val lastUpdatePreferenceDataSource: LastUpdatePreferenceDataSource,
    private val emailPreferenceDataSource: EmailPreferenceDataSource
) : ManageMyBookingRepository {

    /**
     * Only getManageBookingInformation adds entries, and it stores only Right results; the email
     * methods replace existing entries but never add new ones.
     */
    private val manageMyBookingCache = HashMap<String, Either<MslError, ManageBookingInformation>>()

    /**
     * The time of the last successful fetch. It is also persisted, so getLastUpdate still has a
     * value after this map is cleared.
     */
    private val manageMyBookingLastUpdateCache = HashMap<String, Long>()

    @Suppress("LongMethod")
    override fun getManageBookingInformation(
        bookingId: String,
        email: String,
        forceRefresh: Boolean
    ): Either<MslError, ManageBookingInformation> {
        val cached = manageMyBookingCache[bookingId]
        // Drops an entry that depends on an expired request. That is a stored invoice status that
        // is no longer valid, or a cached confirmation shown as REQUESTED whose email flag has
        // expired, so the next lines fetch fresh data.
        if ((invoicePreferenceDataSource[bookingId].isNotEmpty() && invoicePreferenceDataSource.isValid(bookingId).not()) ||
            (cached is Either.Right && cached.value.confirmationStatus == ManageBookingInformation.Status.REQUESTED && emailPreferenceDataSource.isValid(bookingId).not())
        ) {
            manageMyBookingCache.remove(bookingId)
        }

        // With forceRefresh the cache is skipped but not cleared. If the fetch then fails with no
        // fallback, the final return still gives the old cached entry.
        if (forceRefresh.not()) manageMyBookingCache[bookingId]?.also { return it }
        when (val result = manageBookingInformationNetController(bookingId, email)) {
            is Either.Left -> when {
                // When the network fails but a request is remembered, offline information is
                // built. For example, a valid email flag and no stored invoice give confirmation
                // REQUESTED, invoice AVAILABLE and modification UNAVAILABLE. valueOf throws if the
                // stored string names no Status.
                invoicePreferenceDataSource[bookingId].isNotEmpty() || emailPreferenceDataSource.isValid(bookingId) -> {
                    ManageBookingInformation(
                        confirmationStatus = if (emailPreferenceDataSource.isValid(bookingId)) ManageBookingInformation.Status.REQUESTED else ManageBookingInformation.Status.AVAILABLE,
                        invoiceStatus = if (invoicePreferenceDataSource[bookingId].isNotEmpty()) ManageBookingInformation.Status.valueOf(invoicePreferenceDataSource[bookingId]) else ManageBookingInformation.Status.AVAILABLE,
                        modificationStatus = ManageBookingInformation.Status.UNAVAILABLE
                    ).toRight()
                }
                else -> result.value.toLeft()
            }
            is Either.Right -> {
                // Stamped only on success, in memory and in the persisted store, so getLastUpdate
                // reflects the latest good fetch.
                val now = dateHelper.now()
                manageMyBookingLastUpdateCache[bookingId] = now
                lastUpdatePreferenceDataSource[bookingId] = manageMyBookingLastUpdateCache[bookingId] ?: 0L
                result.value.map(bookingId).toRight()
            }
        }.apply {
            if (this is Either.Right) manageMyBookingCache[bookingId] = this
        }
        // The result is read back from the cache. A network error with no fallback and nothing
        // cached therefore comes back as an UNKNOWN error, not the original one.
        return manageMyBookingCache[bookingId] ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
    }

    override fun requestInvoiceEmail(bookingId: String): Either<DomainError, SendEmailResponse> {
        // A stored, still-valid request short-circuits with WAITING and makes no network call.
        return if (invoicePreferenceDataSource[bookingId].isNotEmpty() && invoicePreferenceDataSource.isValid(bookingId)) {
            SendEmailResponse.WAITING.toRight()
        } else {
            when (val result = requestInvoiceEmailNetController(bookingId)) {
                is Either.Left -> result
                is Either.Right -> when (result.value) {
                    // The request's response code decides the outcome. A network Left is passed
                    // through unchanged, and any code other than 200 or 202 gives FAILED.
                    200 -> {
                        // Invoice has been requested, store it and update the cached information
                        invoicePreferenceDataSource[bookingId] = ManageBookingInformation.Status.REQUESTED.toString()
                        manageMyBookingCache[bookingId]?.let {
                            manageMyBookingCache[bookingId] = when (it) {
                                is Either.Left -> it
                                is Either.Right -> it.value.copy(invoiceStatus = ManageBookingInformation.Status.REQUESTED).toRight()
                            }
                        }
                        SendEmailResponse.SUCCESS
                    }
                    // The cache entry is left as it was, so a cached invoice status stays
                    // unchanged until the next fetch.
                    202 -> {
                        // Invoice request accepted, only store it as requested
                        invoicePreferenceDataSource[bookingId] = ManageBookingInformation.Status.REQUESTED.toString()
                        SendEmailResponse.WARNING
                    }
                    else -> SendEmailResponse.FAILED
                }.toRight()
            }
        }
    }

    override fun resendConfirmationEmail(bookingId: String): Either<DomainError, SendEmailResponse> {
        // Mirrors requestInvoiceEmail, but the email flag alone tells whether a request is
        // pending.
        return if (emailPreferenceDataSource.isValid(bookingId)) {
            SendEmailResponse.WAITING.toRight()
        } else {
            when (val result = requestConfirmationEmailNetController(bookingId)) {
                is Either.Left -> result
                is Either.Right -> when (result.value) {
                    200 -> {
                        // Email has been requested, store it and update the cached information
                        emailPreferenceDataSource.set(bookingId)
                        manageMyBookingCache[bookingId]?.let {
                            manageMyBookingCache[bookingId] = when (it) {
                                is Either.Left -> it
                                is Either.Right -> it.value.copy(confirmationStatus = ManageBookingInformation.Status.REQUESTED).toRight()
                            }
                        }
                        SendEmailResponse.SUCCESS
                    }
                    // As with the invoice, the cache is not touched here, only the email flag.
                    202 -> {
                        // Email request accepted, only store it as requested
                        emailPreferenceDataSource.set(bookingId)
                        SendEmailResponse.WARNING
                    }
                    else -> SendEmailResponse.FAILED
                }.toRight()
            }
        }
    }

    /**
     * Clears only the in-memory state; the persisted last-update time stays, so getLastUpdate
     * falls back to it.
     */
    override fun removeManageMyBookingCache(bookingId: String) {
        manageMyBookingCache.remove(bookingId)
        manageMyBookingLastUpdateCache.remove(bookingId)
    }

    override fun checkIfValidEmailItemToShowInView(bookingId: String): Boolean {
        return emailPreferenceDataSource.isValid(bookingId)
    }

    override fun checkIfValidInvoiceItemToShowInView(bookingId: String): Boolean {
        return invoicePreferenceDataSource.isValid(bookingId)
    }

    /**
     * In-memory value first, for example after a fetch in this session; otherwise the persisted
     * one from an earlier session.
     */
    override fun getLastUpdate(bookingId: String): Long {
        return manageMyBookingLastUpdateCache[bookingId] ?: lastUpdatePreferenceDataSource[bookingId]
    }

    /**
     * Builds domain information from a successful response. A still-valid remembered email or
     * invoice request overrides the server's flag and shows as REQUESTED. Null cancellation or
     * modification lists stay null, not empty.
     */
    private fun ManageBookingInformationAndStatus.map(
        bookingId: String
    ) = ManageBookingInformation(
        confirmationStatus = if (emailPreferenceDataSource.isValid(bookingId)) {
            ManageBookingInformation.Status.REQUESTED
        } else mapper.mapOption(options.isConfirmation),
        invoiceStatus = if (invoicePreferenceDataSource[bookingId].isNotEmpty() && invoicePreferenceDataSource.isValid(bookingId)) {
            // We never set other status than Requested
            ManageBookingInformation.Status.valueOf(invoicePreferenceDataSource[bookingId])
        } else if (options.isInvoice) {
            ManageBookingInformation.Status.AVAILABLE
        } else ManageBookingInformation.Status.UNAVAILABLE,
        modificationStatus = mapper.mapOption(options.isModification),
        cancellations = cancellations?.let(mapper::mapCancellations),
        modifications = modifications?.let(mapper::mapModifications)
    )
}
