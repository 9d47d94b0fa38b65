/*
 * Builds the ordered list of bottom navigation tabs. Each tab pairs an id and icon from the
 * resources provider with a localized label. The list always contains Book, My trips, Wallet and
 * Profile in that order. A Prime tab is inserted second only when the Prime market is active or
 * the user is a Prime member, giving four or five items. An A/B flag then chooses which label and
 * icon that Prime tab uses.
 */
package com.caltarix.presentation.home.mapper

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.model.BottomBarMenuItem
import com.caltarix.presentation.home.model.BottomBarMenuItemsUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class BottomBarMenuItemsUiMapper(
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val abTestController: ABTestController
) {

    /**
     * Each call builds a new list, so visibility and flags are re-read every time. For example,
     * with the market inactive and a non-member, the tabs are Book, My trips, Wallet, Profile.
     */
    fun map(): BottomBarMenuItemsUiModel {
        val menuItems = mutableListOf<BottomBarMenuItem>()
        menuItems.add(
            BottomBarMenuItem(
                resourcesProvider.bookTabId,
                localizablesInteractor.getString("tabbar_item_book"),
                resourcesProvider.bookTabIcon
            )
        )
        if (isPrimeTabVisible()) {
            // Both branches use primeTabId, so the A/B flag changes only the label and icon, never
            // the tab's identity.
            if (abTestController.isPrimeDealsEnabled) {
                menuItems.add(
                    BottomBarMenuItem(
                        resourcesProvider.primeTabId,
                        localizablesInteractor.getString("tabbar_item_prime_deals"),
                        resourcesProvider.primeDealsTabIcon
                    )
                )
            } else {
                menuItems.add(
                    BottomBarMenuItem(
                        resourcesProvider.primeTabId,
                        localizablesInteractor.getString("tabbar_item_prime"),
                        resourcesProvider.primeTabIcon
                    )
                )
            }
        }
        menuItems.add(
            BottomBarMenuItem(
                resourcesProvider.myTripsTabId,
                localizablesInteractor.getString("tabbar_item_mytrips"),
                resourcesProvider.myTripsTabIcon
            )
        )
        menuItems.add(
            BottomBarMenuItem(
                resourcesProvider.walletTabId,
                localizablesInteractor.getString("wallet_tabbar_title"),
                resourcesProvider.walletTabIcon
            )
        )
        menuItems.add(
            BottomBarMenuItem(
                resourcesProvider.profileTabId,
                localizablesInteractor.getString("tabbar_item_profile"),
                resourcesProvider.profileTabIcon
            )
        )
        return BottomBarMenuItemsUiModel(menuItems)
    }

    /**
     * The check short-circuits: the membership interactor is invoked only when the Prime market is
     * inactive. An active market alone is enough to show the tab.
     */
    private fun isPrimeTabVisible(): Boolean =
        primeFeaturesProviderInterface.isPrimeMarketActive || getPrimeMembershipStatusInteractor().isPrime
}
