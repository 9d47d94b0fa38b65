/*
 * Holds references to the views of the fragment_prime_animation layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands the root to bind, which checks that each
 * required child id is present and throws naming the first one absent; otherwise the private
 * constructor stores the references. primeAnimationLayout is the root itself, not a child.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.prime.R;

public final class FragmentPrimeAnimationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout primeAnimationLayout;

  @NonNull
  public final LottieAnimationView primeLogoAnimation;

  @NonNull
  public final ImageView primeSplashDiamondLogo;

  @NonNull
  public final TextView primeSplashLeftText;

  @NonNull
  public final TextView primeSplashRightText;

  /**
   * A ConstraintLayout Group, so changing its visibility changes that of every view it references
   * in the layout.
   */
  @NonNull
  public final Group textViewsGroup;

  private FragmentPrimeAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout primeAnimationLayout,
      @NonNull LottieAnimationView primeLogoAnimation,
      @NonNull ImageView primeSplashDiamondLogo, @NonNull TextView primeSplashLeftText,
      @NonNull TextView primeSplashRightText, @NonNull Group textViewsGroup) {
    this.rootView = rootView;
    this.primeAnimationLayout = primeAnimationLayout;
    this.primeLogoAnimation = primeLogoAnimation;
    this.primeSplashDiamondLogo = primeSplashDiamondLogo;
    this.primeSplashLeftText = primeSplashLeftText;
    this.primeSplashRightText = primeSplashRightText;
    this.textViewsGroup = textViewsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not parent, is returned; it is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails this cast with a
      // ClassCastException before any missing id could be reported.
      ConstraintLayout primeAnimationLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves id naming the view that was not
      // found.
      id = R.id.primeLogoAnimation;
      LottieAnimationView primeLogoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (primeLogoAnimation == null) {
        break missingId;
      }

      id = R.id.primeSplashDiamondLogo;
      ImageView primeSplashDiamondLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeSplashDiamondLogo == null) {
        break missingId;
      }

      id = R.id.primeSplashLeftText;
      TextView primeSplashLeftText = ViewBindings.findChildViewById(rootView, id);
      if (primeSplashLeftText == null) {
        break missingId;
      }

      id = R.id.primeSplashRightText;
      TextView primeSplashRightText = ViewBindings.findChildViewById(rootView, id);
      if (primeSplashRightText == null) {
        break missingId;
      }

      id = R.id.textViewsGroup;
      Group textViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewsGroup == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed both as rootView and as
      // primeAnimationLayout.
      return new FragmentPrimeAnimationBinding((ConstraintLayout) rootView, primeAnimationLayout,
          primeLogoAnimation, primeSplashDiamondLogo, primeSplashLeftText, primeSplashRightText,
          textViewsGroup);
    }
    // Example: if primeSplashRightText is absent, the block ends with id equal to
    // R.id.primeSplashRightText, textViewsGroup is never looked up, and the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
