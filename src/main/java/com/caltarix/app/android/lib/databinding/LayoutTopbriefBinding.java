/*
 * Binds the views of the layout_topbrief layout to final fields so callers reach them without
 * repeated lookups; the root is a ConstraintLayout holding two search buttons, an icon, four
 * guidelines, a passenger-count text and three linear containers. Both inflate overloads build the
 * view tree and hand it to bind. Callers may also call bind directly on a tree they already hold.
 * bind fetches each child by id and stops at the first one absent; when every child is found, it
 * passes them all to the private constructor. After that the object only holds references and does
 * no further lookups.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutTopbriefBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object as topbriefContainer, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeSearchIconButton;

  @NonNull
  public final Button changeSearchTextButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgPersonCaret;

  @NonNull
  public final TextView textAmountPassengersTopbrief;

  @NonNull
  public final LinearLayout topbriefCitiesContainer;

  @NonNull
  public final LinearLayout topbriefCitiesContainer2;

  /**
   * Not a child: it is the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout topbriefContainer;

  @NonNull
  public final LinearLayout topbriefDatesContainer;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no argument is null
   * here.
   */
  private LayoutTopbriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeSearchIconButton, @NonNull Button changeSearchTextButton,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgPersonCaret, @NonNull TextView textAmountPassengersTopbrief,
      @NonNull LinearLayout topbriefCitiesContainer, @NonNull LinearLayout topbriefCitiesContainer2,
      @NonNull ConstraintLayout topbriefContainer, @NonNull LinearLayout topbriefDatesContainer) {
    this.rootView = rootView;
    this.changeSearchIconButton = changeSearchIconButton;
    this.changeSearchTextButton = changeSearchTextButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgPersonCaret = imgPersonCaret;
    this.textAmountPassengersTopbrief = textAmountPassengersTopbrief;
    this.topbriefCitiesContainer = topbriefCitiesContainer;
    this.topbriefCitiesContainer2 = topbriefCitiesContainer2;
    this.topbriefContainer = topbriefContainer;
    this.topbriefDatesContainer = topbriefDatesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTopbriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params for the root.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_topbrief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbriefBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if changeSearchIconButton is found but changeSearchTextButton is not,
    // the message names changeSearchTextButton.
    missingId: {
      id = R.id.changeSearchIconButton;
      ImageView changeSearchIconButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSearchIconButton == null) {
        break missingId;
      }

      id = R.id.changeSearchTextButton;
      Button changeSearchTextButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSearchTextButton == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgPersonCaret;
      ImageView imgPersonCaret = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonCaret == null) {
        break missingId;
      }

      id = R.id.text_AmountPassengers_topbrief;
      TextView textAmountPassengersTopbrief = ViewBindings.findChildViewById(rootView, id);
      if (textAmountPassengersTopbrief == null) {
        break missingId;
      }

      id = R.id.topbriefCitiesContainer;
      LinearLayout topbriefCitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (topbriefCitiesContainer == null) {
        break missingId;
      }

      id = R.id.topbriefCitiesContainer2;
      LinearLayout topbriefCitiesContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (topbriefCitiesContainer2 == null) {
        break missingId;
      }

      // The root is cast here, after ten lookups. A root that is not a ConstraintLayout therefore
      // throws a ClassCastException only when every earlier child exists; a missing child is
      // reported first.
      ConstraintLayout topbriefContainer = (ConstraintLayout) rootView;

      id = R.id.topbriefDatesContainer;
      LinearLayout topbriefDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (topbriefDatesContainer == null) {
        break missingId;
      }

      return new LayoutTopbriefBinding((ConstraintLayout) rootView, changeSearchIconButton,
          changeSearchTextButton, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          imgPersonCaret, textAmountPassengersTopbrief, topbriefCitiesContainer,
          topbriefCitiesContainer2, topbriefContainer, topbriefDatesContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
