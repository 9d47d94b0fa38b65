/*
 * Wraps a layout whose root is a ConstraintLayout, exposing typed references to its images,
 * containers, button, bullet list and text views. Both inflate overloads create the view detached,
 * can add it to parent, and then call bind. bind treats the root itself as the main container and
 * looks up the other sixteen children by ID in a fixed order. The first child that is missing
 * stops the build and is named in a NullPointerException. bind can also be called directly on a
 * view of this layout that is already inflated.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.baggageInFunnel.R;

public final class WidgetBaggageFragmentBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the same object as constraintLayoutMainContainer, since bind
   * passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so any change made through this field
   * also changes the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainContainer;

  @NonNull
  public final ImageView imageViewBaggageStatus;

  @NonNull
  public final ImageView imageViewPrimeLogo;

  @NonNull
  public final LinearLayout itemPrimeContainer;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutUpTo;

  @NonNull
  public final MaterialButton materialButtonAddBags;

  /**
   * Resolved as a TextView in bind, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView materialButtonCheckBaggageSelection;

  /**
   * Bound as a RecyclerView only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewBulletItems;

  @NonNull
  public final TextView textViewBadgePercentage;

  @NonNull
  public final TextView textViewBadgeTitle;

  @NonNull
  public final TextView textViewHeaderMessage;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final TextView textViewLargeMessage;

  @NonNull
  public final TextView textViewSuccess;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWarning;

  private WidgetBaggageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMainContainer, @NonNull ImageView imageViewBaggageStatus,
      @NonNull ImageView imageViewPrimeLogo, @NonNull LinearLayout itemPrimeContainer,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearLayoutUpTo,
      @NonNull MaterialButton materialButtonAddBags,
      @NonNull TextView materialButtonCheckBaggageSelection,
      @NonNull RecyclerView recyclerViewBulletItems, @NonNull TextView textViewBadgePercentage,
      @NonNull TextView textViewBadgeTitle, @NonNull TextView textViewHeaderMessage,
      @NonNull TextView textViewHeaderTitle, @NonNull TextView textViewLargeMessage,
      @NonNull TextView textViewSuccess, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWarning) {
    this.rootView = rootView;
    this.constraintLayoutMainContainer = constraintLayoutMainContainer;
    this.imageViewBaggageStatus = imageViewBaggageStatus;
    this.imageViewPrimeLogo = imageViewPrimeLogo;
    this.itemPrimeContainer = itemPrimeContainer;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutUpTo = linearLayoutUpTo;
    this.materialButtonAddBags = materialButtonAddBags;
    this.materialButtonCheckBaggageSelection = materialButtonCheckBaggageSelection;
    this.recyclerViewBulletItems = recyclerViewBulletItems;
    this.textViewBadgePercentage = textViewBadgePercentage;
    this.textViewBadgeTitle = textViewBadgeTitle;
    this.textViewHeaderMessage = textViewHeaderMessage;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewLargeMessage = textViewLargeMessage;
    this.textViewSuccess = textViewSuccess;
    this.textViewTitle = textViewTitle;
    this.textViewWarning = textViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaggageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root that has no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBaggageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding to parent happens explicitly below; parent must
    // be non-null when attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_baggage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaggageFragmentBinding bind(@NonNull View rootView) {
    // id records each ID just before its lookup, so after a break it names the missing view. For
    // example, if every view up to materialButtonAddBags is present and
    // materialButtonCheckBaggageSelection is absent, the message carries that resource's name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any check for a missing ID.
      ConstraintLayout constraintLayoutMainContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewBaggageStatus;
      ImageView imageViewBaggageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBaggageStatus == null) {
        break missingId;
      }

      id = R.id.imageViewPrimeLogo;
      ImageView imageViewPrimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrimeLogo == null) {
        break missingId;
      }

      id = R.id.itemPrimeContainer;
      LinearLayout itemPrimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPrimeContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpTo;
      LinearLayout linearLayoutUpTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpTo == null) {
        break missingId;
      }

      id = R.id.materialButtonAddBags;
      MaterialButton materialButtonAddBags = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonAddBags == null) {
        break missingId;
      }

      id = R.id.materialButtonCheckBaggageSelection;
      TextView materialButtonCheckBaggageSelection = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonCheckBaggageSelection == null) {
        break missingId;
      }

      id = R.id.recyclerViewBulletItems;
      RecyclerView recyclerViewBulletItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBulletItems == null) {
        break missingId;
      }

      id = R.id.textViewBadgePercentage;
      TextView textViewBadgePercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgePercentage == null) {
        break missingId;
      }

      id = R.id.textViewBadgeTitle;
      TextView textViewBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeaderMessage;
      TextView textViewHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderMessage == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textViewLargeMessage;
      TextView textViewLargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLargeMessage == null) {
        break missingId;
      }

      id = R.id.textViewSuccess;
      TextView textViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccess == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWarning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is passed twice, as the root and
      // as the main container.
      return new WidgetBaggageFragmentBinding((ConstraintLayout) rootView,
          constraintLayoutMainContainer, imageViewBaggageStatus, imageViewPrimeLogo, itemPrimeContainer,
          linearLayoutContainer, linearLayoutUpTo, materialButtonAddBags,
          materialButtonCheckBaggageSelection, recyclerViewBulletItems, textViewBadgePercentage,
          textViewBadgeTitle, textViewHeaderMessage, textViewHeaderTitle, textViewLargeMessage,
          textViewSuccess, textViewTitle, textViewWarning);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
