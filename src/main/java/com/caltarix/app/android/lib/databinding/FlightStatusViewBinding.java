/*
 * Binds the flight_status_view layout, a ConstraintLayout root holding a NormalizedStatusBarView
 * and a LocaleAwareWebView. inflate creates the layout and passes its root to bind. bind finds
 * both children by id, status bar first. A binding is returned only when both exist; otherwise the
 * exception names the first id that was not found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.webview.ui.LocaleAwareWebView;
import com.caltarix.ui.widgets.NormalizedStatusBarView;

public final class FlightStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalizedStatusBarView normalizedStatusBar;

  @NonNull
  public final LocaleAwareWebView webView;

  private FlightStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalizedStatusBarView normalizedStatusBar, @NonNull LocaleAwareWebView webView) {
    this.rootView = rootView;
    this.normalizedStatusBar = normalizedStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout itself. It is added to parent only
    // when the caller asks.
    View root = inflater.inflate(R.layout.flight_status_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalizedStatusBar;
      // The status bar is looked up first, so when both views are absent the error names
      // normalizedStatusBar.
      NormalizedStatusBarView normalizedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (normalizedStatusBar == null) {
        break missingId;
      }

      // The resource id is web_view while the field is webView. Renaming the id in the layout
      // means changing this reference as well.
      id = R.id.web_view;
      LocaleAwareWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children have been found at this point. The remaining failure is a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FlightStatusViewBinding((ConstraintLayout) rootView, normalizedStatusBar, webView);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
