/*
 * Binds the payment-optional info row layout, a LinearLayout root holding one ImageView and one
 * CustomTextView, and exposes both children as final fields. Either inflate overload creates the
 * view and hands it to bind. bind resolves the two children by ID and throws NullPointerException
 * naming the first one absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

@SuppressWarnings("PMD")
public final class LayoutInforowPaymentOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfoRowPaymentOptional;

  @NonNull
  public final CustomTextView textInfoRowPaymentOptional;

  private LayoutInforowPaymentOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfoRowPaymentOptional,
      @NonNull CustomTextView textInfoRowPaymentOptional) {
    this.rootView = rootView;
    this.imageInfoRowPaymentOptional = imageInfoRowPaymentOptional;
    this.textInfoRowPaymentOptional = textInfoRowPaymentOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInforowPaymentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInforowPaymentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only informs layout params. Attaching, if
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inforow_payment_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInforowPaymentOptionalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The image is looked up before the text, so when both are missing the message names
    // image_info_row_payment_optional.
    missingId: {
      id = R.id.image_info_row_payment_optional;
      ImageView imageInfoRowPaymentOptional = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRowPaymentOptional == null) {
        break missingId;
      }

      id = R.id.text_info_row_payment_optional;
      CustomTextView textInfoRowPaymentOptional = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRowPaymentOptional == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast means the root passed to bind must be a
      // LinearLayout.
      return new LayoutInforowPaymentOptionalBinding((LinearLayout) rootView,
          imageInfoRowPaymentOptional, textInfoRowPaymentOptional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
