package com.caltarix.app.android.lib.pojos.banktransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.SecondStepBanktransferBookingBinding;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.utils.HtmlUtils;

/**
 * Second step of the bank transfer: send the proof of the transfer, quoting the booking
 * reference, to the notification fax.
 */
public class BanktransferSecondStep {

  private final String orderId;
  private final String notificationFax;

  public BanktransferSecondStep(String orderId, String notificationFax) {
    this.orderId = orderId;
    this.notificationFax = notificationFax;
  }

  public View inflate(Context context, ViewGroup parent) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    SecondStepBanktransferBookingBinding binding =
        SecondStepBanktransferBookingBinding.inflate(LayoutInflater.from(context), parent, false);
    binding.txtStep2BookingBanktransferReference.setText(HtmlUtils.formatHtml(
        localizables.getString("confirmation_howtocompletebooking_banktransfer_step2_reference")
            + " " + orderId));
    binding.txtStep2BookingBanktransferFaxNumber.setText(HtmlUtils.formatHtml(
        localizables.getString("confirmation_howtocompletebooking_banktransfer_step2_fax")
            + " " + notificationFax));
    return binding.getRoot();
  }
}
