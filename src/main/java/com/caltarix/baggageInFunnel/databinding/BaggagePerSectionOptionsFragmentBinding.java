/*
 * Gives typed access to thirteen views of a layout rooted in a ConstraintLayout, among them a
 * Barrier, a Button, a card, a NestedScrollView and several text views. inflate builds the layout
 * and hands its root to bind. bind looks up each view by id in a fixed order and either constructs
 * the holder or throws with the resource name of the first missing id. Because the root is cast
 * only at construction, a root of the wrong type is reported only after all thirteen id lookups
 * succeed.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.baggageInFunnel.R;

public final class BaggagePerSectionOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView headerBackground;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView primeHeaderContent;

  @NonNull
  public final TextView primeHeaderTitle;

  /**
   * A child found by id, not the root: getRoot returns the ConstraintLayout, not this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLinear;

  /**
   * Typed as a FrameLayout, so only FrameLayout methods are available through this field.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final View toolbarFiller;

  private BaggagePerSectionOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button confirmButton, @NonNull View divider,
      @NonNull MaterialCardView headerBackground, @NonNull ImageView headerIcon,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView primeHeaderContent,
      @NonNull TextView primeHeaderTitle, @NonNull LinearLayout rootLinear,
      @NonNull FrameLayout toolbar, @NonNull View toolbarFiller) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.headerBackground = headerBackground;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.nestedScrollView = nestedScrollView;
    this.primeHeaderContent = primeHeaderContent;
    this.primeHeaderTitle = primeHeaderTitle;
    this.rootLinear = rootLinear;
    this.toolbar = toolbar;
    this.toolbarFiller = toolbarFiller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggagePerSectionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggagePerSectionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so any parent only supplies layout params; attachToParent true adds the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.baggage_per_section_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggagePerSectionOptionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the order decides which id an
      // error names.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      MaterialCardView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.primeHeaderContent;
      TextView primeHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (primeHeaderContent == null) {
        break missingId;
      }

      id = R.id.primeHeaderTitle;
      TextView primeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rootLinear;
      LinearLayout rootLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootLinear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarFiller;
      View toolbarFiller = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiller == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BaggagePerSectionOptionsFragmentBinding((ConstraintLayout) rootView, barrier,
          confirmButton, divider, headerBackground, headerIcon, headerSubtitle, headerTitle,
          nestedScrollView, primeHeaderContent, primeHeaderTitle, rootLinear, toolbar,
          toolbarFiller);
    }
    // Only a break reaches this point. Example: if headerTitle and toolbar are both missing, the
    // search stops at headerTitle, so only R.id.headerTitle's name appears; the toolbar gap
    // surfaces only once headerTitle is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
