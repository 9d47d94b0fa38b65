package com.caltarix.presentation.bookingflow.payment;

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingAdditionalParameter;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest;
import com.caltarix.common.UrlBuilder;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.AssetsProvider;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.shoppingbasket.FormSendType;
import com.caltarix.domain.entities.shoppingbasket.UserInteraction;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider;
import com.caltarix.presentation.bookingflow.payment.mapper.MapUrlToResumeDataRequest;
import com.caltarix.presentation.bookingflow.payment.model.AwarenessDialogUIModel;
import com.caltarix.presentation.bookingflow.payment.model.PaymentHelpInfoUiModel;
import com.caltarix.presentation.bookingflow.payment.tracker.AnalyticsController;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.ExternalPaymentNavigatorInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Web page of a redirect payment (3-D Secure, PayPal, Klarna, Trustly): opens the page the
 * shopping cart asked for, and when the page lands on the payment's return URL hands the return
 * parameters to the payment flow so that it resumes the booking.
 */
public class ExternalPaymentPresenter
    extends BasePresenter<ExternalPaymentPresenter.View, ExternalPaymentNavigatorInterface> {

  /**
   * Result code of a payment that reached its return URL; the ancillaries payment screen reads
   * it as PAYMENT_PROCESS.
   */
  public static final int RESULT_PAYMENT_FINISHED = 2;
  /**
   * Script that reads the return page's form and hands it to the page's "android" interface as
   * a query string.
   */
  static final String FORM_DATA_SCRIPT = "external_payment_form_data.js";
  private static final String JAVASCRIPT_SCHEME = "javascript:";
  private static final String HTML_MIME_TYPE = "text/html";
  private static final String HTML_ENCODING = "UTF-8";
  private static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
  private static final String LABEL_GO_BACK = "go_back";
  private static final String LABEL_AWARENESS_ONLOAD = "3ds_awareness_onload";
  private static final String LABEL_AWARENESS_CLOSE_CLICK = "3ds_awareness_close_click";
  private static final String LABEL_AWARENESS_CONTINUE_CLICK = "3ds_awareness_continue_click";
  private static final String LABEL_AWARENESS_BACKGROUND_CLICK = "3ds_awareness_background_click";

  private final AssetsProvider assetsProvider;
  private final CrashlyticsController crashlyticsController;
  private final TrackerController trackerController;
  private final ABTestController abTestController;
  private final PaymentCmsProvider paymentCmsProvider;
  private final MapUrlToResumeDataRequest mapUrlToResumeDataRequest = new MapUrlToResumeDataRequest();

  private CollectionMethodType collectionMethodType;
  /**
   * Set when the return URL came without parameters: they were posted, and are read from the
   * page's form once it has loaded.
   */
  private boolean waitingForFormData;
  private boolean finished;

  public ExternalPaymentPresenter(View view, ExternalPaymentNavigatorInterface navigator,
      AssetsProvider assetsProvider, CrashlyticsController crashlyticsController,
      TrackerController trackerController, ABTestController abTestController,
      PaymentCmsProvider paymentCmsProvider) {
    super(view, navigator);
    this.assetsProvider = assetsProvider;
    this.crashlyticsController = crashlyticsController;
    this.trackerController = trackerController;
    this.abTestController = abTestController;
    this.paymentCmsProvider = paymentCmsProvider;
  }

  public void setCollectionMethodType(CollectionMethodType collectionMethodType) {
    this.collectionMethodType = collectionMethodType;
  }

  public void loadBanner() {
    view.showFollowInstructionsBanner(paymentCmsProvider.getBannerFollowInstructions());
  }

  /**
   * Opens the interaction's page: its HTML when it has some, else its URL, by POST with the
   * parameters as the body or by GET with them as the query.
   */
  public void loadUrl(UserInteraction userInteraction) {
    if (userInteraction.getHtmlCode() != null) {
      view.loadHtmlCode(userInteraction.getHtmlCode(), HTML_MIME_TYPE, HTML_ENCODING);
      return;
    }
    Map<String, String> parameters = userInteraction.getParameters();
    if (userInteraction.getFormSendType() == FormSendType.POST) {
      view.loadPostUrl(userInteraction.getRedirectUrl(), parameters);
      return;
    }
    String url = userInteraction.getRedirectUrl();
    if (parameters != null && !parameters.isEmpty()) {
      try {
        url = new UrlBuilder.Builder(url).params(parameters).build().getUrl().toString();
      } catch (Exception exception) {
        crashlyticsController.trackNonFatal(exception);
      }
    }
    view.loadUrl(url);
  }

  /**
   * Whether the url is the payment's return URL, reached when the payment is done or cancelled.
   */
  public boolean isPaymentFinishedOrCancelled(String url) {
    return url != null && (url.startsWith(PaymentPresenter.REDIRECT_URL_EXTERNAL_PAYMENT)
        || url.startsWith(PaymentPresenter.NEW_REDIRECT_URL_EXTERNAL_PAYMENT));
  }

  /**
   * On the return URL the payment ends with its query parameters; without any, they are read
   * from the page's form once it has loaded.
   */
  public void onUrlChanged(String url) {
    if (!isPaymentFinishedOrCancelled(url)) {
      return;
    }
    ResumeDataRequest resumeDataRequest = null;
    try {
      resumeDataRequest = mapUrlToResumeDataRequest.map(url);
    } catch (UnsupportedEncodingException exception) {
      crashlyticsController.trackNonFatal(exception);
    }
    if (resumeDataRequest != null) {
      finishPayment(resumeDataRequest);
    } else {
      waitingForFormData = true;
    }
  }

  public void onParseFormData() {
    if (waitingForFormData && !finished) {
      view.loadUrl(JAVASCRIPT_SCHEME + assetsProvider.loadAssetAsString(FORM_DATA_SCRIPT));
    }
  }

  /**
   * The return page's form as a query string, "a=1&b=2".
   */
  public void onFormDataParsed(String body) {
    if (!waitingForFormData || finished) {
      return;
    }
    waitingForFormData = false;
    ResumeDataRequest resumeDataRequest = new ResumeDataRequest();
    try {
      Map<String, String> params = new UrlBuilder.Builder("?" + (body == null ? "" : body)).build().getParams();
      List<BookingAdditionalParameter> additionalParameters = new ArrayList<>();
      for (Map.Entry<String, String> param : params.entrySet()) {
        BookingAdditionalParameter additionalParameter = new BookingAdditionalParameter();
        additionalParameter.setName(param.getKey());
        additionalParameter.setValue(param.getValue());
        additionalParameters.add(additionalParameter);
      }
      resumeDataRequest.setAdditionalParameters(additionalParameters);
    } catch (UnsupportedEncodingException exception) {
      crashlyticsController.trackNonFatal(exception);
    }
    finishPayment(resumeDataRequest);
  }

  public void onUrlLoadedFinished() {
    view.hideProgressBar();
  }

  /**
   * Back on the return URL ends the payment with what that URL carries; anywhere else it leaves
   * the payment unfinished and closes the page.
   */
  public void onBackPressed(String currentUrl) {
    if (finished) {
      return;
    }
    if (isPaymentFinishedOrCancelled(currentUrl) && !waitingForFormData) {
      onUrlChanged(currentUrl);
      if (finished) {
        return;
      }
    }
    finished = true;
    trackIfCreditCard(AnalyticsController.LABEL_3DS_ERROR);
    view.finishActivity();
  }

  private void finishPayment(ResumeDataRequest resumeDataRequest) {
    if (finished) {
      return;
    }
    finished = true;
    trackIfCreditCard(AnalyticsController.LABEL_3DS_SUCCESS);
    navigator.finishExternalPaymentNavigator(RESULT_PAYMENT_FINISHED, resumeDataRequest);
  }

  /**
   * The awareness dialog warns a card payer in the bank's 3-D Secure step before leaving it.
   */
  public boolean shouldShow3DSAwarenessDialog() {
    return collectionMethodType == CollectionMethodType.CREDITCARD
        && abTestController.shouldShow3DSAwarenessDialog();
  }

  public AwarenessDialogUIModel getAwarenessDialogUIModel() {
    return new AwarenessDialogUIModel(paymentCmsProvider.getAwareness3DSDialogTitle(),
        paymentCmsProvider.getAwareness3DSDialogSubtitle(),
        paymentCmsProvider.getAwareness3DSDialogContinue(),
        paymentCmsProvider.getAwareness3DSDialogClose());
  }

  public PaymentHelpInfoUiModel getPayment3DSMoreInfoUiModel() {
    return new PaymentHelpInfoUiModel(paymentCmsProvider.get3DSHelpDialogTitle(),
        paymentCmsProvider.get3DSHelpDialogHeader(), paymentCmsProvider.get3DSHelpDialogInfo(),
        paymentCmsProvider.get3DSHelpDialogButton());
  }

  public void trackOnBackPressed() {
    trackerController.trackAnalyticsEvent(AnalyticsController.CATEGORY_FLIGHTS_3DS_PAGE,
        ACTION_NAVIGATION_ELEMENTS, LABEL_GO_BACK);
  }

  public void trackOpenAwarenessDialog() {
    track3DSPopup(LABEL_AWARENESS_ONLOAD);
  }

  public void trackCloseWebView() {
    track3DSPopup(LABEL_AWARENESS_CLOSE_CLICK);
  }

  public void trackDismissAwarenessDialog() {
    track3DSPopup(LABEL_AWARENESS_CONTINUE_CLICK);
  }

  public void trackOnTouchOutsideDialog() {
    track3DSPopup(LABEL_AWARENESS_BACKGROUND_CLICK);
  }

  public void trackOpen3DSHelpDialog() {
    track3DSPopup(AnalyticsController.ACTION_PSD2_HELP_LABEL);
  }

  public void trackClose3DSHelpDialog() {
    track3DSPopup(AnalyticsController.ACTION_PSD2_HELP_OK_CLICK_LABEL);
  }

  public void trackOnTouchOutside3DShelpDialog() {
    track3DSPopup(AnalyticsController.ACTION_PSD2_HELP_OK_BACKGROUND_LABEL);
  }

  private void track3DSPopup(String label) {
    trackerController.trackAnalyticsEvent(AnalyticsController.CATEGORY_FLIGHTS_3DS_PAGE,
        AnalyticsController.ACTION_PSD2_POPUP, label);
  }

  private void trackIfCreditCard(String label) {
    if (collectionMethodType == CollectionMethodType.CREDITCARD) {
      trackerController.trackAnalyticsEvent(AnalyticsController.CATEGORY_FLIGHTS_3DS_PAGE,
          AnalyticsController.ACTION_3DS_REDIRECTION, label);
    }
  }

  public interface View extends BaseViewInterface {

    void showFollowInstructionsBanner(String title);

    void loadUrl(String url);

    void loadPostUrl(String url, Map<String, String> parameters);

    void loadHtmlCode(String htmlCode, String mimeType, String encoding);

    void hideProgressBar();

    void finishActivity();

    void onBackPressed();
  }
}
