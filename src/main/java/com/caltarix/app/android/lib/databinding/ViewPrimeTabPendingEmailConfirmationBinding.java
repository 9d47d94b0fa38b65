/*
 * Binds view_prime_tab_pending_email_confirmation, a ConstraintLayout screen with an activation
 * card, a benefits carousel with title and page indicator, a search button, terms text, a spacer
 * and a scroll view. It also holds nested bindings for the header and the steps block. It has the
 * same shape as the non-prime tab binding without the login block: plain children are found by id,
 * and included blocks are resolved and then bound by their own bind. Any missing view, at either
 * level, aborts with an exception naming the id that could not be found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.prime.benefits.PrimeBenefitsCarouselView;
import com.caltarix.prime.hometab.view.PrimePendingEmailActivationCardView;
import com.caltarix.ui.widgets.CirclePageIndicator;

public final class ViewPrimeTabPendingEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator carouselPageIndicator;

  /**
   * Nested binding shared in type with the non-prime screen; its children are reached as
   * header.primeHeaderLogo and header.primeHeaderTitle.
   */
  @NonNull
  public final ViewPrimeHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PrimeBenefitsCarouselView pendingEmailConfirmationBenefits;

  @NonNull
  public final TextView pendingEmailConfirmationBenefitsTitle;

  @NonNull
  public final PrimePendingEmailActivationCardView pendingEmailConfirmationCard;

  @NonNull
  public final Button pendingEmailConfirmationSearchButton;

  /**
   * Nested binding for the steps block; the included view itself is reached through
   * pendingEmailConfirmationSteps.getRoot().
   */
  @NonNull
  public final LayoutPrimeStepsBinding pendingEmailConfirmationSteps;

  @NonNull
  public final TextView pendingEmailConfirmationTerms;

  @NonNull
  public final Space space;

  private ViewPrimeTabPendingEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator carouselPageIndicator, @NonNull ViewPrimeHeaderBinding header,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PrimeBenefitsCarouselView pendingEmailConfirmationBenefits,
      @NonNull TextView pendingEmailConfirmationBenefitsTitle,
      @NonNull PrimePendingEmailActivationCardView pendingEmailConfirmationCard,
      @NonNull Button pendingEmailConfirmationSearchButton,
      @NonNull LayoutPrimeStepsBinding pendingEmailConfirmationSteps,
      @NonNull TextView pendingEmailConfirmationTerms, @NonNull Space space) {
    this.rootView = rootView;
    this.carouselPageIndicator = carouselPageIndicator;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.pendingEmailConfirmationBenefits = pendingEmailConfirmationBenefits;
    this.pendingEmailConfirmationBenefitsTitle = pendingEmailConfirmationBenefitsTitle;
    this.pendingEmailConfirmationCard = pendingEmailConfirmationCard;
    this.pendingEmailConfirmationSearchButton = pendingEmailConfirmationSearchButton;
    this.pendingEmailConfirmationSteps = pendingEmailConfirmationSteps;
    this.pendingEmailConfirmationTerms = pendingEmailConfirmationTerms;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeTabPendingEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimeTabPendingEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The inflater never attaches here; addView below
    // does, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_prime_tab_pending_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimeTabPendingEmailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing id in place for
    // the message after the block. The order here decides which id is reported when several views
    // are absent.
    missingId: {
      id = R.id.carouselPageIndicator;
      CirclePageIndicator carouselPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselPageIndicator == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the presence of the header view is checked here. Its logo, title and guidelines are
      // checked next by ViewPrimeHeaderBinding.bind, which throws with its own inner id if one is
      // absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewPrimeHeaderBinding headerBinding = ViewPrimeHeaderBinding.bind(header);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pendingEmailConfirmationBenefits;
      PrimeBenefitsCarouselView pendingEmailConfirmationBenefits = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationBenefits == null) {
        break missingId;
      }

      id = R.id.pendingEmailConfirmationBenefitsTitle;
      TextView pendingEmailConfirmationBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.pendingEmailConfirmationCard;
      // The activation card is looked up with its custom view type. The view under this id must be
      // that class, or the assignment fails when the lookup result is cast.
      PrimePendingEmailActivationCardView pendingEmailConfirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationCard == null) {
        break missingId;
      }

      id = R.id.pendingEmailConfirmationSearchButton;
      Button pendingEmailConfirmationSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationSearchButton == null) {
        break missingId;
      }

      id = R.id.pendingEmailConfirmationSteps;
      // Found as a plain View because it is the root of an included block. Its contents are
      // checked only when it is handed to LayoutPrimeStepsBinding.bind.
      View pendingEmailConfirmationSteps = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationSteps == null) {
        break missingId;
      }
      // Bound before the terms and space lookups. If either of those is missing, this nested
      // binding is discarded and no partial screen binding is returned.
      LayoutPrimeStepsBinding pendingEmailConfirmationStepsBinding = LayoutPrimeStepsBinding.bind(pendingEmailConfirmationSteps);

      id = R.id.pendingEmailConfirmationTerms;
      TextView pendingEmailConfirmationTerms = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmailConfirmationTerms == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the two nested bindings replace the raw header
      // and steps views in the constructor call.
      return new ViewPrimeTabPendingEmailConfirmationBinding((ConstraintLayout) rootView,
          carouselPageIndicator, headerBinding, nestedScrollView, pendingEmailConfirmationBenefits,
          pendingEmailConfirmationBenefitsTitle, pendingEmailConfirmationCard,
          pendingEmailConfirmationSearchButton, pendingEmailConfirmationStepsBinding,
          pendingEmailConfirmationTerms, space);
    }
    // For example, if pendingEmailConfirmationBenefitsTitle is missing, the earlier lookups
    // succeed, id holds that id, and getResourceName gives its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
