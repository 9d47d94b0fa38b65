/*
 * Builds the purchase screen's UI model from a single localized title, looked up with the resolved
 * application name passed as its argument.
 */
package com.caltarix.prime.purchase.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.resources.ResourcesController

class PrimePurchaseUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val resourcesController: ResourcesController
) {
    fun map(): PrimePurchaseUiModel =
        PrimePurchaseUiModel(
            getLocalizablesInteractor.getString(
                "prime_membershipsubscription_basic_lightbox_page_title",
                resourcesController.findStringBy(APP_NAME)
            )
        )

    companion object {
        // Resource key for ResourcesController, not the displayed name itself.
        const val APP_NAME = "app_name"
    }
}
