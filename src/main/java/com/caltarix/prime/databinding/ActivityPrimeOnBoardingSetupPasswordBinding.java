/*
 * Wraps the views of the set-up-password onboarding layout in typed, non-null fields so callers
 * reach each view without their own lookups. Both inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind looks up twelve child views by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. Callers that already have an inflated root can call bind directly, and getRoot returns
 * that same root object.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.prime.R;
import com.caltarix.ui.widgets.NormalizedStatusBarView;

public final class ActivityPrimeOnBoardingSetupPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are looked up and held like every other view, so the layout must declare them
   * or bind fails, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar primeOnBoardingSetupPasswordActionBar;

  @NonNull
  public final Button primeOnBoardingSetupPasswordCta;

  @NonNull
  public final TextView primeOnBoardingSetupPasswordDescription;

  @NonNull
  public final TextView primeOnBoardingSetupPasswordEmail;

  @NonNull
  public final ImageView primeOnBoardingSetupPasswordEmailIcon;

  @NonNull
  public final TextInputEditText primeOnBoardingSetupPasswordInput;

  @NonNull
  public final TextInputLayout primeOnBoardingSetupPasswordInputLayout;

  @NonNull
  public final ImageView primeOnBoardingSetupPasswordLogo;

  @NonNull
  public final NormalizedStatusBarView primeOnBoardingSetupPasswordStatusBar;

  @NonNull
  public final TextView primeOnBoardingSetupPasswordTitle;

  private ActivityPrimeOnBoardingSetupPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Toolbar primeOnBoardingSetupPasswordActionBar,
      @NonNull Button primeOnBoardingSetupPasswordCta,
      @NonNull TextView primeOnBoardingSetupPasswordDescription,
      @NonNull TextView primeOnBoardingSetupPasswordEmail,
      @NonNull ImageView primeOnBoardingSetupPasswordEmailIcon,
      @NonNull TextInputEditText primeOnBoardingSetupPasswordInput,
      @NonNull TextInputLayout primeOnBoardingSetupPasswordInputLayout,
      @NonNull ImageView primeOnBoardingSetupPasswordLogo,
      @NonNull NormalizedStatusBarView primeOnBoardingSetupPasswordStatusBar,
      @NonNull TextView primeOnBoardingSetupPasswordTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primeOnBoardingSetupPasswordActionBar = primeOnBoardingSetupPasswordActionBar;
    this.primeOnBoardingSetupPasswordCta = primeOnBoardingSetupPasswordCta;
    this.primeOnBoardingSetupPasswordDescription = primeOnBoardingSetupPasswordDescription;
    this.primeOnBoardingSetupPasswordEmail = primeOnBoardingSetupPasswordEmail;
    this.primeOnBoardingSetupPasswordEmailIcon = primeOnBoardingSetupPasswordEmailIcon;
    this.primeOnBoardingSetupPasswordInput = primeOnBoardingSetupPasswordInput;
    this.primeOnBoardingSetupPasswordInputLayout = primeOnBoardingSetupPasswordInputLayout;
    this.primeOnBoardingSetupPasswordLogo = primeOnBoardingSetupPasswordLogo;
    this.primeOnBoardingSetupPasswordStatusBar = primeOnBoardingSetupPasswordStatusBar;
    this.primeOnBoardingSetupPasswordTitle = primeOnBoardingSetupPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityPrimeOnBoardingSetupPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityPrimeOnBoardingSetupPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than parent,
    // which is what bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_prime_on_boarding_setup_password, parent, false);
    // Attaching is done by hand after inflation, so the root handed to bind is the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the twelve ids has no matching view under rootView, and
   * ClassCastException if rootView itself is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityPrimeOnBoardingSetupPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, skipping the return so
    // control falls to the error path below; when every view is present the block always returns.
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById searches only the views under rootView, not rootView itself, and yields
      // null when none has the id.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordActionBar;
      Toolbar primeOnBoardingSetupPasswordActionBar = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordActionBar == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordCta;
      Button primeOnBoardingSetupPasswordCta = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordCta == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordDescription;
      TextView primeOnBoardingSetupPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordDescription == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordEmail;
      TextView primeOnBoardingSetupPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordEmail == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordEmailIcon;
      ImageView primeOnBoardingSetupPasswordEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordEmailIcon == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordInput;
      TextInputEditText primeOnBoardingSetupPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordInput == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordInputLayout;
      TextInputLayout primeOnBoardingSetupPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordLogo;
      ImageView primeOnBoardingSetupPasswordLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordLogo == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordStatusBar;
      NormalizedStatusBarView primeOnBoardingSetupPasswordStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordStatusBar == null) {
        break missingId;
      }

      id = R.id.primeOnBoardingSetupPasswordTitle;
      TextView primeOnBoardingSetupPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeOnBoardingSetupPasswordTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityPrimeOnBoardingSetupPasswordBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, primeOnBoardingSetupPasswordActionBar,
          primeOnBoardingSetupPasswordCta, primeOnBoardingSetupPasswordDescription,
          primeOnBoardingSetupPasswordEmail, primeOnBoardingSetupPasswordEmailIcon,
          primeOnBoardingSetupPasswordInput, primeOnBoardingSetupPasswordInputLayout,
          primeOnBoardingSetupPasswordLogo, primeOnBoardingSetupPasswordStatusBar,
          primeOnBoardingSetupPasswordTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is absent; for
    // example, a missing title reports the name of primeOnBoardingSetupPasswordTitle instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in field order, only the first missing id is reported even if several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
