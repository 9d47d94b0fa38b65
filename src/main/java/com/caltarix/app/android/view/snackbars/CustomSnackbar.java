/*
 * Wraps a Material Snackbar with HTML-formatted text, message text capped at five lines, a fixed
 * background colour and a theme-primary action colour. show and setAction build the action variant
 * on first use. provideCustomSimpleSnackbar builds one without an action. Each provide call
 * replaces the held snackbar.
 */
package com.caltarix.app.android.view.snackbars;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.utils.HtmlUtils;

import io.smooch.ui.R;

@Deprecated
public class CustomSnackbar {

  private static final int SNACKBAR_MAX_LINES = 5;

  private String mPersuasionMessage;
  private String mCloseMessage;
  private Snackbar snackbar;

  private Context mContext;
  private View mView;
  private int mSnackbarDuration;
  private CustomSnackbarListener mListener;

  public CustomSnackbar(Context context, View view, String persuasionMessage, String closeMessage,
      int snackbarDuration, CustomSnackbarListener listener) {
    mContext = context;
    mPersuasionMessage = persuasionMessage;
    mCloseMessage = closeMessage;
    mSnackbarDuration = snackbarDuration;
    mView = view;
    mListener = listener;
  }

  public CustomSnackbar(Context context, View view, String persuasionMessage, String closeMessage,
      int snackbarDuration) {
    mContext = context;
    mPersuasionMessage = persuasionMessage;
    mCloseMessage = closeMessage;
    mSnackbarDuration = snackbarDuration;
    mView = view;
  }

  /**
   * Leaves mCloseMessage and mListener null, so provideCustomSnackbar passes a null action label.
   */
  public CustomSnackbar(Context context, View view, String persuasionMessage, int snackbarDuration) {
    mContext = context;
    mPersuasionMessage = persuasionMessage;
    mSnackbarDuration = snackbarDuration;
    mView = view;
  }

  public interface CustomSnackbarListener {
    void onSnackbarActionClick();
  }

  public Snackbar provideCustomSnackbar() {

    snackbar = Snackbar.make(mView, HtmlUtils.formatHtml(mPersuasionMessage), mSnackbarDuration)
        .setAction(mCloseMessage, v -> {
          if (mListener != null) {
            mListener.onSnackbarActionClick();
          } else {
            snackbar.dismiss();
          }
        });

    customizeSnackbar();
    // Resolves the theme's colorPrimary attribute to a colour resource id through mContext before
    // reading the colour.
    snackbar.setActionTextColor(
        ContextCompat.getColor(mContext, ResourcesExtensionsKt.getAttributeId(mContext.getResources(),
            R.attr.colorPrimary, mContext)));
    return snackbar;
  }

  public Snackbar provideCustomSimpleSnackbar() {
    snackbar = Snackbar.make(mView, HtmlUtils.formatHtml(mPersuasionMessage), mSnackbarDuration);
    customizeSnackbar();
    return snackbar;
  }

  private void customizeSnackbar() {
    final ViewGroup parentView = (ViewGroup) snackbar.getView();

    // Assumes the snackbar view's first child is a ViewGroup; any other layout throws
    // ClassCastException here.
    final ViewGroup contentView = (ViewGroup) parentView.getChildAt(0);
    for (int i = 0; i < contentView.getChildCount(); i++) {
      View child = contentView.getChildAt(i);
      if (child instanceof TextView) {
        // Button extends TextView, so buttons are skipped and only the message text is capped at
        // SNACKBAR_MAX_LINES.
        if (!(child instanceof Button)) {
          ((TextView) child).setMaxLines(SNACKBAR_MAX_LINES);
        }
      }
    }
    parentView.setBackground(ContextCompat.getDrawable(mContext, com.travellink.R.color.neutral_80));
  }

  public void setAction(String message, View.OnClickListener listener) {
    if (snackbar == null) {
      provideCustomSnackbar();
    }

    // Replaces the action built by provideCustomSnackbar, including its listener-or-dismiss
    // behaviour, with the given message and listener.
    snackbar.setAction(message, listener);
  }

  public void show() {
    if (snackbar == null) {
      provideCustomSnackbar();
    }
    snackbar.show();
  }

  public void dismiss() {
    if (snackbar != null && snackbar.isShown()) {
      snackbar.dismiss();
    }
  }

  public boolean isShown() {
    return snackbar != null && snackbar.isShown();
  }
}
