/*
 * Binds view_prime_header: a ConstraintLayout root with start and end Guidelines, a logo ImageView
 * and a title TextView. It can be inflated on its own, but the two prime tab bindings here also
 * call its bind on the view they find under R.id.header. A change to this layout's required
 * children or root type therefore affects those screens as well.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ViewPrimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines draw nothing, yet bind still requires both. Removing either one from the layout
   * makes every bind of this header throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView primeHeaderLogo;

  @NonNull
  public final TextView primeHeaderTitle;

  private ViewPrimeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView primeHeaderLogo, @NonNull TextView primeHeaderTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primeHeaderLogo = primeHeaderLogo;
    this.primeHeaderTitle = primeHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_prime_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run guidelineEnd, guidelineStart, primeHeaderLogo, primeHeaderTitle. The first
    // missing one stops the search and is the only id reported.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.primeHeaderLogo;
      ImageView primeHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeHeaderLogo == null) {
        break missingId;
      }

      id = R.id.primeHeaderTitle;
      TextView primeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeHeaderTitle == null) {
        break missingId;
      }

      // When this is reached through a tab binding's header, the view found under that id must be
      // this ConstraintLayout. Otherwise the ClassCastException surfaces from the tab's bind.
      return new ViewPrimeHeaderBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          primeHeaderLogo, primeHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
