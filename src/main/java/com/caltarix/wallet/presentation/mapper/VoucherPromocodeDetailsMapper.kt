/*
 * Builds the terms-and-conditions dialog model for one promocode voucher, with a label and a value
 * for each row. The optional rows (expiry, minimum trip value, destinations, airlines) test the
 * same voucher field for both parts, so a row's label and value are null together when the data is
 * missing. The trip type text depends on whether the product conditions contain DYNPACK. The
 * how-to steps and the button come from fixed localizables, and step three carries the voucher
 * code.
 */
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
 * Keeps no state, so the result depends only on the voucher passed in and the injected services.
 */
class VoucherPromocodeDetailsMapper(
    private val localizables: GetLocalizablesInterface,
    private val dateHelperInterface: DateHelperInterface,
    private val voucherContentFormatter: VoucherContentFormatter
) {
    /**
     * The amount goes through its string form into BigDecimal before currency formatting.
     */
    fun mapToWalletVoucherPromocodeMoreInfoUIModel(voucher: Voucher): WalletVoucherPromocodeMoreInfoUIModel {
        return WalletVoucherPromocodeMoreInfoUIModel(
            dialogTitle = localizables.getString("wallet_voucher_terms_conditions"),
            amountLabel = localizables.getString("wallet_details_amount"),
            amountValue = voucherContentFormatter.setPriceWithLocalCurrency(
                BigDecimal(voucher.amount.toString()),
                voucher.currency
            ),
            tripTypeLabel = localizables.getString("wallet_details_trip_type"),
            tripTypeValue = if (voucher.voucherConditions.productTypeConditions
                .contains(ProductTypeConditionsModel.DYNPACK)
            ) {
                // Only DYNPACK selects the package text; any other condition set, including an
                // empty one, shows flights.
                localizables.getString("homeviewcontroller_product_dynpack")
            } else {
                localizables.getString("homeviewcontroller_product_flights")
            },
            expiryDateLabel = voucher.endDate?.let {
                // The label exists only to follow endDate's presence; the matching value below is
                // endDate as a short locale date.
                localizables.getString("wallet_details_expiration_date")
            },
            expiryDateValue = voucher.endDate?.let {
                dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
            },
            minTripValueLabel = voucher.minTripValue?.toDouble()?.let {
                localizables.getString("wallet_details_min_value")
            },
            minTripValueValue = voucher.minTripValue?.toDouble()?.let {
                // The value goes through Double and then its string form, so a whole number such
                // as 50 reaches the formatter as 50.0.
                voucherContentFormatter.setPriceWithLocalCurrency(BigDecimal(it.toString()), voucher.currency)
            },
            validDestionationsLabel = voucher.validDestinations.takeIf { it.isNotEmpty() }?.let {
                // takeIf turns an empty list into null, so a voucher with no destinations has
                // neither label nor value.
                localizables.getString("wallet_details_destionations")
            },
            validDestionationsValue = voucher.validDestinations.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", "
            ),
            validAirlinesLabel = voucher.validAirlines.takeIf { it.isNotEmpty() }?.let {
                localizables.getString("wallet_details_airlines")
            },
            validAirlinesValue = voucher.validAirlines.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", "
            ),
            stepHeaderLabel = localizables.getString("wallet_details_how_to"),
            stepOneLabel = localizables.getString("wallet_details_how_to_step_1"),
            stepTwoLabel = localizables.getString("wallet_details_how_to_step_2"),
            stepThreeLabel = localizables.getString("wallet_details_how_to_step_3", voucher.voucherCode),
            stepFourLabel = localizables.getString("wallet_details_how_to_step_4"),
            useVoucherButtonLabel = localizables.getString("wallet_voucher_cta")
        )
    }
}
