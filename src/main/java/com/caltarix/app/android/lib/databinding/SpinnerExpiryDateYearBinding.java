/*
 * Wraps the spinner_expiry_date_year layout. Its root is a lone TextView, which serves as both
 * getRoot and the yearExpirationPayment field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class SpinnerExpiryDateYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView yearExpirationPayment;

  private SpinnerExpiryDateYearBinding(@NonNull TextView rootView,
      @NonNull TextView yearExpirationPayment) {
    this.rootView = rootView;
    this.yearExpirationPayment = yearExpirationPayment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerExpiryDateYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container to resolve its layout params; the caller attaches
    // it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerExpiryDateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation, and attaching is done separately by
    // addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.spinner_expiry_date_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerExpiryDateYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field itself, not searched for by id. A root of any other view type throws
    // ClassCastException here.
    TextView yearExpirationPayment = (TextView) rootView;

    return new SpinnerExpiryDateYearBinding((TextView) rootView, yearExpirationPayment);
  }
}
