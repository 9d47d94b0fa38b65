package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.prime.R;
import com.caltarix.ui.widgets.CirclePageIndicator;
import com.caltarix.ui.widgets.NormalizedStatusBarView;

/**
 * View binding for activity_prime_on_boarding_benefits.
 */
public final class ActivityPrimeOnBoardingBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalizedStatusBarView statusBar;

  @NonNull
  public final LottieAnimationView onBoardingBackground;

  @NonNull
  public final ViewPager primeCarouselView;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final Button setUpAccountButton;

  private ActivityPrimeOnBoardingBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalizedStatusBarView statusBar,
      @NonNull LottieAnimationView onBoardingBackground,
      @NonNull ViewPager primeCarouselView,
      @NonNull CirclePageIndicator circlePageIndicator,
      @NonNull Button setUpAccountButton) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.onBoardingBackground = onBoardingBackground;
    this.primeCarouselView = primeCarouselView;
    this.circlePageIndicator = circlePageIndicator;
    this.setUpAccountButton = setUpAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeOnBoardingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeOnBoardingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_on_boarding_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeOnBoardingBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusBar;
      NormalizedStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.onBoardingBackground;
      LottieAnimationView onBoardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingBackground == null) {
        break missingId;
      }

      id = R.id.primeCarouselView;
      ViewPager primeCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (primeCarouselView == null) {
        break missingId;
      }

      id = R.id.circlePageIndicator;
      CirclePageIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.setUpAccountButton;
      Button setUpAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (setUpAccountButton == null) {
        break missingId;
      }

      return new ActivityPrimeOnBoardingBenefitsBinding((ConstraintLayout) rootView, statusBar, onBoardingBackground, primeCarouselView, circlePageIndicator, setUpAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
