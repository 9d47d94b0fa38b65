/*
 * Binds the hand luggage widget layout, which is inflated straight into a caller's parent so that
 * the parent becomes the root. bind resolves, in order, the options button, a nested footer
 * wrapped in its own binding, three guidelines, the header texts, the selection's image, name,
 * description and information texts, and view2. The first view that cannot be found ends binding
 * with a NullPointerException naming its id. The nested footer binding applies the same rule to
 * its own children.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HandLuggageWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button availableOptionsButton;

  /**
   * A binding, not a View: the footer's price texts and change button are reached through its
   * fields, and the footer's ConstraintLayout through its getRoot().
   */
  @NonNull
  public final HandLuggageWidgetFooterSelectionInfoBinding currentSelectionInfo;

  @NonNull
  public final Guideline guideleft;

  @NonNull
  public final Guideline guideright;

  @NonNull
  public final Guideline guidetop;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView selectionDescription;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView selectionInformation;

  @NonNull
  public final TextView selectionName;

  /**
   * Held only as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View view2;

  private HandLuggageWidgetBinding(@NonNull View rootView, @NonNull Button availableOptionsButton,
      @NonNull HandLuggageWidgetFooterSelectionInfoBinding currentSelectionInfo,
      @NonNull Guideline guideleft, @NonNull Guideline guideright, @NonNull Guideline guidetop,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull TextView selectionDescription, @NonNull ImageView selectionImage,
      @NonNull TextView selectionInformation, @NonNull TextView selectionName,
      @NonNull View view2) {
    this.rootView = rootView;
    this.availableOptionsButton = availableOptionsButton;
    this.currentSelectionInfo = currentSelectionInfo;
    this.guideleft = guideleft;
    this.guideright = guideright;
    this.guidetop = guidetop;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.selectionDescription = selectionDescription;
    this.selectionImage = selectionImage;
    this.selectionInformation = selectionInformation;
    this.selectionName = selectionName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views go into it and it becomes the bound root; a
    // null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.hand_luggage_widget, parent);
    // The inflater returns parent in this call, so parent is bound directly.
    return bind(parent);
  }

  @NonNull
  public static HandLuggageWidgetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path below can report exactly which view
    // was missing.
    int id;
    missingId: {
      id = R.id.availableOptionsButton;
      // Each typed lookup also checks the type on assignment: a view with this id that is not a
      // Button throws ClassCastException rather than the missing-view error.
      Button availableOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (availableOptionsButton == null) {
        break missingId;
      }

      id = R.id.currentSelectionInfo;
      View currentSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectionInfo == null) {
        break missingId;
      }
      // This runs before the guideline lookups. A footer missing, say, totalPrice throws from the
      // footer's bind with that inner id, even if later outer views are also missing.
      HandLuggageWidgetFooterSelectionInfoBinding binding_currentSelectionInfo = HandLuggageWidgetFooterSelectionInfoBinding.bind(currentSelectionInfo);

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

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.selectionDescription;
      TextView selectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectionDescription == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.selectionInformation;
      TextView selectionInformation = ViewBindings.findChildViewById(rootView, id);
      if (selectionInformation == null) {
        break missingId;
      }

      id = R.id.selectionName;
      TextView selectionName = ViewBindings.findChildViewById(rootView, id);
      if (selectionName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new HandLuggageWidgetBinding(rootView, availableOptionsButton,
          binding_currentSelectionInfo, guideleft, guideright, guidetop, headerSubtitle,
          headerTitle, selectionDescription, selectionImage, selectionInformation, selectionName,
          view2);
    }
    // Example: with selectionImage absent, id is R.id.selectionImage here, and the message becomes
    // "Missing required view with ID: " plus that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
