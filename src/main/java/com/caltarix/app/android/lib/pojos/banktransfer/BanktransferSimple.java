package com.caltarix.app.android.lib.pojos.banktransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.IncompleteBookingItemBinding;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.utils.HtmlUtils;

/**
 * The closing note of the bank transfer instructions.
 */
public class BanktransferSimple {

  public View inflate(Context context, ViewGroup parent) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    IncompleteBookingItemBinding binding =
        IncompleteBookingItemBinding.inflate(LayoutInflater.from(context), parent, false);
    binding.text.setText(HtmlUtils.formatHtml(
        localizables.getString("confirmation_howtocompletebooking_banktransfer_info")));
    return binding.getRoot();
  }
}
