package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.prime.R;

/**
 * View binding for activity_prime_days_teaser.
 */
public final class ActivityPrimeDaysTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teaserPageRootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView brandTitleImageView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button skipButton;

  private ActivityPrimeDaysTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teaserPageRootView,
      @NonNull ImageView backgroundImageView,
      @NonNull ImageView brandTitleImageView,
      @NonNull TextView counterTextView,
      @NonNull TextView disclaimerTextView,
      @NonNull Button ctaButton,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.teaserPageRootView = teaserPageRootView;
    this.backgroundImageView = backgroundImageView;
    this.brandTitleImageView = brandTitleImageView;
    this.counterTextView = counterTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.ctaButton = ctaButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeDaysTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeDaysTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_days_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeDaysTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.brandTitleImageView;
      ImageView brandTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleImageView == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new ActivityPrimeDaysTeaserBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backgroundImageView, brandTitleImageView, counterTextView, disclaimerTextView, ctaButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
