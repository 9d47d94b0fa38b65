/*
 * Declares the contract for a single manage-my-booking item. The presenter is initialised with the
 * item's UI model and told when its link is selected. It drives its View through messages of four
 * severities, item visibility, a loading state and closing with a success flag.
 */
package com.caltarix.managemybooking.presentation

import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel

interface ManageMyBookingItemPresenter {

    fun init(manageMyBookingItem: ManageMyBookingItemUiModel)

    fun onManageMyBookingLinkItemSelected(
        mmbItem: ManageMyBookingItemUiModel,
    )

    interface ExposedView

    interface View {

        fun showSuccessfulMessage(title: String, subtitle: String)

        fun showErrorMessage(title: String, subtitle: String)

        fun showWarningMessage(title: String, subtitle: String)

        fun showInformativeMessage(
            title: String,
            subtitle: String,
            withRedirectionIcon: Boolean = false,
            cancelable: Boolean = true,
        )

        fun showItemAvailability(isVisible: Boolean)

        fun showLoading()

        fun hideLoading()

        fun close(success: Boolean)
    }
}
