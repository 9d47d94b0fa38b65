/*
 * Binds the prime benefits funnel screen. It is a ScrollView root containing two guidelines, an
 * included header, a carousel pager with a page indicator, a subscribe button and description
 * text, a terms and conditions text and a Space. inflate builds the tree, and bind resolves each
 * part by id in a fixed order. bind returns an instance only when every lookup succeeds and
 * otherwise throws with the first missing id. The included header is held as its own
 * ViewPrimeHeaderBinding rather than as a plain view, so its inner views are reached through that
 * nested binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.prime.benefits.PrimeBenefitsCarouselView;
import com.caltarix.ui.widgets.CirclePageIndicator;

public final class FragmentPrimeBenefitsFunnelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nested binding for the included header, built in bind from the view found under
   * primeBenefitsFunnelHeader.
   */
  @NonNull
  public final ViewPrimeHeaderBinding primeBenefitsFunnelHeader;

  @NonNull
  public final CirclePageIndicator primeBenefitsFunnelIndicator;

  @NonNull
  public final PrimeBenefitsCarouselView primeBenefitsFunnelPager;

  @NonNull
  public final TextView primeBenefitsFunnelSubscribeButton;

  @NonNull
  public final TextView primeBenefitsFunnelSubscribeDescription;

  @NonNull
  public final TextView primeBenefitsFunnelTermsAndConditions;

  /**
   * Same ScrollView as the private rootView, set from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space space;

  private FragmentPrimeBenefitsFunnelBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ViewPrimeHeaderBinding primeBenefitsFunnelHeader,
      @NonNull CirclePageIndicator primeBenefitsFunnelIndicator,
      @NonNull PrimeBenefitsCarouselView primeBenefitsFunnelPager,
      @NonNull TextView primeBenefitsFunnelSubscribeButton,
      @NonNull TextView primeBenefitsFunnelSubscribeDescription,
      @NonNull TextView primeBenefitsFunnelTermsAndConditions, @NonNull ScrollView scrollView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primeBenefitsFunnelHeader = primeBenefitsFunnelHeader;
    this.primeBenefitsFunnelIndicator = primeBenefitsFunnelIndicator;
    this.primeBenefitsFunnelPager = primeBenefitsFunnelPager;
    this.primeBenefitsFunnelSubscribeButton = primeBenefitsFunnelSubscribeButton;
    this.primeBenefitsFunnelSubscribeDescription = primeBenefitsFunnelSubscribeDescription;
    this.primeBenefitsFunnelTermsAndConditions = primeBenefitsFunnelTermsAndConditions;
    this.scrollView = scrollView;
    this.space = space;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeBenefitsFunnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeBenefitsFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the inflated root while attach stays false. The view
    // is added only below, when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime_benefits_funnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeBenefitsFunnelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.primeBenefitsFunnelHeader;
      // Fetched as a plain View because this step checks only that the id exists. Its inner views
      // are resolved next by ViewPrimeHeaderBinding.bind.
      View primeBenefitsFunnelHeader = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelHeader == null) {
        break missingId;
      }
      // The header's own bind runs before the indicator lookup. Any exception from that call
      // therefore propagates from here, ahead of the remaining lookups, and is not turned into
      // this method's missing-id message.
      ViewPrimeHeaderBinding binding_primeBenefitsFunnelHeader = ViewPrimeHeaderBinding.bind(primeBenefitsFunnelHeader);

      id = R.id.primeBenefitsFunnelIndicator;
      CirclePageIndicator primeBenefitsFunnelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelIndicator == null) {
        break missingId;
      }

      id = R.id.primeBenefitsFunnelPager;
      PrimeBenefitsCarouselView primeBenefitsFunnelPager = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelPager == null) {
        break missingId;
      }

      id = R.id.primeBenefitsFunnelSubscribeButton;
      TextView primeBenefitsFunnelSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelSubscribeButton == null) {
        break missingId;
      }

      id = R.id.primeBenefitsFunnelSubscribeDescription;
      TextView primeBenefitsFunnelSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.primeBenefitsFunnelTermsAndConditions;
      TextView primeBenefitsFunnelTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (primeBenefitsFunnelTermsAndConditions == null) {
        break missingId;
      }

      // The root itself becomes the scrollView field. The cast cannot break out of the block, so
      // the next failing lookup still reports its own id.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new FragmentPrimeBenefitsFunnelBinding((ScrollView) rootView, guidelineEnd,
          guidelineStart, binding_primeBenefitsFunnelHeader, primeBenefitsFunnelIndicator,
          primeBenefitsFunnelPager, primeBenefitsFunnelSubscribeButton,
          primeBenefitsFunnelSubscribeDescription, primeBenefitsFunnelTermsAndConditions,
          scrollView, space);
    }
    // For example, if the guidelines, header, indicator and pager are found but
    // primeBenefitsFunnelSubscribeButton is not, id still holds that button's id. The message
    // names it, and the description, terms, and space lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
