/*
 * Hosts a full-screen, JavaScript-enabled WebView for the URL in the "URL_for_WEBVIEW" extra, with
 * its own back and home buttons and no action bar. A loading dialog appears before the first load
 * and before each redirected load, and closes whenever any page finishes. Two custom-scheme URLs
 * steer navigation from the page: one steps back once it finishes loading, and the other carries a
 * target address after its prefix. Back, from the key or the button, walks the WebView history
 * before closing the screen.
 */
package com.caltarix.app.android.lib.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.utils.HtmlUtils;
import com.caltarix.ui.activities.ScreenTheme;
import com.caltarix.ui.dialog.BlackDialog;

public class CaltarixPixelWebViewActivity extends CaltarixForegroundBaseActivity implements View.OnClickListener {

  private WebView pixelWebView;
  private BlackDialog dialog;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_activity_pixel_webview);
    pixelWebView = (WebView) findViewById(R.id.webViewPixel);
    View imageBack = findViewById(R.id.image_back_button_pixel);
    View imageHome = findViewById(R.id.image_home_button_pixel);
    pixelWebView.getSettings().setJavaScriptEnabled(true);
    imageBack.setOnClickListener(this);
    imageHome.setOnClickListener(this);
    // The dialog is shown before the load starts, and onPageFinished dismisses it.
    dialog = new BlackDialog(this, true);
    dialog.show(dependencyInjector.provideLocalizableInteractor()
        .getString("loadingviewcontroller_message_loading"));
    // Any exception while reading the extra or starting the load is caught and ignored.
    try {
      String url = getIntent().getExtras().getString("URL_for_WEBVIEW");
      pixelWebView.loadUrl(url);
    } catch (Exception exception) {
      //Suppress warning
    }
    pixelWebView.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.dismiss();
        // Only an exact match, trailing slash included, triggers stepping back.
        if ("com.opodo.flights.pixellback://pixellback/".equals(url)) {
          gotoBack();
        }
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The target is whatever follows the prefix. HtmlUtils.checkUrlIsPdf, given the full URL,
        // decides whether it opens in a new web view or loads here behind the loading dialog.
        if (url.contains("com.opodo.flights.pixellback://showHTMLAdress/")) {
          String address = url.replace("com.opodo.flights.pixellback://showHTMLAdress/", "");
          if (HtmlUtils.checkUrlIsPdf(url)) {
            HtmlUtils.launchNewWebView(address, CaltarixPixelWebViewActivity.this);
          } else {
            dialog.show(dependencyInjector.provideLocalizableInteractor()
                .getString("loadingviewcontroller_message_loading"));
            view.loadUrl(address);
          }
          // True stops the WebView from loading the custom-scheme URL itself; false lets every
          // other URL load normally.
          return true;
        } else {
          return false;
        }
      }
    });
  }

  @Override public ScreenTheme provideScreenTheme() {
    return ScreenTheme.FULLSCREEN_NO_ACTIONBAR;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key's down action is consumed; other keys go to the superclass.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
          gotoBack();
          return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Steps back in the WebView history when possible and otherwise closes the screen.
   */
  private void gotoBack() {
    if (pixelWebView.canGoBack()) {
      pixelWebView.goBack();
    } else {
      finish();
    }
  }

  @Override public void onClick(final View v) {
    final int id = v.getId();
    if (id == R.id.image_back_button_pixel) {
      gotoBack();
    } else if (id == R.id.image_home_button_pixel) {
      // dialog to confirm home
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(
          dependencyInjector.provideLocalizableInteractor().getString("webviewcontroller_alertview_description"))
          .setPositiveButton(dependencyInjector.provideLocalizableInteractor().getString("common_ok"),
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int id) {
                  finish();
                }
              })
          .setNegativeButton(dependencyInjector.provideLocalizableInteractor().getString("common_cancel"),
              new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int id) {
                  // User cancelled the dialog
                }
              });

      builder.create();
      builder.show();
    }
  }
}
