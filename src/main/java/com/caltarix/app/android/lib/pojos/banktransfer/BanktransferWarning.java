package com.caltarix.app.android.lib.pojos.banktransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.WarningIncompleteBookingItemBinding;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.utils.HtmlUtils;

/**
 * The warning row of the bank transfer instructions: the booking is not complete until the
 * transfer arrives.
 */
public class BanktransferWarning {

  public View inflate(Context context, ViewGroup parent) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    WarningIncompleteBookingItemBinding binding =
        WarningIncompleteBookingItemBinding.inflate(LayoutInflater.from(context), parent, false);
    binding.textTwo.setText(HtmlUtils.formatHtml(
        localizables.getString("confirmation_howtocompletebooking_banktransfer_warning")));
    return binding.getRoot();
  }
}
