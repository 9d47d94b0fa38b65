/*
 * Builds the benefits carousel from three fixed cards (money, partners, phone), plus a hotels card
 * inserted when a localizable key exists. Tap actions are closures that check a condition when
 * tapped: the money card opens search only while the special-day campaign is active, and the
 * hotels card opens the hotels page only for Prime or Prime-mode users.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage

private typealias BenefitsCarouselItem = PrimeBenefitsCarouselUiModel.BenefitsCarouselItem

class PrimeBenefitsCarouselUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val specialDayInteractor: SpecialDayInteractor,
    private val hotelsAutoPage: AutoPage<String>?,
    private val searchPage: DeepLinkPage<Search>,
    private val hotelsUrlBuilder: UrlBuilder
) {

    fun map(isPrimeOrPrimeModeUser: Boolean): PrimeBenefitsCarouselUiModel {
        val benefits = generateCommonList()
        if (!getLocalizablesInteractor.isLocalizableNotFound(STR_PRIME_HOTELS_URL_PARAM)) {
            // Inserting at index 1 gives money, hotels, partners, phone; this add needs
            // generateCommonList to return a mutable list.
            benefits.add(PRIME_HOTELS_CARD_POSITION, generateHotelsPerksItem(isPrimeOrPrimeModeUser))
        }
        return PrimeBenefitsCarouselUiModel(benefits = benefits)
    }

    /**
     * Card text is resolved through the special-day interactor, while the localizables interface
     * is used only for the presence check in map.
     */
    private fun getString(key: String): String {
        return specialDayInteractor.getSpecialDayString(key)
    }

    /**
     * Only the first card gets an action; the other two keep the null action and the empty
     * new-chip label.
     */
    private fun generateCommonList(): MutableList<BenefitsCarouselItem> {
        return mutableListOf(
            BenefitsCarouselItem(
                getString(STR_PRIME_MONEY_TITLE),
                getString(STR_PRIME_MONEY_DESCRIPTION),
                action = provideSpecialDayAction {
                    // The campaign check runs at tap time, not when the list is built, because
                    // provideSpecialDayAction reads isTheCampaignActive inside the returned
                    // lambda.
                    searchPage.navigate(null)
                }
            ),
            BenefitsCarouselItem(
                title = getString(STR_PRIME_PARTNERS_TITLE),
                description = getString(STR_PRIME_PARTNERS_DESCRIPTION)
            ),
            BenefitsCarouselItem(
                title = getString(STR_PRIME_CUSTOMER_PHONE_TITLE),
                description = getString(STR_PRIME_CUSTOMER_PHONE_DESCRIPTION)
            )
        )
    }

    /**
     * Unlike the common cards, this one sets the new-chip text.
     */
    private fun generateHotelsPerksItem(isPrimeOrPrimeModeUser: Boolean): BenefitsCarouselItem {
        return BenefitsCarouselItem(
            getString(STR_HOTELS_TITLE),
            getString(STR_HOTELS_DESCRIPTION),
            getString(STR_NEW_CHIP),
            providePrimeAction(isPrimeOrPrimeModeUser) {
                // If hotelsAutoPage is null the tap does nothing; otherwise the promo-card origin
                // URL is set as params before navigating.
                hotelsAutoPage?.run {
                    setParams(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.TAB_PROMO_CARD))
                    navigate()
                }
            }
        )
    }

    /**
     * The flag is captured when map runs, so a later status change is seen only after map is
     * called again.
     */
    private fun providePrimeAction(isPrimeOrPrimeModeUser: Boolean, action: () -> Unit): () -> Unit {
        return {
            if (isPrimeOrPrimeModeUser) {
                action()
            }
        }
    }

    private fun provideSpecialDayAction(action: () -> Unit): () -> Unit {
        return {
            if (specialDayInteractor.isTheCampaignActive) {
                action()
            }
        }
    }

    companion object {
        private const val STR_HOTELS_TITLE = "prime_membershipsubscription_basic_lightbox_perks_title_hotels"
        private const val STR_HOTELS_DESCRIPTION = "prime_membershipsubscription_basic_lightbox_perks_description_hotels"
        private const val STR_NEW_CHIP = "prime_membershipsubscription_basic_lightbox_perks_chip_new"
        private const val STR_PRIME_MONEY_TITLE = "prime_membershipsubscription_basic_lightbox_perks_title_money"
        private const val STR_PRIME_MONEY_DESCRIPTION = "prime_membershipsubscription_basic_lightbox_perks_description_money"
        private const val STR_PRIME_PARTNERS_TITLE = "prime_membershipsubscription_basic_lightbox_perks_title_partners"
        private const val STR_PRIME_PARTNERS_DESCRIPTION = "prime_membershipsubscription_basic_lightbox_perks_description_partners"
        private const val STR_PRIME_CUSTOMER_PHONE_TITLE = "prime_membershipsubscription_basic_lightbox_perks_title_phone"
        private const val STR_PRIME_CUSTOMER_PHONE_DESCRIPTION = "prime_membershipsubscription_basic_lightbox_perks_description_phone"

        /**
         * Index for inserting the hotels card into the three common cards; a value above 3 would
         * make the add throw IndexOutOfBoundsException.
         */
        const val PRIME_HOTELS_CARD_POSITION = 1

        // The hotels card is only shown when this localizable exists
        private const val STR_PRIME_HOTELS_URL_PARAM = "prime_hotels_url_param"
    }
}
