package com.caltarix.wallet.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.Voucher
import com.caltarix.wallet.presentation.model.WalletVoucherPromocodeMoreInfoUIModel
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import java.math.BigDecimal
import java.text.DateFormat

/**
 * Builds the terms-and-conditions detail screen for a single promocode voucher.
 */
class VoucherPromocodeDetailsMapper(
    private val localizables: GetLocalizablesInterface,
    private val dateHelperInterface: DateHelperInterface,
    private val voucherContentFormatter: VoucherContentFormatter
) {
    /**
     * Each optional field has a label and a description gated on the same condition, so both
     * appear or both are null together. The view can hide a whole row on null.
     */
    fun mapToWalletVoucherPromocodeMoreInfoUIModel(voucher: Voucher): WalletVoucherPromocodeMoreInfoUIModel {
        return WalletVoucherPromocodeMoreInfoUIModel(
            builtTitleLabel = localizables.getString(key = "wallet_voucher_terms_conditions"),
            builtAmountLabel = localizables.getString(key = "wallet_details_amount"),
            builtAmountDescription = voucherContentFormatter.setPriceWithLocalCurrency(
                BigDecimal(voucher.amount.toString()),
                voucher.currency
            ),
            builtTripType = localizables.getString(key = "wallet_details_trip_type"),
            builtTripTypeDescription = if (voucher.voucherConditions.productTypeConditions
                .contains(ProductTypeConditionsModel.DYNPACK)
            ) {
                // DYNPACK in the product conditions means flights plus hotels. Anything else is
                // shown as flights only.
                localizables.getString(key = "homeviewcontroller_product_dynpack")
            } else {
                localizables.getString(key = "homeviewcontroller_product_flights")
            },
            builtExpirationLabel = voucher.endDate?.let {
                // The label does not use the date. It is only built when an end date exists.
                localizables.getString(key = "wallet_details_expiration_date")
            },
            builtExpirationDescription = voucher.endDate?.let {
                dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
            },
            builtMinValueLabel = voucher.minTripValue?.toDouble()?.let {
                localizables.getString(key = "wallet_details_min_value")
            },
            builtMinValueDescription = voucher.minTripValue?.toDouble()?.let {
                voucherContentFormatter.setPriceWithLocalCurrency(BigDecimal(it.toString()), voucher.currency)
            },
            builtDestinationsLabel = voucher.validDestinations.takeIf { it.isNotEmpty() }?.let {
                localizables.getString(key = "wallet_details_destionations")
            },
            builtDestinationsDescription = voucher.validDestinations.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", "
            ),
            builtAirlinesLabel = voucher.validAirlines.takeIf { it.isNotEmpty() }?.let {
                localizables.getString(key = "wallet_details_airlines")
            },
            builtAirlinesDescription = voucher.validAirlines.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", "
            ),
            builtStepsTitle = localizables.getString(key = "wallet_details_how_to"),
            builtStep1 = localizables.getString(key = "wallet_details_how_to_step_1"),
            builtStep2 = localizables.getString(key = "wallet_details_how_to_step_2"),
            builtStep3 = localizables.getString(key = "wallet_details_how_to_step_3", voucher.voucherCode),
            builtStep4 = localizables.getString(key = "wallet_details_how_to_step_4"),
            builtCtaText = localizables.getString(key = "wallet_voucher_cta")
        )
    }
}
