/*
 * Binds view_prime_tab_non_prime_member, a ConstraintLayout screen with a benefits carousel and
 * page indicator, a search button, price and terms texts, a spacer and a scroll view. It also
 * holds three nested bindings for the header, the login call to action and the steps block. bind
 * looks up the plain children by id. For each nested block it finds the included root view and
 * hands it to that block's own bind. The result is one object exposing the whole screen. Any
 * missing view aborts the whole binding.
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
import com.caltarix.ui.widgets.CirclePageIndicator;

public final class ViewPrimeTabNonPrimeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator carouselPageIndicator;

  /**
   * A nested binding rather than a View: reach the title through header.primeHeaderTitle and the
   * header's root through header.getRoot().
   */
  @NonNull
  public final ViewPrimeHeaderBinding header;

  /**
   * Nested binding for the login call-to-action block; its root view is available only through
   * loginCTA.getRoot().
   */
  @NonNull
  public final LayoutPrimeAlreadyAMemberLoginLayoutBinding loginCTA;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PrimeBenefitsCarouselView nonPrimeUserCarousel;

  @NonNull
  public final Button nonPrimeUserSearchButton;

  /**
   * Nested binding for the steps block, bound from the view found under R.id.nonPrimeUserSteps.
   */
  @NonNull
  public final LayoutPrimeStepsBinding nonPrimeUserSteps;

  @NonNull
  public final TextView nonPrimeUserSubscriptionPrice;

  @NonNull
  public final TextView nonPrimeUserTerms;

  @NonNull
  public final Space space;

  private ViewPrimeTabNonPrimeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator carouselPageIndicator, @NonNull ViewPrimeHeaderBinding header,
      @NonNull LayoutPrimeAlreadyAMemberLoginLayoutBinding loginCTA,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PrimeBenefitsCarouselView nonPrimeUserCarousel,
      @NonNull Button nonPrimeUserSearchButton, @NonNull LayoutPrimeStepsBinding nonPrimeUserSteps,
      @NonNull TextView nonPrimeUserSubscriptionPrice, @NonNull TextView nonPrimeUserTerms,
      @NonNull Space space) {
    this.rootView = rootView;
    this.carouselPageIndicator = carouselPageIndicator;
    this.header = header;
    this.loginCTA = loginCTA;
    this.nestedScrollView = nestedScrollView;
    this.nonPrimeUserCarousel = nonPrimeUserCarousel;
    this.nonPrimeUserSearchButton = nonPrimeUserSearchButton;
    this.nonPrimeUserSteps = nonPrimeUserSteps;
    this.nonPrimeUserSubscriptionPrice = nonPrimeUserSubscriptionPrice;
    this.nonPrimeUserTerms = nonPrimeUserTerms;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeTabNonPrimeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimeTabNonPrimeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prime_tab_non_prime_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimeTabNonPrimeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one, so the exception names the
    // first id that is missing. The same names, such as header and space, are used by the
    // pending-email screen, but each binding searches only below its own root.
    missingId: {
      id = R.id.carouselPageIndicator;
      CirclePageIndicator carouselPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselPageIndicator == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View first. Only the presence of the id is checked here;
      // its inner children are checked by ViewPrimeHeaderBinding.bind on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header lacks one of its own children, that inner bind throws with the inner id, for
      // example primeHeaderLogo, not R.id.header. The outer bind stops there and the remaining
      // lookups never run.
      ViewPrimeHeaderBinding headerBinding = ViewPrimeHeaderBinding.bind(header);

      id = R.id.loginCTA;
      View loginCTA = ViewBindings.findChildViewById(rootView, id);
      if (loginCTA == null) {
        break missingId;
      }
      // This nested binding is built before the remaining lookups. If a later view such as
      // nonPrimeUserTerms is missing, it is discarded along with everything else.
      LayoutPrimeAlreadyAMemberLoginLayoutBinding loginCTABinding = LayoutPrimeAlreadyAMemberLoginLayoutBinding.bind(loginCTA);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nonPrimeUserCarousel;
      PrimeBenefitsCarouselView nonPrimeUserCarousel = ViewBindings.findChildViewById(rootView, id);
      if (nonPrimeUserCarousel == null) {
        break missingId;
      }

      id = R.id.nonPrimeUserSearchButton;
      Button nonPrimeUserSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (nonPrimeUserSearchButton == null) {
        break missingId;
      }

      id = R.id.nonPrimeUserSteps;
      View nonPrimeUserSteps = ViewBindings.findChildViewById(rootView, id);
      if (nonPrimeUserSteps == null) {
        break missingId;
      }
      // The steps block is bound the same way as the header: presence of the id is checked here,
      // and the block's own contents are left to its bind.
      LayoutPrimeStepsBinding nonPrimeUserStepsBinding = LayoutPrimeStepsBinding.bind(nonPrimeUserSteps);

      id = R.id.nonPrimeUserSubscriptionPrice;
      TextView nonPrimeUserSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (nonPrimeUserSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.nonPrimeUserTerms;
      TextView nonPrimeUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (nonPrimeUserTerms == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The nested bindings are passed in place
      // of the views found under header, loginCTA and nonPrimeUserSteps.
      return new ViewPrimeTabNonPrimeMemberBinding((ConstraintLayout) rootView,
          carouselPageIndicator, headerBinding, loginCTABinding, nestedScrollView,
          nonPrimeUserCarousel, nonPrimeUserSearchButton, nonPrimeUserStepsBinding,
          nonPrimeUserSubscriptionPrice, nonPrimeUserTerms, space);
    }
    // Reached only by a break. For example, if space is the only absent view, every earlier lookup
    // succeeds, id holds R.id.space, and the message ends with the full resource name of space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
