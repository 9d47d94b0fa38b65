package com.caltarix.app.android.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.data.configuration.DeviceUtils;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.injector.Injector;
import com.caltarix.ui.utils.HtmlUtils;
import com.travellink.R;

public class EmailSender {
  private Configuration configuration;

  public EmailSender(Configuration configuration) {
    this.configuration = configuration;
  }

  /**
   * The subject parameter is a localization key, not final text. For example, brand B and a key
   * that translates to T give the subject "B - T". Assumes the application context is a
   * CaltarixApp.
   */
  public void send(String emailAddress, String subject, Context context) {
    Injector dependencyInjector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();

    subject =
        String.format("%s - %s", configuration.getBrandVisualName(), dependencyInjector.provideLocalizableInteractor().getString(subject));

    String body = String.format(
        "<br/><br/><br/><font size=\"6\" color=\"lightgray\">%s%s v%s - %s<br/>%s</font>",
        context.getResources().getString(R.string.copyright),
        configuration.getBrandVisualName(),
        DeviceUtils.getApplicationVersionName(context),
        configuration.getCurrentMarket().getMarketId(),
        Build.MODEL);

    // ACTION_SENDTO with a mailto URI limits the handlers to apps that take mailto links, and the
    // address goes in as the URI's scheme-specific part.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    // The HTML body is passed through HtmlUtils.formatHtml before being put in the text extra.
    emailIntent.putExtra(Intent.EXTRA_TEXT, HtmlUtils.formatHtml(body));

    // startActivity needs an activity context, or a context that can start activities, to open the
    // chooser.
    context.startActivity(Intent.createChooser(emailIntent, dependencyInjector.provideLocalizableInteractor()
        .getString("aboutoptionsmodule_about_option_send_email")));
  }
}
