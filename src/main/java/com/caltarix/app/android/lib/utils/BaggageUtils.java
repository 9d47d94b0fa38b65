package com.caltarix.app.android.lib.utils;

import android.content.Context;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.IllegalFormatException;

/**
 * Texts of the baggage options.
 */
public final class BaggageUtils {

  private BaggageUtils() {
  }

  /**
   * The pieces with their word ("1 bag", "2 bags") followed by the weight allowed per piece, when
   * there is one: maxWeightText is the weight text with a placeholder for the kilos.
   */
  public static String getBaggageOptionText(Context context, int pieces, Integer kilos,
      String maxWeightText) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    String bagsWord = localizables.getString(pieces == 1 ? "travellersviewcontroller_baggageconditions_bag"
        : "travellersviewcontroller_baggageconditions_bags");
    String text = pieces + " " + bagsWord;
    if (kilos != null && kilos > 0) {
      text = text + " " + formatWeight(maxWeightText, kilos);
    }
    return text;
  }

  private static String formatWeight(String maxWeightText, int kilos) {
    try {
      return String.format(maxWeightText, String.valueOf(kilos));
    } catch (IllegalFormatException exception) {
      return maxWeightText;
    }
  }
}
