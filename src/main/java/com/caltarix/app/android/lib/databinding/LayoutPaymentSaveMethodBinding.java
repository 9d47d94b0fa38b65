/*
 * Wraps the saved payment method layout: a LinearLayout root and nine child views, among them
 * nested LinearLayout and RelativeLayout containers and a separator bound as a plain View. Both
 * inflate overloads end in bind. bind looks each child up by ID under the root, stops and throws
 * at the first absent one, and otherwise passes all nine to the private constructor. The fields
 * are final and set once, so a binding always points at the tree it was built from.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

/**
 * {@link ViewBinding} for {@code layout_payment_save_method.xml}.
 */
public final class LayoutPaymentSaveMethodBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSavedPaymentMethodCVV;

  @NonNull
  public final ImageView ivCVVInfoTooltip;

  @NonNull
  public final LinearLayout llSavePaymentMethodsBody;

  @NonNull
  public final RadioButton rbtnPaymentMethod;

  @NonNull
  public final RelativeLayout rlSavePaymentMethod;

  @NonNull
  public final ImageView saveCreditCardImage;

  @NonNull
  public final TextInputLayout tilSavedPaymentMethodCVV;

  @NonNull
  public final TextView tvSavedPaymentMethodError;

  @NonNull
  public final View vSaveMethodSeparator;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutPaymentSaveMethodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSavedPaymentMethodCVV, @NonNull ImageView ivCVVInfoTooltip,
      @NonNull LinearLayout llSavePaymentMethodsBody, @NonNull RadioButton rbtnPaymentMethod,
      @NonNull RelativeLayout rlSavePaymentMethod, @NonNull ImageView saveCreditCardImage,
      @NonNull TextInputLayout tilSavedPaymentMethodCVV,
      @NonNull TextView tvSavedPaymentMethodError, @NonNull View vSaveMethodSeparator) {
    this.rootView = rootView;
    this.etSavedPaymentMethodCVV = etSavedPaymentMethodCVV;
    this.ivCVVInfoTooltip = ivCVVInfoTooltip;
    this.llSavePaymentMethodsBody = llSavePaymentMethodsBody;
    this.rbtnPaymentMethod = rbtnPaymentMethod;
    this.rlSavePaymentMethod = rlSavePaymentMethod;
    this.saveCreditCardImage = saveCreditCardImage;
    this.tilSavedPaymentMethodCVV = tilSavedPaymentMethodCVV;
    this.tvSavedPaymentMethodError = tvSavedPaymentMethodError;
    this.vSaveMethodSeparator = vSaveMethodSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSaveMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSaveMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so inflate returns the layout root
    // itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_payment_save_method, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSaveMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.etSavedPaymentMethodCVV;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // type under this ID throws ClassCastException instead of the missing-view error.
      EditText etSavedPaymentMethodCVV = ViewBindings.findChildViewById(rootView, id);
      if (etSavedPaymentMethodCVV == null) {
        break missingId;
      }

      id = R.id.ivCVVInfoTooltip;
      ImageView ivCVVInfoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivCVVInfoTooltip == null) {
        break missingId;
      }

      // The nested container is looked up like any other child; views inside it are found too,
      // because the lookup searches the whole tree below the root.
      id = R.id.llSavePaymentMethodsBody;
      LinearLayout llSavePaymentMethodsBody = ViewBindings.findChildViewById(rootView, id);
      if (llSavePaymentMethodsBody == null) {
        break missingId;
      }

      id = R.id.rbtnPaymentMethod;
      RadioButton rbtnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rlSavePaymentMethod;
      RelativeLayout rlSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.saveCreditCardImage;
      ImageView saveCreditCardImage = ViewBindings.findChildViewById(rootView, id);
      if (saveCreditCardImage == null) {
        break missingId;
      }

      id = R.id.tilSavedPaymentMethodCVV;
      TextInputLayout tilSavedPaymentMethodCVV = ViewBindings.findChildViewById(rootView, id);
      if (tilSavedPaymentMethodCVV == null) {
        break missingId;
      }

      id = R.id.tvSavedPaymentMethodError;
      TextView tvSavedPaymentMethodError = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedPaymentMethodError == null) {
        break missingId;
      }

      id = R.id.vSaveMethodSeparator;
      // Typed as plain View, so any view type carrying this ID passes.
      View vSaveMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSaveMethodSeparator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new LayoutPaymentSaveMethodBinding((LinearLayout) rootView, etSavedPaymentMethodCVV,
          ivCVVInfoTooltip, llSavePaymentMethodsBody, rbtnPaymentMethod, rlSavePaymentMethod,
          saveCreditCardImage, tilSavedPaymentMethodCVV, tvSavedPaymentMethodError,
          vSaveMethodSeparator);
    }
    // Example: with the first seven views present and tvSavedPaymentMethodError absent, id is
    // R.id.tvSavedPaymentMethodError and the message ends in id/tvSavedPaymentMethodError; the
    // later ID is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
