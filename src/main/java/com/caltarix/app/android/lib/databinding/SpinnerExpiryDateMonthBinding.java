/*
 * Wraps the spinner_expiry_date_month layout, whose root is itself a single TextView, so the root
 * and the one exposed field are the same object.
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

public final class SpinnerExpiryDateMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView monthExpirationPayment;

  private SpinnerExpiryDateMonthBinding(@NonNull TextView rootView,
      @NonNull TextView monthExpirationPayment) {
    this.rootView = rootView;
    this.monthExpirationPayment = monthExpirationPayment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerExpiryDateMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerExpiryDateMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while addView below does the
    // attaching. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.spinner_expiry_date_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerExpiryDateMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not a TextView throws ClassCastException at
    // this cast.
    TextView monthExpirationPayment = (TextView) rootView;

    return new SpinnerExpiryDateMonthBinding((TextView) rootView, monthExpirationPayment);
  }
}
