/*
 * Wraps the prime-steps layout, exposing its ConstraintLayout root and seven TextViews: a title
 * and three number/text pairs. Both inflate overloads end in bind, which looks up each child by id
 * and calls the private constructor only once all seven are found. A failed lookup stops the
 * sequence and throws a NullPointerException carrying the missing id's resource name, so an
 * instance never holds a null view.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutPrimeStepsBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primeStepsFirstNumber;

  @NonNull
  public final TextView primeStepsFirstText;

  @NonNull
  public final TextView primeStepsSecondNumber;

  @NonNull
  public final TextView primeStepsSecondText;

  @NonNull
  public final TextView primeStepsThirdNumber;

  @NonNull
  public final TextView primeStepsThirdText;

  @NonNull
  public final TextView primeStepsTitle;

  private LayoutPrimeStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primeStepsFirstNumber, @NonNull TextView primeStepsFirstText,
      @NonNull TextView primeStepsSecondNumber, @NonNull TextView primeStepsSecondText,
      @NonNull TextView primeStepsThirdNumber, @NonNull TextView primeStepsThirdText,
      @NonNull TextView primeStepsTitle) {
    this.rootView = rootView;
    this.primeStepsFirstNumber = primeStepsFirstNumber;
    this.primeStepsFirstText = primeStepsFirstText;
    this.primeStepsSecondNumber = primeStepsSecondNumber;
    this.primeStepsSecondText = primeStepsSecondText;
    this.primeStepsThirdNumber = primeStepsThirdNumber;
    this.primeStepsThirdText = primeStepsThirdText;
    this.primeStepsTitle = primeStepsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container; the returned root is detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching is
    // left to the explicit addView below, and happens only when requested.
    View root = inflater.inflate(R.layout.layout_prime_steps, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeStepsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.primeStepsFirstNumber;
      // Lookups run in field order and stop at the first miss, so with both primeStepsSecondText
      // and primeStepsTitle absent the error names only primeStepsSecondText.
      TextView primeStepsFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsFirstNumber == null) {
        break missingId;
      }

      id = R.id.primeStepsFirstText;
      TextView primeStepsFirstText = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsFirstText == null) {
        break missingId;
      }

      id = R.id.primeStepsSecondNumber;
      TextView primeStepsSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsSecondNumber == null) {
        break missingId;
      }

      id = R.id.primeStepsSecondText;
      TextView primeStepsSecondText = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsSecondText == null) {
        break missingId;
      }

      id = R.id.primeStepsThirdNumber;
      TextView primeStepsThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsThirdNumber == null) {
        break missingId;
      }

      id = R.id.primeStepsThirdText;
      TextView primeStepsThirdText = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsThirdText == null) {
        break missingId;
      }

      id = R.id.primeStepsTitle;
      TextView primeStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeStepsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a ConstraintLayout, even if all
      // children were found.
      return new LayoutPrimeStepsBinding((ConstraintLayout) rootView, primeStepsFirstNumber,
          primeStepsFirstText, primeStepsSecondNumber, primeStepsSecondText, primeStepsThirdNumber,
          primeStepsThirdText, primeStepsTitle);
    }
    // id still holds the constant set just before the break; getResourceName gives it as
    // package:id/entry, and that string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
