package com.caltarix.app.android.lib.utils;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.app.android.view.TACView;

import java.util.Locale;

/**
 * Helpers for the links met inside web pages.
 */
public final class HtmlUtils {

  private static final String PDF_EXTENSION = ".pdf";

  private HtmlUtils() {
  }

  public static boolean checkUrlIsPdf(String url) {
    return url != null && url.toLowerCase(Locale.ROOT).contains(PDF_EXTENSION);
  }

  /**
   * Opens the address in a screen of its own; a PDF is handed to a PDF viewer from there.
   */
  public static void launchNewWebView(String address, Activity activity) {
    Intent intent = new Intent(activity, TACView.class);
    intent.putExtra(TACView.EXTRA_LINK_ICF, address);
    activity.startActivity(intent);
  }
}
