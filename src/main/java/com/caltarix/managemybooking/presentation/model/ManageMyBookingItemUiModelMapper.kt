/*
 * Turns each domain manage-my-booking option into the row model shown in the list, picking a
 * localized title, an icon from the resources provider and the URL the row opens. The public map
 * dispatches on the option's subtype to one private builder per kind; the when has no else branch,
 * so every subtype needs its own branch. Most URLs come from localized templates filled with
 * booking id, email and market locale. Modification under the A/B test and cancellation instead
 * append a cipher-encrypted JSON payload to a localized base URL. The mapper keeps no mutable
 * state of its own.
 */
package com.caltarix.managemybooking.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.security.Cipher
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.presentation.ResourcesProvider
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.CANCELLATION
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.CHAT_BOT
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.CONFIRMATION_EMAIL
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.INVOICE
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.MODIFICATION
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.MODIFICATION_ACCOMMODATION
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType.OTHER_REQUESTS

/**
 * Collaborators are only read from: localizables supply titles and URL templates, resources supply
 * icon ids, cipher encrypts link payloads, and the A/B controller picks the modification URL
 * style.
 */
class ManageMyBookingItemUiModelMapper(
    private val localizables: GetLocalizablesInterface,
    private val market: Market,
    private val resources: ResourcesProvider,
    private val cipher: Cipher,
    private val chatBotInterface: ChatBotProviderInterface,
    private val abTestController: ABTestController,
) {

    /**
     * Each branch hands the smart-cast option to its builder, and every builder copies identifier
     * into bookingId and bookingProductType into productType unchanged.
     */
    fun map(option: ManageMyBookingOption): ManageMyBookingItemUiModel = when (option) {
        is ManageMyBookingOption.InvoiceOption -> mapInvoice(option)
        is ManageMyBookingOption.ConfirmationEmailOption -> mapConfirmationEmail(option)
        is ManageMyBookingOption.ModificationOption -> mapManage(option)
        is ManageMyBookingOption.ModificationAccommodationOption -> mapManageAccommodation(option)
        is ManageMyBookingOption.CancellationOption -> mapCancellation(option)
        is ManageMyBookingOption.ChatBotOption -> mapChatBot(option)
        is ManageMyBookingOption.OtherRequestAccommodationOption -> mapOtherRequestAccommodation(option)
    }

    /**
     * The title comes from a fixed localized key, while status and the past-trip flag pass
     * straight through from the option.
     */
    private fun mapOtherRequestAccommodation(option: ManageMyBookingOption.OtherRequestAccommodationOption): ManageMyBookingItemUiModel =
        ManageMyBookingItemUiModel(
            title = localizables.getString("accommodation_managemybooking_other_requests"),
            bookingId = option.identifier,
            imageResourceId = resources.otherRequests,
            type = OTHER_REQUESTS,
            status = option.status,
            url = "",
            isPastTrip = option.isPastTrip,
            productType = option.bookingProductType
        )

    /**
     * The title comes from the chat bot provider rather than localizables, and status is null,
     * which the item presenters shown here treat as no availability update; the option's email is
     * placed in the url field.
     */
    private fun mapChatBot(option: ManageMyBookingOption) =
        ManageMyBookingItemUiModel(
            title = chatBotInterface.provideChatBotTitle(),
            bookingId = option.identifier,
            imageResourceId = resources.chatIcon,
            type = CHAT_BOT,
            url = option.email,
            status = null,
            isPastTrip = option.isPastTrip,
            isAccommodation = option.accommodation,
            productType = option.bookingProductType
        )

    /**
     * Unlike most builders, this one also copies the option's accommodation flag into the row.
     */
    private fun mapManage(option: ManageMyBookingOption): ManageMyBookingItemUiModel {
        // The A/B flag decides the link: true gives the localized base plus an encrypted id/email
        // payload, false fills the cancel URL template with identifier, email and market locale in
        // that order.
        val url = when {
            abTestController.shouldShowNewMMB() -> createNewMMBUrl(
                option.identifier,
                option.email
            )
            else -> localizables.getString(
                "bookinginformationmodule_managemybooking_cancelurl",
                option.identifier,
                option.email,
                market.locale
            )
        }
        return ManageMyBookingItemUiModel(
            title = localizables.getString("bookinginformationmodule_managemybooking_cancelbutton"),
            bookingId = option.identifier,
            imageResourceId = resources.bookingModificationIcon,
            type = MODIFICATION,
            url = url,
            status = option.status,
            isPastTrip = option.isPastTrip,
            isAccommodation = option.accommodation,
            productType = option.bookingProductType
        )
    }

    /**
     * Shares the modification title and icon with mapManage but fills the confirmation-email URL
     * template with identifier, email and locale.
     */
    private fun mapManageAccommodation(option: ManageMyBookingOption): ManageMyBookingItemUiModel =
        ManageMyBookingItemUiModel(
            title = localizables.getString("bookinginformationmodule_managemybooking_cancelbutton"),
            bookingId = option.identifier,
            imageResourceId = resources.bookingModificationIcon,
            url = localizables.getString(
                "bookinginformationmodule_managemybooking_confemailurl",
                option.identifier,
                option.email,
                market.locale
            ),
            type = MODIFICATION_ACCOMMODATION,
            status = option.status,
            isPastTrip = true,
            productType = option.bookingProductType
        )

    /**
     * The cancellation link never consults the A/B controller, so it always carries the encrypted
     * payload built below.
     */
    private fun mapCancellation(option: ManageMyBookingOption): ManageMyBookingItemUiModel {
        val url = createCancellationMMBUrl(
            option.identifier,
            option.email
        )
        return ManageMyBookingItemUiModel(
            title = localizables.getString("accommodation_managemybooking_cancel_title"),
            bookingId = option.identifier,
            imageResourceId = resources.cancellationIcon,
            type = CANCELLATION,
            status = option.status,
            url = url,
            isPastTrip = option.isPastTrip,
            productType = option.bookingProductType
        )
    }

    /**
     * The URL template receives identifier, email and market locale, the same argument order as
     * the invoice and modification templates.
     */
    private fun mapConfirmationEmail(option: ManageMyBookingOption) =
        ManageMyBookingItemUiModel(
            title = localizables.getString("bookinginformationmodule_managemybooking_confemailbutton"),
            bookingId = option.identifier,
            imageResourceId = resources.sendEmailIcon,
            type = CONFIRMATION_EMAIL,
            url = localizables.getString(
                "bookinginformationmodule_managemybooking_confemailurl",
                option.identifier,
                option.email,
                market.locale
            ),
            status = option.status,
            isPastTrip = option.isPastTrip,
            productType = option.bookingProductType
        )

    /**
     * The invoice title is the only title template here that also receives the booking identifier
     * as an argument.
     */
    private fun mapInvoice(option: ManageMyBookingOption): ManageMyBookingItemUiModel {
        val title: String =
            localizables.getString("bookinginformationmodule_managemybooking_invoicebutton",
                                   option.identifier)
        val imageResourceId: Int = resources.invoiceIcon
        val type = INVOICE
        // Template arguments go in the order identifier, email, locale, matching the other
        // template-based URLs.
        val url: String = localizables.getString("bookinginformationmodule_managemybooking_invoiceurl",
                                                 option.identifier,
                                                 option.email,
                                                 market.locale)
        return ManageMyBookingItemUiModel(title = title,
                                          bookingId = option.identifier,
                                          imageResourceId = imageResourceId,
                                          type = type,
                                          url = url,
                                          status = option.status,
                                          isPastTrip = option.isPastTrip,
                                          productType = option.bookingProductType)
    }

    // The base url is followed by the encrypted booking id and e-mail
    private fun createNewMMBUrl(bookingId: String, email: String) =
        localizables.getString("bookinginformationmodule_managemybooking_modifybookingurl") +
            cipher.encryptString(
                "{\"bookingId\":\"" + bookingId + "\",\"mail\":\"" + email + "\"}")

    private fun createCancellationMMBUrl(bookingId: String, email: String) =
        localizables.getString("accommodation_managemybooking_cancel_booking_url_android") +
            cipher.encryptString(
                "{\"bookingId\":\"" + bookingId + "\",\"mail\":\"" + email + "\"}")
}
