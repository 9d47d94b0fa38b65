/*
 * Wraps the external_payment_view layout: a FrameLayout holding an instruction banner, a
 * LocaleAwareWebView and a progress bar. inflate creates the tree and calls bind. bind resolves
 * the three children in the order banner, web view, progress bar and returns a binding holding
 * direct references to them. If any of them is missing, bind throws NullPointerException naming
 * the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;

public final class ExternalPaymentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView followInstructionsBanner;

  @NonNull
  public final LocaleAwareWebView paymentWebView;

  @NonNull
  public final ProgressBar progressBar;

  private ExternalPaymentViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView followInstructionsBanner, @NonNull LocaleAwareWebView paymentWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.followInstructionsBanner = followInstructionsBanner;
    this.paymentWebView = paymentWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. attachToParent only controls the manual addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.external_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followInstructionsBanner;
      TextView followInstructionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (followInstructionsBanner == null) {
        break missingId;
      }

      id = R.id.paymentWebView;
      // findChildViewById is generic, so the result is typed from the variable. A view with this
      // id that is not a LocaleAwareWebView throws ClassCastException here rather than returning
      // null.
      LocaleAwareWebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A root of another type passes every lookup and then fails
      // here with ClassCastException.
      return new ExternalPaymentViewBinding((FrameLayout) rootView, followInstructionsBanner,
          paymentWebView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
