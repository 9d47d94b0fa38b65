/*
 * Presents the mandatory-insurance widget by filling the view's title and description with
 * localized strings and checking whether an insurance has conditions URLs. It then either opens a
 * terms view for a conditions PDF or shows a localized not-available message. All text comes from
 * the localizables interactor, keyed by constants from Keys, and the screen view is reported
 * through the tracker.
 */
package com.caltarix.presentation.bookingflow.insurance;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.shoppingcart.response.Insurance;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.insurance.cms.Keys;
import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class InsuranceMandatoryWidgetPresenter extends BaseCustomComponentPresenter<InsuranceMandatoryWidgetPresenter.View> {

  private GetLocalizablesInteractor localizablesInteractor;
  private TrackerController tracker;

  public InsuranceMandatoryWidgetPresenter(View view, GetLocalizablesInteractor localizablesInteractor, TrackerController tracker) {
    super(view);
    this.localizablesInteractor = localizablesInteractor;
    this.tracker = tracker;
  }

  /**
   * The title uses one fixed localized key and does not depend on any insurance.
   */
  public void setWidgetText() {
    mView.setInsuranceTitleText(localizablesInteractor.getString(Keys.InsuranceWidget.MANDATORY_INSURANCE_TITLE));
  }

  /**
   * Does nothing for a null insurance. Otherwise the key is the controller prefix, then the policy
   * in lower case, then the title suffix, so policy "Travel" looks up
   * "insurancesviewcontroller_travel_title".
   */
  public void setInsuranceDescription(Insurance insurance) {
    if (isInsuranceNull(insurance)) {
      mView.setInsuranceDescription(localizablesInteractor.getString(Keys.InsuranceWidget.INSURANCE_VIEW_CONTROLLER + insurance.getPolicy().toLowerCase() + Keys.InsuranceWidget.INSURANCE_TITLE));
    }
  }

  public void trackMandatoryWidget() {
    tracker.trackAnalyticsScreen("/BF/A_app/flights/insurances/terms/");
  }

  private boolean isInsuranceConditionsUrlNull(Insurance insurance) {
    return insurance.getConditionsUrls() != null;
  }

  /**
   * True only when the insurance is present and its conditions URL list is non-null and non-empty.
   * The checks short-circuit in this order, so the second and third never dereference a null
   * insurance or list.
   */
  public boolean areInsuranceConditionsOkey(Insurance insurance) {
    return isInsuranceNull(insurance)
        && isInsuranceConditionsUrlNull(insurance)
        && isInsuranceConditionsUrlEmpty(insurance);
  }

  private boolean isInsuranceConditionsUrlEmpty(Insurance insurance) {
    return !insurance.getConditionsUrls().isEmpty();
  }

  /**
   * A null URL shows the localized not-available body and call-to-action instead of opening the
   * terms view; any non-null URL, even an empty one, opens it.
   */
  public void onConditionsDocumentClick(String pdfURL, String title) {
    if (pdfURL != null) {
      mView.startTACView(title, pdfURL);
    } else {
      mView.noPdfUrlAvailable(localizablesInteractor.getString(Keys.InsuranceWidget.INSURANCE_CONDITION_PDF_NOT_AVAILABLE_BODY),
          localizablesInteractor.getString(Keys.InsuranceWidget.INSURANCE_CONDITION_PDF_NOT_AVAILABLE_CTA));
    }
  }

  private boolean isInsuranceNull(Insurance insurance) {
    return insurance != null;
  }

  public interface View extends BaseCustomComponentInterface {
    void setInsuranceDescription(String description);

    void setInsuranceTitleText(String title);

    void noPdfUrlAvailable(String paragraph, String cta);

    void startTACView(String title, String url);
  }
}
