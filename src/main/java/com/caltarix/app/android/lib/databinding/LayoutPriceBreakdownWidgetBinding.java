/*
 * Holds typed references to the price breakdown widget: title, subtitle and price texts, a
 * membership section with its own text, principal, section and footer containers, and a
 * see-details button. Both inflate methods end in bind, which takes the root as the container and
 * then looks up the nine required children in order. bind either returns a complete instance or
 * throws, naming the first child that is missing. The private constructor makes bind the only way
 * to get an instance.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Instances never change after construction: every field is final and is set only by the private
 * constructor, which bind calls.
 */
public final class LayoutPriceBreakdownWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind takes it from the root by a cast instead
   * of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout pbdContainer;

  @NonNull
  public final LinearLayout pbdFooterLayout;

  @NonNull
  public final AppCompatTextView pbdMembershipAppliedTextView;

  @NonNull
  public final LinearLayout pbdMembershipLayout;

  @NonNull
  public final AppCompatTextView pbdPriceTextView;

  @NonNull
  public final LinearLayout pbdPrincipalContainer;

  @NonNull
  public final LinearLayout pbdSectionLayout;

  /**
   * An AppCompatButton, unlike the clickable text views some of the other layouts here use for
   * actions.
   */
  @NonNull
  public final AppCompatButton pbdSeeDetailsButton;

  @NonNull
  public final AppCompatTextView pbdSubtitleTextView;

  @NonNull
  public final AppCompatTextView pbdTitleTextView;

  private LayoutPriceBreakdownWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pbdContainer, @NonNull LinearLayout pbdFooterLayout,
      @NonNull AppCompatTextView pbdMembershipAppliedTextView,
      @NonNull LinearLayout pbdMembershipLayout, @NonNull AppCompatTextView pbdPriceTextView,
      @NonNull LinearLayout pbdPrincipalContainer, @NonNull LinearLayout pbdSectionLayout,
      @NonNull AppCompatButton pbdSeeDetailsButton,
      @NonNull AppCompatTextView pbdSubtitleTextView, @NonNull AppCompatTextView pbdTitleTextView) {
    this.rootView = rootView;
    this.pbdContainer = pbdContainer;
    this.pbdFooterLayout = pbdFooterLayout;
    this.pbdMembershipAppliedTextView = pbdMembershipAppliedTextView;
    this.pbdMembershipLayout = pbdMembershipLayout;
    this.pbdPriceTextView = pbdPriceTextView;
    this.pbdPrincipalContainer = pbdPrincipalContainer;
    this.pbdSectionLayout = pbdSectionLayout;
    this.pbdSeeDetailsButton = pbdSeeDetailsButton;
    this.pbdSubtitleTextView = pbdSubtitleTextView;
    this.pbdTitleTextView = pbdTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceBreakdownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceBreakdownWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params; the addView
    // below does the attaching, and only on request.
    View root = inflater.inflate(R.layout.layout_price_breakdown_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceBreakdownWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container cast comes before any lookup and does not touch id, so a root of the wrong
      // type fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout pbdContainer = (ConstraintLayout) rootView;

      id = R.id.pbdFooterLayout;
      LinearLayout pbdFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbdFooterLayout == null) {
        break missingId;
      }

      id = R.id.pbdMembershipAppliedTextView;
      AppCompatTextView pbdMembershipAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pbdMembershipAppliedTextView == null) {
        break missingId;
      }

      id = R.id.pbdMembershipLayout;
      LinearLayout pbdMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbdMembershipLayout == null) {
        break missingId;
      }

      id = R.id.pbdPriceTextView;
      AppCompatTextView pbdPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pbdPriceTextView == null) {
        break missingId;
      }

      id = R.id.pbdPrincipalContainer;
      LinearLayout pbdPrincipalContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbdPrincipalContainer == null) {
        break missingId;
      }

      id = R.id.pbdSectionLayout;
      LinearLayout pbdSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionLayout == null) {
        break missingId;
      }

      id = R.id.pbdSeeDetailsButton;
      AppCompatButton pbdSeeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (pbdSeeDetailsButton == null) {
        break missingId;
      }

      id = R.id.pbdSubtitleTextView;
      AppCompatTextView pbdSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pbdSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pbdTitleTextView;
      AppCompatTextView pbdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pbdTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and pbdContainer end up as the same
      // ConstraintLayout.
      return new LayoutPriceBreakdownWidgetBinding((ConstraintLayout) rootView, pbdContainer,
          pbdFooterLayout, pbdMembershipAppliedTextView, pbdMembershipLayout, pbdPriceTextView,
          pbdPrincipalContainer, pbdSectionLayout, pbdSeeDetailsButton, pbdSubtitleTextView,
          pbdTitleTextView);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name that the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
