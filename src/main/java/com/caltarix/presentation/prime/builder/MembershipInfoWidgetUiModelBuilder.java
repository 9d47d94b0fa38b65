package com.caltarix.presentation.prime.builder;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.confirmation.model.MembershipInfoWidgetUiModel;

import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1_PURCHASED;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2_PURCHASED;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3_PURCHASED;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PILLS;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE_TITLE;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.MembershipInfo.PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TITLE;

/**
 * Builds the confirmation screen's membership widget. A first subscription gets the "purchased"
 * perk texts and the reminder to activate the new account; a repeated booking gets the member's
 * perk texts. The customer service phone shows only in markets that have one.
 */
public class MembershipInfoWidgetUiModelBuilder {

  private final GetLocalizablesInteractor getLocalizablesInteractor;

  public MembershipInfoWidgetUiModelBuilder(GetLocalizablesInteractor getLocalizablesInteractor) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  /**
   * The perks fee fills the discount text.
   */
  public MembershipInfoWidgetUiModel build(String perksFee, boolean isFirstSubscription,
      boolean marketHasCustomerService) {
    return new MembershipInfoWidgetUiModel.Builder()
        .title(getLocalizablesInteractor.getString(PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TITLE))
        .discountAppliedText(getLocalizablesInteractor.getString(isFirstSubscription
            ? PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1_PURCHASED
            : PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK1, perksFee))
        .goToEmailText(getLocalizablesInteractor.getString(isFirstSubscription
            ? PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2_PURCHASED
            : PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK2))
        .primeUserText(getLocalizablesInteractor.getString(isFirstSubscription
            ? PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3_PURCHASED
            : PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PERK3))
        .activationReminderText(getLocalizablesInteractor.getString(PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_PILLS))
        .activationReminderVisibility(isFirstSubscription)
        .phoneReminderText(getLocalizablesInteractor.getString(PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE_TITLE))
        .phoneNumber(getLocalizablesInteractor.getString(PRIME_MEMBERSHIP_SUBSCRIPTION_CONFIRMATION_TELEPHONE))
        .telephoneNumberVisibility(marketHasCustomerService)
        .build();
  }
}
