/*
 * Shows bank-transfer payment instructions as a foldable panel. setData builds four row objects
 * from the booking data, the transfer response and the conversion rate. It inflates them into the
 * panel in a fixed order: warning, first step, second step, then a closing row. toggleNoticePanel
 * sends an analytics event only when the panel is about to open, then leaves the folding itself to
 * the superclass. The validation hooks always report success and clear nothing.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.pojos.banktransfer.BanktransferFirstStep;
import com.caltarix.app.android.lib.pojos.banktransfer.BanktransferSecondStep;
import com.caltarix.app.android.lib.pojos.banktransfer.BanktransferSimple;
import com.caltarix.app.android.lib.pojos.banktransfer.BanktransferWarning;
import com.caltarix.app.android.lib.ui.widgets.base.UnfoldingRowsWidget;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferResponse;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.ui.utils.HtmlUtils;

import java.math.BigDecimal;

public class UnfoldingBankTransferInfo extends UnfoldingRowsWidget {

  /**
   * Kept from the constructor so each row can inflate its layout in the same context the widget
   * was created with.
   */
  private final Context context;
  private TrackerController trackerController;
  private AndroidDependencyInjector dependencyInjector;

  public UnfoldingBankTransferInfo(final Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // The application context must be an CaltarixApp, otherwise this cast fails while the view is
    // being inflated.
    this.dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
    this.trackerController = dependencyInjector.provideTrackerController();
  }

  public void setData(BankTransferData bankTransferData, BankTransferResponse transferResponse, BigDecimal conversionRate) {

    BanktransferWarning banktransferWarning = new BanktransferWarning();
    // Only the first step needs the conversion rate and the current market, which comes from the
    // injected configuration.
    BanktransferFirstStep banktransferFirstStep = new BanktransferFirstStep(bankTransferData, conversionRate, dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket());
    // The second step needs only the order id and the notification fax from the response.
    BanktransferSecondStep banktransferSecondStep = new BanktransferSecondStep(bankTransferData.getOrderId(), transferResponse.getNotificationFax());
    BanktransferSimple banktransferSimple = new BanktransferSimple();

    final TextView txtTypeOfBooking = (TextView) findViewById(R.id.txt_type_booking_Header);
    // The header text is looked up by localization key and then formatted as HTML before display.
    txtTypeOfBooking.setText(HtmlUtils.formatHtml(dependencyInjector.provideLocalizableInteractor().getString("confirmation_howtocompletebooking_deposit_viabanktransfer")));

    LinearLayout panelUnfolding = (LinearLayout) findViewById(R.id.panelUnfolding);
    // Clearing first means repeated setData calls replace the rows instead of stacking duplicate
    // sets.
    panelUnfolding.removeAllViews();
    // The add order here is the on-screen top-to-bottom order of the rows.
    panelUnfolding.addView(banktransferWarning.inflate(context, this));
    panelUnfolding.addView(banktransferFirstStep.inflate(context, this));
    panelUnfolding.addView(banktransferSecondStep.inflate(context, this));
    panelUnfolding.addView(banktransferSimple.inflate(context, this));
  }

  @Override
  public void toggleNoticePanel() {
    // This is the inherited panelUnfolding field, not the local in setData. Its visibility is read
    // before super toggles it, so GONE here means the panel is opening.
    if (panelUnfolding.getVisibility() == View.GONE) {
      postGABankTransferOpenEvent();
    }
    super.toggleNoticePanel();
  }

  private void postGABankTransferOpenEvent() {
    trackerController.trackAnalyticsEvent("flight_confirmation_page_pending", "bank_transfer",
        "complete_by_bank_transfer_open");
  }

  @Override
  public int getIdSeparatorLine() {
    // Resource ids handed to the base class, which uses them to find the separator and to inflate
    // this widget's layout.
    return R.id.contact_phone_info_line_separator;
  }

  @Override
  public int getLayout() {
    return R.layout.layout_banktransfer_folding;
  }

  @Override
  public boolean isValid() {
    // No input is collected here, so the widget always counts as valid and clearValidation has
    // nothing to reset.
    return true;
  }

  @Override
  public void clearValidation() {
  }

  @Override
  public boolean validate() {
    return true;
  }
}
