/*
 * Wraps one inflated promo-code panel and exposes its fifteen views as typed, non-null fields, so
 * callers need no findViewById calls. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind. Both routes end in bind, which resolves every child
 * id in a fixed order and builds the instance only when all of them are present. The root must be
 * a LinearLayout, and the expanded-container field is that same root object rather than a separate
 * child.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class PromoCodeExpandedWidgetBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. bind casts the given root before
   * storing it, so only a LinearLayout ever lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnValidatePromoCode;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView ivDeletePromoCode;

  @NonNull
  public final LinearLayout llDeletePromoCodeContainer;

  /**
   * Holds the same object as rootView. bind assigns the root itself here instead of searching for
   * a child with this id, so this field can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout llPromoCodeContainerExpanded;

  @NonNull
  public final LinearLayout llValidPromoCodeContainer;

  @NonNull
  public final LinearLayout llValidateContainer;

  @NonNull
  public final ProgressBar pbDelete;

  @NonNull
  public final ProgressBar pbValidate;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextView tvPromoCodeDiscountAmount;

  @NonNull
  public final TextView tvPromoCodeMessage;

  @NonNull
  public final TextView tvPromoCodeTitle;

  @NonNull
  public final TextView tvTAC;

  @NonNull
  public final TextView tvValidCode;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private PromoCodeExpandedWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnValidatePromoCode, @NonNull EditText etPromoCode,
      @NonNull ImageView ivDeletePromoCode, @NonNull LinearLayout llDeletePromoCodeContainer,
      @NonNull LinearLayout llPromoCodeContainerExpanded,
      @NonNull LinearLayout llValidPromoCodeContainer,
      @NonNull LinearLayout llValidateContainer, @NonNull ProgressBar pbDelete,
      @NonNull ProgressBar pbValidate, @NonNull TextInputLayout tilPromoCode,
      @NonNull TextView tvPromoCodeDiscountAmount, @NonNull TextView tvPromoCodeMessage,
      @NonNull TextView tvPromoCodeTitle, @NonNull TextView tvTAC, @NonNull TextView tvValidCode) {
    this.rootView = rootView;
    this.btnValidatePromoCode = btnValidatePromoCode;
    this.etPromoCode = etPromoCode;
    this.ivDeletePromoCode = ivDeletePromoCode;
    this.llDeletePromoCodeContainer = llDeletePromoCodeContainer;
    this.llPromoCodeContainerExpanded = llPromoCodeContainerExpanded;
    this.llValidPromoCodeContainer = llValidPromoCodeContainer;
    this.llValidateContainer = llValidateContainer;
    this.pbDelete = pbDelete;
    this.pbValidate = pbValidate;
    this.tilPromoCode = tilPromoCode;
    this.tvPromoCodeDiscountAmount = tvPromoCodeDiscountAmount;
    this.tvPromoCodeMessage = tvPromoCodeMessage;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
    this.tvTAC = tvTAC;
    this.tvValidCode = tvValidCode;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static PromoCodeExpandedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * root by hand when attachToParent is true. That branch calls parent.addView, so it needs a
   * non-null parent. Binding runs after any attachment.
   */
  @NonNull
  public static PromoCodeExpandedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_code_expanded_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before calling findChildViewById, so a null result leaves id naming the
   * absent view. For example, if only etPromoCode is absent, btnValidatePromoCode passes, id holds
   * R.id.etPromoCode, and the exception names that entry.
   */
  @NonNull
  public static PromoCodeExpandedWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnValidatePromoCode;
      Button btnValidatePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnValidatePromoCode == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivDeletePromoCode;
      ImageView ivDeletePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePromoCode == null) {
        break missingId;
      }

      id = R.id.llDeletePromoCodeContainer;
      LinearLayout llDeletePromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePromoCodeContainer == null) {
        break missingId;
      }

      // The root is cast and reused rather than looked up. A root of another type fails here with
      // a ClassCastException, not with the missing-id exception.
      LinearLayout llPromoCodeContainerExpanded = (LinearLayout) rootView;

      id = R.id.llValidPromoCodeContainer;
      LinearLayout llValidPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llValidPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.llValidateContainer;
      LinearLayout llValidateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llValidateContainer == null) {
        break missingId;
      }

      id = R.id.pbDelete;
      ProgressBar pbDelete = ViewBindings.findChildViewById(rootView, id);
      if (pbDelete == null) {
        break missingId;
      }

      id = R.id.pbValidate;
      ProgressBar pbValidate = ViewBindings.findChildViewById(rootView, id);
      if (pbValidate == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeDiscountAmount;
      TextView tvPromoCodeDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeMessage;
      TextView tvPromoCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeMessage == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvTAC;
      TextView tvTAC = ViewBindings.findChildViewById(rootView, id);
      if (tvTAC == null) {
        break missingId;
      }

      id = R.id.tvValidCode;
      TextView tvValidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCode == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold.
      return new PromoCodeExpandedWidgetBinding((LinearLayout) rootView, btnValidatePromoCode,
          etPromoCode, ivDeletePromoCode, llDeletePromoCodeContainer, llPromoCodeContainerExpanded,
          llValidPromoCodeContainer, llValidateContainer, pbDelete, pbValidate, tilPromoCode,
          tvPromoCodeDiscountAmount, tvPromoCodeMessage, tvPromoCodeTitle, tvTAC, tvValidCode);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
