/*
 * Binds the web view screen layout, a ConstraintLayout root with an app bar, a toolbar, two text
 * views and a LocaleAwareWebView. Both inflate overloads end in bind. bind checks the five
 * children in a fixed order and stops at the first one not found, turning its id into a resource
 * name for the exception message. A binding that is returned has every field non-null.
 */
package com.caltarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.ui.R;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView primeHotelsDisclaimer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVoucherMessage;

  @NonNull
  public final LocaleAwareWebView webView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView primeHotelsDisclaimer,
      @NonNull Toolbar toolbar, @NonNull TextView tvVoucherMessage,
      @NonNull LocaleAwareWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.primeHotelsDisclaimer = primeHotelsDisclaimer;
    this.toolbar = toolbar;
    this.tvVoucherMessage = tvVoucherMessage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the parent's layout params still apply, and the view is added to
    // the parent only when asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With both appBarLayout and webView
      // absent, the message names appBarLayout, because the first break exits the block.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.primeHotelsDisclaimer;
      TextView primeHotelsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (primeHotelsDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVoucherMessage;
      TextView tvVoucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherMessage == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result of findChildViewById is cast to LocaleAwareWebView at this assignment.
      // A view of another type under this id throws ClassCastException rather than taking the
      // missing-view path.
      LocaleAwareWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last, after all five children have been found.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, appBarLayout,
          primeHotelsDisclaimer, toolbar, tvVoucherMessage, webView);
    }
    // id still holds the value assigned just before the failed lookup, so the name always matches
    // the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
