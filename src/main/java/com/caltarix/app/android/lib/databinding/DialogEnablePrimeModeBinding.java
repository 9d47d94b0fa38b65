/*
 * Binds the dialog_enable_prime_mode layout, a LinearLayout with three Material TextInputEditText
 * fields, to final typed fields. inflate creates the view and hands it to bind, which finds each
 * input by id in order. A holder is returned only when all three inputs exist, so callers can read
 * or fill the fields without null checks; a missing one makes bind throw with its resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.caltarix.app.android.lib.R;

public final class DialogEnablePrimeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dialogEnablePrimeModeEmail;

  @NonNull
  public final TextInputEditText dialogEnablePrimeModeLastname;

  @NonNull
  public final TextInputEditText dialogEnablePrimeModeName;

  private DialogEnablePrimeModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dialogEnablePrimeModeEmail,
      @NonNull TextInputEditText dialogEnablePrimeModeLastname,
      @NonNull TextInputEditText dialogEnablePrimeModeName) {
    this.rootView = rootView;
    this.dialogEnablePrimeModeEmail = dialogEnablePrimeModeEmail;
    this.dialogEnablePrimeModeLastname = dialogEnablePrimeModeLastname;
    this.dialogEnablePrimeModeName = dialogEnablePrimeModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnablePrimeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnablePrimeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent provide layout params; the separate addView below
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enable_prime_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnablePrimeModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the id being searched, so a break out of this block leaves it naming the input
    // that was not found.
    missingId: {
      id = R.id.dialogEnablePrimeModeEmail;
      // The search covers the root's descendants and the result is typed by the declared variable,
      // so a view with this id but another class fails with a ClassCastException here.
      TextInputEditText dialogEnablePrimeModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnablePrimeModeEmail == null) {
        break missingId;
      }

      id = R.id.dialogEnablePrimeModeLastname;
      TextInputEditText dialogEnablePrimeModeLastname = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnablePrimeModeLastname == null) {
        break missingId;
      }

      id = R.id.dialogEnablePrimeModeName;
      TextInputEditText dialogEnablePrimeModeName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnablePrimeModeName == null) {
        break missingId;
      }

      // All three inputs were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogEnablePrimeModeBinding((LinearLayout) rootView, dialogEnablePrimeModeEmail,
          dialogEnablePrimeModeLastname, dialogEnablePrimeModeName);
    }
    // If the last-name input is absent, id equals R.id.dialogEnablePrimeModeLastname and the
    // message ends with that resource's full name; the name input is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
