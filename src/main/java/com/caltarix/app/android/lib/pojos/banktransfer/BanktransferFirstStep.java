package com.caltarix.app.android.lib.pojos.banktransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.FirstStepBanktransferBookingBinding;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData;
import com.caltarix.domain.entities.Market;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.utils.HtmlUtils;

import java.math.BigDecimal;

/**
 * First step of the bank transfer: transfer the amount of the booking to the account given, with
 * the booking reference as the reason.
 */
public class BanktransferFirstStep {

  private final BankTransferData bankTransferData;
  private final BigDecimal amount;
  private final Market market;

  public BanktransferFirstStep(BankTransferData bankTransferData, BigDecimal amount, Market market) {
    this.bankTransferData = bankTransferData;
    this.amount = amount;
    this.market = market;
  }

  public View inflate(Context context, ViewGroup parent) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    FirstStepBanktransferBookingBinding binding =
        FirstStepBanktransferBookingBinding.inflate(LayoutInflater.from(context), parent, false);
    String formattedAmount = amount == null ? ""
        : market.getLocaleEntity().getLocalizedCurrencyValue(amount.doubleValue());
    binding.txtStep1BookingBanktransferHeader.setText(HtmlUtils.formatHtml(
        localizables.getString("confirmation_howtocompletebooking_banktransfer_step1") + " "
            + formattedAmount));
    setRow(binding.txtStep1BookingBanktransferHolder, localizables,
        "confirmation_howtocompletebooking_banktransfer_holder", bankTransferData.getAccountHolder());
    setRow(binding.txtStep1BookingBanktransferBank, localizables,
        "confirmation_howtocompletebooking_banktransfer_bank", bankTransferData.getBankName());
    setRow(binding.txtStep1BookingBanktransferAccountNumber, localizables,
        "confirmation_howtocompletebooking_banktransfer_accountnumber",
        bankTransferData.getAccountNumber());
    setRow(binding.txtStep1BookingBanktransferIban, localizables,
        "confirmation_howtocompletebooking_banktransfer_iban", bankTransferData.getIban());
    setRow(binding.txtStep1BookingBanktransferSwift, localizables,
        "confirmation_howtocompletebooking_banktransfer_swift", bankTransferData.getSwift());
    setRow(binding.txtStep1BookingBanktransferReason, localizables,
        "confirmation_howtocompletebooking_banktransfer_reason", bankTransferData.getOrderId());
    return binding.getRoot();
  }

  /**
   * A row without a value is hidden.
   */
  private void setRow(TextView textView, GetLocalizablesInteractor localizables, String labelKey,
      String value) {
    if (value == null || value.isEmpty()) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setText(HtmlUtils.formatHtml(localizables.getString(labelKey) + " " + value));
    }
  }
}
