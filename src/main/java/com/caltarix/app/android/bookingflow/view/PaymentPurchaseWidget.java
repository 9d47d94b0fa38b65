/*
 * Shows the terms-and-conditions acceptance area and continue button of the payment step, either
 * as a checkbox the user must tick (explicit) or as text saying that continuing means accepting
 * (implicit). The constructor gets localized strings and configuration from the app's injector,
 * builds the presenter with this widget as its view, inflates the layout and then passes control
 * to the presenter. The presenter answers through the View callbacks, which pick a container, bind
 * the shared btnContinue and termsAndConditions fields and enable, hide or highlight them. The
 * conditions dialog either downloads a PDF or opens a web view.
 */
package com.caltarix.app.android.bookingflow.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.utils.PdfDownloader;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.payment.PaymentPurchasePresenter;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity;
import com.travellink.R;

public class PaymentPurchaseWidget extends LinearLayout implements PaymentPurchasePresenter.View {

  private static final String PDF_EXTENSION = ".pdf";

  public GetLocalizablesInteractor getLocalizablesInteractor;
  private Context context;
  private Button btnContinue;
  private TextView termsAndConditions;
  private CheckBox cbTACAcceptance;
  private boolean needsExplicitAcceptance;
  private boolean isExplicitAcceptanceChecked;
  private Configuration configuration;
  private PaymentPurchasePresenter paymentPurchasePresenter;
  private LinearLayout llContainer;

  public PaymentPurchaseWidget(Context context, boolean needsExplicitAcceptance, boolean showsContinuesButton) {
    super(context);
    getLocalizablesInteractor = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
      .provideLocalizableInteractor();
    this.context = context;
    this.configuration =
      ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideConfigurationInjector()
          .provideConfiguration();
    // The presenter must exist before initViews, because initViews and the button-visibility call
    // both go through it.
    this.paymentPurchasePresenter =
        AndroidDependencyInjector.getInstance().providePaymentPurchasePresenter(this);

    initViews(needsExplicitAcceptance);
    paymentPurchasePresenter.configureButtonsVisibility(showsContinuesButton);
  }

  public PaymentPurchasePresenter getPresenter() {
    return paymentPurchasePresenter;
  }

  private void initViews(boolean needsExplicitAcceptance) {
    inflate(getContext(), R.layout.payment_purchase_widget, this);

    // Stored before the presenter call so that setContinueButtonEnable reads this request's values
    // if it runs during that call. The checkbox always starts unticked.
    this.needsExplicitAcceptance = needsExplicitAcceptance;
    this.isExplicitAcceptanceChecked = false;

    // setListeners below dereferences termsAndConditions and btnContinue, which only
    // initExplicitViews or initNonExplicitViews assign. One of them must run during this call, or
    // the next step fails on null.
    paymentPurchasePresenter.checkIfContinuesButtonShouldBeActive(needsExplicitAcceptance);

    setListeners();
  }

  @Override
  public void initExplicitViews() {
    llContainer = findViewById(R.id.llExplicitAcceptanceContainer);
    llContainer.setVisibility(VISIBLE);
    ((TextView) findViewById(R.id.purchaseWidgetTitle)).setText(
        getLocalizablesInteractor.getString(
            "insurancesviewcontroller_mandatoryinsurance_webviewtitle"));
    cbTACAcceptance = findViewById(R.id.cbTACAAcceptance);
    // Ticking or unticking clears any red highlight by going back to the neutral colour, then
    // records the new state for setContinueButtonEnable. The lambda runs only on a click, so
    // termsAndConditions, which is assigned a few lines below, is bound by then.
    cbTACAcceptance.setOnClickListener(v -> {
      termsAndConditions.setTextColor(
          ContextCompat.getColor(context, R.color.neutral_50));

      isExplicitAcceptanceChecked = cbTACAcceptance.isChecked();

      paymentPurchasePresenter.onExplicitAcceptanceChecked(cbTACAcceptance.isChecked());
    });
    termsAndConditions = findViewById(R.id.conditionsExplicitAcceptance);
    termsAndConditions.setText(
        getLocalizablesInteractor.getString("payment_conditions_explicitacceptance"));
    btnContinue = findViewById(R.id.btnExplicitAcceptanceContinue);
    btnContinue.setText(getLocalizablesInteractor.getString("common_buttoncontinue"));
  }

  @Override
  public void initNonExplicitViews() {
    llContainer = findViewById(R.id.llNonExplicitAcceptanceContainer);
    llContainer.setVisibility(VISIBLE);
    termsAndConditions = findViewById(R.id.tvConditionsAcceptanceOnContinue);
    // The implicit text is parsed as HTML, with the brand name passed as the argument of the
    // localized template.
    termsAndConditions.setText(Html.fromHtml(
        getLocalizablesInteractor.getString("payment_conditions_implicitacceptance",
            configuration.getBrandVisualName())));
    btnContinue = findViewById(R.id.btnNonExplicitAcceptanceContinue);
    btnContinue.setText(getLocalizablesInteractor.getString("common_buttoncontinue"));
  }

  @Override
  public void setContinuesButtonAlwaysActive() {
    btnContinue.setEnabled(true);
  }

  @Override
  public void highlightExplicitAcceptance() {
    // The colour is resolved from the theme attribute colorNegativeBase rather than a fixed colour
    // resource, so it follows the active theme. A later tick on the checkbox resets it.
    termsAndConditions.setTextColor(ContextCompat.getColor(context,
        ResourcesExtensionsKt.getAttributeId(context.getResources(), com.caltarix.ui.R.attr.colorNegativeBase, context)));
  }

  private void setListeners() {
    termsAndConditions.setOnClickListener(v -> paymentPurchasePresenter.onTACClick());

    btnContinue.setOnClickListener(v -> paymentPurchasePresenter.onContinueButtonClick());
  }

  @Override
  public void openConditionsDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The context must be an Activity, or this cast throws ClassCastException. The widget is
    // passed as parent with attachToRoot false, so the layout params resolve without attaching the
    // dialog view here.
    View view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_terms_and_conditions, this, false);
    builder.setView(view);

    String termsTitle =
        getLocalizablesInteractor.getString("paymentviewcontroller_terms_and_conditions_title");
    String airlinesTitle =
        getLocalizablesInteractor.getString("paymentviewcontroller_airlines_conditions_title");

    Button paymentsButton = view.findViewById(R.id.paymentConditions);
    paymentsButton.setText(termsTitle);

    Button airlinesButton = view.findViewById(R.id.airlineConditions);
    airlinesButton.setText(airlinesTitle);

    // The dialog is shown first so that both click handlers can capture it and dismiss it before
    // navigating.
    AlertDialog dialog = builder.show();

    paymentsButton.setOnClickListener(v -> {
      dialog.dismiss();
      openUrl(getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_terms_url"),
          termsTitle);
    });
    airlinesButton.setOnClickListener(v -> {
      dialog.dismiss();
      openUrl(
          getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_terms_airlines_url"),
          airlinesTitle);
    });
  }

  private void openUrl(String url, String title) {
    // This is a plain substring test. A URL such as ".../terms.pdf?x=1" counts as a PDF and goes
    // to PdfDownloader. Any other URL opens the in-app web view with the given title.
    if (url.contains(PDF_EXTENSION)) {
      new PdfDownloader(context).execute(url);
    } else {
      // The intent is built from the SDK's application context but started from the widget's own
      // context. The extra keys must match what CaltarixWebViewActivity reads.
      Intent intent = new Intent(FacebookSdk.getApplicationContext(), CaltarixWebViewActivity.class);
      intent.putExtra("URL_web", url);
      intent.putExtra("webViewTitle", title);
      intent.putExtra("showHomeIcon", false);
      context.startActivity(intent);
    }
  }

  @Override public void setContinueButtonEnable(boolean isAbtestEnabled) {
    // The button is enabled only when the flag is on and acceptance is not required or is ticked.
    // For example: flag true, explicit required, unticked gives disabled; flag true, explicit not
    // required gives enabled; flag false always gives disabled.
    btnContinue.setEnabled(isAbtestEnabled && (!needsExplicitAcceptance || isExplicitAcceptanceChecked));
  }

  @Override public void hideButton() {
    btnContinue.setVisibility(GONE);
  }

  @Override public void showButton() {
    btnContinue.setVisibility(VISIBLE);
  }
}
