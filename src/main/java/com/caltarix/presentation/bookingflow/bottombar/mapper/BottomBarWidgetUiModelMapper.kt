/*
 * Turns booking pricing input into the bottom bar model: a button title from the step, a price
 * localised through the market's locale entity, and a footer text and colour pair. mapWithPricing
 * gets its total from a breakdown through the total price interactor. mapWithTotalPrice takes a
 * ready total and also checks the prime flag. Both start with the subscription price at
 * DEFAULT_PRICE and the subscription hidden. The class and both map methods are open, so a
 * subclass can adjust the returned model.
 */
package com.caltarix.presentation.bookingflow.bottombar.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.FunnelBarsPriceUiModel
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.presentation.bookingflow.bottombar.cms.BottomBarKeys
import com.caltarix.presentation.bookingflow.bottombar.model.BottomBarPriceStatus
import com.caltarix.presentation.bookingflow.bottombar.model.BottomBarWidgetUiModel
import java.math.BigDecimal

open class BottomBarWidgetUiModelMapper(
	val resourcesController: ResourcesController,
	private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
	val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
	val getLocalizablesInteractor: GetLocalizablesInteractor,
	val market: Market
) {

	open fun mapWithPricing(
		breakdown: PricingBreakdown?,
		step: Step,
		isFullPrice: Boolean
	): BottomBarWidgetUiModel {
		// This overload has no prime branch, so a model built from a breakdown never gets the
		// prime-applied footer.
		val bottomBarPriceStatus: BottomBarPriceStatus = configurePriceFooter(isFullPrice, step)
		val localizedPrice = getLocalizedPrice(breakdown, step)
		// The visibility given is the one for false, and the subscription price starts at the
		// default price string.
		val priceUiModel = FunnelBarsPriceUiModel(
			price = localizedPrice,
			subscriptionPrice = DEFAULT_PRICE,
			priceFooterText = bottomBarPriceStatus.text,
			subscriptionVisibility = resourcesController.getVisibility(false),
			priceFooterColor = bottomBarPriceStatus.color
		)
		val buttonTitle = getButtonTitle(step)
		return BottomBarWidgetUiModel(
			buttonTitle = buttonTitle,
			priceUiModel = priceUiModel
		)
	}

	open fun mapWithTotalPrice(
		step: Step,
		isFullPrice: Boolean,
		totalPrice: BigDecimal,
		isPrimeApplied: Boolean
	): BottomBarWidgetUiModel {
		val bottomBarPriceStatus: BottomBarPriceStatus = configurePriceFooter(isPrimeApplied, isFullPrice, step)
		// The BigDecimal total is turned into a Double before it is localised.
		val localizedPrice = market.localeEntity.getLocalizedCurrencyValue(totalPrice.toDouble())
		val priceUiModel = FunnelBarsPriceUiModel(
			price = localizedPrice,
			subscriptionPrice = DEFAULT_PRICE,
			priceFooterText = bottomBarPriceStatus.text,
			subscriptionVisibility = resourcesController.getVisibility(false),
			priceFooterColor = bottomBarPriceStatus.color
		)
		return BottomBarWidgetUiModel(
			buttonTitle = getButtonTitle(step),
			priceUiModel = priceUiModel
		)
	}

	/**
	 * Only Step.PAYMENT gets the pay title, and every other step gets the continue title.
	 */
	private fun getButtonTitle(step: Step): String {
		val titleKey = if (step == Step.PAYMENT) "paymentviewcontroller_paybutton_title" else "common_buttoncontinue"
		return getLocalizablesInteractor.getString(titleKey)
	}

	/**
	 * A null breakdown parses DEFAULT_PRICE "0.0" to 0.0, so the bar shows a localised zero amount
	 * instead of calling the calculator.
	 */
	private fun getLocalizedPrice(
		breakdown: PricingBreakdown?,
		step: Step
	) = if (breakdown == null) {
		market.localeEntity.getLocalizedCurrencyValue(DEFAULT_PRICE.toDouble())
	} else {
		market.localeEntity.getLocalizedCurrencyValue(
			calculatePrice(breakdown, step)
		)
	}

	/**
	 * Prime applied wins over full price, and full price counts only off the RESULTS step. For
	 * example, prime false, full price true and step RESULTS gives the not-full-price header. Only
	 * the prime branch uses the membership perks colour.
	 */
	private fun configurePriceFooter(
		isPrimeApplied: Boolean,
		isFullPrice: Boolean,
		step: Step
	): BottomBarPriceStatus {
		return if (isPrimeApplied) {
			BottomBarPriceStatus(
				getLocalizablesInteractor.getString(BottomBarKeys.PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_APPLIED),
				primeFunnelResourcesProvider.getMembershipPerksAppliedTextColor()
			)
		} else if (isFullPrice && step != Step.RESULTS) {
			BottomBarPriceStatus(
				getLocalizablesInteractor.getString(BottomBarKeys.FULL_PRICE_SUMMARY_HEADER_NEW),
				resourcesController.getFullTransparencyTextColor()
			)
		} else {
			BottomBarPriceStatus(
				getLocalizablesInteractor.getString(BottomBarKeys.NOT_FULL_PRICE_SUMMARY_HEADER_NEW),
				resourcesController.getFullTransparencyTextColor()
			)
		}
	}

	/**
	 * Same choice as the overload above without the prime branch. For example, full price true on
	 * RESULTS still gives the not-full-price header.
	 */
	private fun configurePriceFooter(isFullPrice: Boolean, step: Step): BottomBarPriceStatus {
		return if (isFullPrice && step != Step.RESULTS) {
			BottomBarPriceStatus(
				getLocalizablesInteractor.getString(BottomBarKeys.FULL_PRICE_SUMMARY_HEADER_NEW),
				resourcesController.getFullTransparencyTextColor()
			)
		} else {
			BottomBarPriceStatus(
				getLocalizablesInteractor.getString(BottomBarKeys.NOT_FULL_PRICE_SUMMARY_HEADER_NEW),
				resourcesController.getFullTransparencyTextColor()
			)
		}
	}

	private fun calculatePrice(breakdown: PricingBreakdown, step: Step): Double {
		return totalPriceCalculatorInteractor.getTotalPrice(breakdown, step)
	}

	private fun configureTitleButton(step: Step): String {
		val key = when (step == Step.PAYMENT) {
			true -> "paymentviewcontroller_paybutton_title"
			false -> "common_buttoncontinue"
		}
		return getLocalizablesInteractor.getString(key)
	}

	companion object {
		const val DEFAULT_PRICE = "0.0"
	}
}
