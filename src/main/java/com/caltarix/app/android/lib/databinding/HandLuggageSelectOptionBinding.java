/*
 * Binds the views of a hand luggage option card layout to typed fields, so callers can read them
 * without repeated lookups. inflate expands the layout straight into a given parent and then binds
 * that parent, so the parent itself becomes the root. bind can also be called on its own for a
 * view that already holds the layout. It looks up each child by id in a fixed order and wraps the
 * nested disclaimer include in its own binding. It fails with a NullPointerException naming the
 * first id not found. All fields are set once in the private constructor and never change.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HandLuggageSelectOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final HandLuggageSelectOptionDisclaimerBinding disclaimerContainer;

  @NonNull
  public final Guideline guidebottom;

  @NonNull
  public final Guideline guideleft;

  @NonNull
  public final Guideline guideright;

  @NonNull
  public final Guideline guidetop;

  @NonNull
  public final TextView headerTip;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout includedInfoContainer;

  @NonNull
  public final View marker;

  @NonNull
  public final CardView optionCard;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView perPassengerLabel;

  @NonNull
  public final TextView pricePerPassenger;

  @NonNull
  public final TextView selectedLabel;

  @NonNull
  public final ConstraintLayout selectedMask;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * was found and is non-null.
   */
  private HandLuggageSelectOptionBinding(@NonNull View rootView,
      @NonNull FrameLayout cardContainer,
      @NonNull HandLuggageSelectOptionDisclaimerBinding disclaimerContainer,
      @NonNull Guideline guidebottom, @NonNull Guideline guideleft, @NonNull Guideline guideright,
      @NonNull Guideline guidetop, @NonNull TextView headerTip, @NonNull TextView headerTitle,
      @NonNull LinearLayout includedInfoContainer, @NonNull View marker,
      @NonNull CardView optionCard, @NonNull View overlay, @NonNull TextView perPassengerLabel,
      @NonNull TextView pricePerPassenger, @NonNull TextView selectedLabel,
      @NonNull ConstraintLayout selectedMask) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.disclaimerContainer = disclaimerContainer;
    this.guidebottom = guidebottom;
    this.guideleft = guideleft;
    this.guideright = guideright;
    this.guidetop = guidetop;
    this.headerTip = headerTip;
    this.headerTitle = headerTitle;
    this.includedInfoContainer = includedInfoContainer;
    this.marker = marker;
    this.optionCard = optionCard;
    this.overlay = overlay;
    this.perPassengerLabel = perPassengerLabel;
    this.pricePerPassenger = pricePerPassenger;
    this.selectedLabel = selectedLabel;
    this.selectedMask = selectedMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is inflated into it with no root of its own; a
    // null parent fails here with the message "parent" instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated children to parent and returns parent, so
    // the return value is dropped and parent is bound directly.
    inflater.inflate(R.layout.hand_luggage_select_option, parent);
    return bind(parent);
  }

  @NonNull
  public static HandLuggageSelectOptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so that when a lookup fails and the block is left, id still
    // holds the id that was missing.
    int id;
    // Breaking out of this labeled block is the single failure path; reaching the return inside it
    // means every view was found.
    missingId: {
      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      View disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing disclaimer icon or label throws from there with
      // that inner id, before any of the outer lookups below run.
      HandLuggageSelectOptionDisclaimerBinding binding_disclaimerContainer = HandLuggageSelectOptionDisclaimerBinding.bind(disclaimerContainer);

      id = R.id.guidebottom;
      Guideline guidebottom = ViewBindings.findChildViewById(rootView, id);
      if (guidebottom == null) {
        break missingId;
      }

      id = R.id.guideleft;
      Guideline guideleft = ViewBindings.findChildViewById(rootView, id);
      if (guideleft == null) {
        break missingId;
      }

      id = R.id.guideright;
      Guideline guideright = ViewBindings.findChildViewById(rootView, id);
      if (guideright == null) {
        break missingId;
      }

      id = R.id.guidetop;
      Guideline guidetop = ViewBindings.findChildViewById(rootView, id);
      if (guidetop == null) {
        break missingId;
      }

      id = R.id.headerTip;
      TextView headerTip = ViewBindings.findChildViewById(rootView, id);
      if (headerTip == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.includedInfoContainer;
      LinearLayout includedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (includedInfoContainer == null) {
        break missingId;
      }

      id = R.id.marker;
      View marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.optionCard;
      CardView optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.perPassengerLabel;
      TextView perPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (perPassengerLabel == null) {
        break missingId;
      }

      id = R.id.pricePerPassenger;
      TextView pricePerPassenger = ViewBindings.findChildViewById(rootView, id);
      if (pricePerPassenger == null) {
        break missingId;
      }

      id = R.id.selectedLabel;
      TextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }

      id = R.id.selectedMask;
      ConstraintLayout selectedMask = ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }

      return new HandLuggageSelectOptionBinding(rootView, cardContainer,
          binding_disclaimerContainer, guidebottom, guideleft, guideright, guidetop, headerTip,
          headerTitle, includedInfoContainer, marker, optionCard, overlay, perPassengerLabel,
          pricePerPassenger, selectedLabel, selectedMask);
    }
    // Example: if headerTip is absent, id equals R.id.headerTip, its resource name is fetched
    // here, and the exception reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
