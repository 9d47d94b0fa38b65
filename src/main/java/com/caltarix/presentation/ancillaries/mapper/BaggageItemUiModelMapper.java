/*
 * Turns a BaggagePurchaseInfo and an optional chosen BaggageOption into a BaggageUiModel of
 * ready-to-show strings. map first writes the included-baggage text, then the purchasable list,
 * then the no-bags notice, the button title and the selected entry. Every label is looked up by
 * key through GetLocalizablesInteractor, and prices are formatted through the Market's locale
 * entity. If any baggage is already included, the descriptions switch to their "extra" wording.
 */
package com.caltarix.presentation.ancillaries.mapper;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.mytrips.BaggageDescriptor;
import com.caltarix.domain.entities.mytrips.BaggageOption;
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.ancillaries.uiModel.BaggageUiModel;
import com.caltarix.presentation.ancillaries.uiModel.PurchasableBaggageUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaggageItemUiModelMapper {

	private final Market market;
	private final GetLocalizablesInteractor getLocalizablesInteractor;

	public BaggageItemUiModelMapper(GetLocalizablesInteractor getLocalizablesInteractor, Market market) {
		this.getLocalizablesInteractor = getLocalizablesInteractor;
		this.market = market;
	}

	/**
	 * selectedOption may be null, and then no selected entry is set. The included-baggage text
	 * must be written before setNoBaggageIncludedParams runs, because that step reads it back from
	 * the model.
	 */
	public BaggageUiModel map(BaggagePurchaseInfo baggagePurchaseInfo, BaggageOption selectedOption, Locale currentLocale) {
		BaggageUiModel baggageUiModel = new BaggageUiModel();
		setBaggageIncludedInformation(baggagePurchaseInfo.getBaggageIncluded(), baggageUiModel);

		// isExtra is true when the included list has at least one descriptor, so purchasable bags
		// are then described as extra on top of what the fare already has.
		baggageUiModel.setBaggagePurchasable(mapPurchasableBaggagesInformation(baggagePurchaseInfo.getBaggageOptions(), currentLocale, baggagePurchaseInfo.getBaggageIncluded().size() > 0));
		setNoBaggageIncludedParams(baggageUiModel, selectedOption);

		String addBaggageButton = setAddBaggageButton(baggagePurchaseInfo, selectedOption);
		baggageUiModel.setButtonTitle(addBaggageButton);

		if (selectedOption != null) {
			baggageUiModel.setSelectedBaggage(mapPurchasableBaggageInformation(selectedOption, currentLocale, baggagePurchaseInfo.getBaggageIncluded().size() > 0));
		}

		return baggageUiModel;
	}

	/**
	 * The checks run in order, and the first match wins. With no purchasable options the title is
	 * null, whatever else is true. Otherwise a chosen option gives "modify selection". With
	 * nothing included it gives "add baggage", and with something included it gives "add more
	 * baggage".
	 */
	private String setAddBaggageButton(BaggagePurchaseInfo baggagePurchaseInfo, BaggageOption selectedOption) {
		String addBaggageButton;
		if (baggagePurchaseInfo.getBaggageOptions().size() == 0) {
			addBaggageButton = null;
		} else if (selectedOption != null) {
			addBaggageButton = getLocalizablesInteractor.getString("postpurchaseaddbags_modify_selection");
		} else if (baggagePurchaseInfo.getBaggageIncluded().size() == 0) {
			addBaggageButton = getLocalizablesInteractor.getString("postpurchaseaddbags_add_baggage");
		} else {
			addBaggageButton = getLocalizablesInteractor.getString("postpurchaseaddbags_add_more_baggage");
		}
		return addBaggageButton;
	}

	private void setNoBaggageIncludedParams(BaggageUiModel baggageUiModel, BaggageOption selectedOption) {
		// The notice is shown only when nothing was chosen and the included text built earlier is
		// empty, which happens exactly when the included list was empty.
		if (selectedOption == null && baggageUiModel.getBaggageIncluded().isEmpty()) {
			baggageUiModel.setNoBaggageIncluded(getLocalizablesInteractor.getString("postpurchaseaddbags_no_bags_included"));
		}
	}

	/**
	 * Joins one line per descriptor by putting "\n" before each one and then deleting the first
	 * character. For example, two descriptors give "A\nB", and an empty list leaves "" with
	 * nothing deleted.
	 */
	private void setBaggageIncludedInformation(List<BaggageDescriptor> baggagesIncluded, BaggageUiModel baggageUiModel) {
		StringBuffer baggageIncluded = new StringBuffer();
		for (BaggageDescriptor baggageIncludedInformation : baggagesIncluded) {
			baggageIncluded.append("\n");
			appendBaggageIncluded(baggageIncluded, baggageIncludedInformation);
		}
		if (!baggageIncluded.toString().isEmpty()) {
			baggageIncluded.delete(0, 1);
		}
		baggageUiModel.setBaggageIncluded(baggageIncluded.toString());
	}

	private void appendBaggageIncluded(StringBuffer baggageIncluded, BaggageDescriptor baggageIncludedInformation) {
		// A kilos value of -1 selects the weight-less wording, pluralised by piece count.
		// Otherwise pieces and kilos are passed as string arguments, for example 2 pieces of 23 kg
		// use the plural key with "2" and "23", while 1 piece uses the singular key.
		if (baggageIncludedInformation.getKilos() == -1) {
			baggageIncluded.append(getLocalizablesInteractor.getStringForQuantity("postpurchaseaddbags_no_kilos_bag_included", baggageIncludedInformation.getPieces()));
		} else {
			String includedInformation = getLocalizablesInteractor.getString(baggageIncludedInformation.getPieces() > 1 ? "postpurchaseaddbags_number_bags_included_kg" : "postpurchaseaddbags_number_bag_included_kg",
				baggageIncludedInformation.getPieces() + "", baggageIncludedInformation.getKilos() + "");
			baggageIncluded.append(includedInformation);
		}
	}

	private List<PurchasableBaggageUiModel> mapPurchasableBaggagesInformation(List<BaggageOption> purchasableBaggages, Locale currentLocale, boolean isExtra) {
		List<PurchasableBaggageUiModel> purchasableBaggageUiModel = new ArrayList<>();

		for (BaggageOption baggageOption : purchasableBaggages) {
			purchasableBaggageUiModel.add(mapPurchasableBaggageInformation(baggageOption, currentLocale, isExtra));
		}

		// A final "do not add" entry with an empty price is appended only when at least one option
		// was mapped, so an empty option list yields an empty list.
		if (purchasableBaggageUiModel.size() > 0) {
			purchasableBaggageUiModel.add(new PurchasableBaggageUiModel(getLocalizablesInteractor.getString("postpurchaseaddbags_do_not_add_baggs"), ""));
		}

		return purchasableBaggageUiModel;
	}

	private PurchasableBaggageUiModel mapPurchasableBaggageInformation(BaggageOption baggageOption, Locale currentLocale, boolean isExtra) {
		String bagDescription;
		// The key is chosen on two axes. A kilos value of -1 versus a known weight picks a
		// quantity-based or formatted string. pieces > 1 picks plural versus singular, and isExtra
		// picks the "extra" variant.
		if (baggageOption.getKilos() == -1) {
			bagDescription = getLocalizablesInteractor.getStringForQuantity(isExtra ? "postpurchaseaddbags_bag_extra_no_kilos" : "postpurchaseaddbags_bag_no_kilos", baggageOption.getPieces());
		} else {
			bagDescription = baggageOption.getPieces() > 1 ?
				getLocalizablesInteractor.getString(isExtra ? "postpurchaseaddbags_extra_bags_added_description" : "postpurchaseaddbags_bags_description",
					baggageOption.getPieces() + "", baggageOption.getKilos() + "") :
				getLocalizablesInteractor.getString(isExtra ? "postpurchaseaddbags_extra_bag_added_description" : "postpurchaseaddbags_bag_description",
					baggageOption.getPieces() + "", baggageOption.getKilos() + "");
		}

		// The amount is converted to double and formatted with the current locale's toString form,
		// such as "en_GB", as the locale argument.
		String bagPrice = market.getLocaleEntity().getLocalizedCurrencyValue(baggageOption.getPrice().getAmount().doubleValue(), currentLocale.toString());
		return new PurchasableBaggageUiModel(bagDescription, bagPrice);
	}
}
