/*
 * Drives the "more info" dialog for a promocode voucher. setContent stores the view weakly, maps
 * the Voucher through VoucherPromocodeDetailsMapper and pushes each field into the view's setup
 * methods in a fixed order. Optional rows appear only when the mapped model has both their label
 * and their value. The use-voucher action picks a deep-link page from the voucher's product-type
 * conditions, then closes the dialog. onViewDestroyed clears the reference, so later calls reach
 * no view.
 */
package com.caltarix.wallet.presentation.presenter

import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.Voucher
import com.caltarix.wallet.presentation.mapper.VoucherPromocodeDetailsMapper
import com.caltarix.wallet.presentation.model.WalletVoucherPromocodeMoreInfoUIModel
import java.lang.ref.WeakReference

class WalletVoucherPromocodeMoreInfoPresenter(
    val mapper: VoucherPromocodeDetailsMapper,
    private val searchPage: DeepLinkPage<Search>,
    private val dynpackPage: DeepLinkPage<Search>
) {
    /**
     * The reference starts empty, so view calls made before setContent do nothing.
     */
    private var view: WeakReference<View> = WeakReference(null)

    /**
     * Mapping always runs, even when the view is already gone, but its result is then dropped.
     */
    private fun initDialogContent(voucher: Voucher) {
        val model: WalletVoucherPromocodeMoreInfoUIModel = mapper.mapToWalletVoucherPromocodeMoreInfoUIModel(voucher)
        view.get()?.apply {
            setupCloseButton()
            setupTitle(model.dialogTitle)
            setupAmount(model.amountLabel, model.amountValue)
            setupTripType(model.tripTypeLabel, model.tripTypeValue)
            // Expiry, minimum trip value, destinations and airlines are each shown only if both
            // their label and value are non-null; otherwise that row is skipped.
            if (model.expiryDateLabel != null && model.expiryDateValue != null) {
                setupExpiryDate(model.expiryDateLabel, model.expiryDateValue)
            }
            if (model.minTripValueLabel != null && model.minTripValueValue != null) {
                setupMinTripValue(model.minTripValueLabel, model.minTripValueValue)
            }
            if (model.validDestionationsLabel != null && model.validDestionationsValue != null) {
                setupValidDestinations(model.validDestionationsLabel, model.validDestionationsValue)
            }
            if (model.validAirlinesLabel != null && model.validAirlinesValue != null) {
                setupValidAirlines(model.validAirlinesLabel, model.validAirlinesValue)
            }
            // The how-to-redeem section and the button are set up for every voucher, after the
            // optional rows.
            setupHowToReedemSection(
                model.stepHeaderLabel,
                model.stepOneLabel,
                model.stepTwoLabel,
                model.stepThreeLabel,
                model.stepFourLabel
            )
            setupUseVoucherButton(model.useVoucherButtonLabel)
        }
    }

    interface View {
        fun setupCloseButton()
        fun setupTitle(title: String)
        fun setupAmount(label: String, value: String)
        fun setupTripType(label: String, value: String)
        fun setupExpiryDate(label: String, value: String)
        fun setupMinTripValue(label: String, value: String)
        fun setupValidDestinations(label: String, value: String)
        fun setupValidAirlines(label: String, value: String)
        fun setupHowToReedemSection(
            stepHeaderLabel: String,
            stepOneLabel: String,
            stepTwoLabel: String,
            stepThreeLabel: String,
            stepFourLabel: String
        )

        fun setupUseVoucherButton(label: String)
        fun closeDialog()
    }

    fun setContent(view: WalletVoucherPromocodeMoreInfoPresenter.View, voucher: Voucher) {
        this.view = WeakReference(view)
        initDialogContent(voucher)
    }

    fun onCloseDialogClicked() {
        view.get()?.closeDialog()
    }

    fun onUseVoucherClicked(voucher: Voucher) {
        // DYNPACK wins when a voucher lists both DYNPACK and FLIGHTS. FLIGHTS and every other
        // product type lead to the same search page, with no search argument.
        when {
            voucher.voucherConditions.productTypeConditions.contains(ProductTypeConditionsModel.DYNPACK) -> {
                dynpackPage.navigate(null)
            }
            voucher.voucherConditions.productTypeConditions.contains(ProductTypeConditionsModel.FLIGHTS) -> {
                searchPage.navigate(null)
            }
            else -> {
                searchPage.navigate(null)
            }
        }
        // The dialog closes after navigation has been started, whichever page was chosen.
        view.get()?.closeDialog()
    }

    fun onViewDestroyed() {
        view.clear()
    }
}
