/*
 * Holds references to the three required child views of the fragment_prime_extension_loading
 * layout under its ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which looks up each required id in turn. bind either stores the views through the private
 * constructor or throws naming the first id not found.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class FragmentPrimeExtensionLoadingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primeExtensionLoadingText;

  @NonNull
  public final ProgressBar primeExtensionProgressBar;

  @NonNull
  public final ImageView primeLogo;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private FragmentPrimeExtensionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primeExtensionLoadingText, @NonNull ProgressBar primeExtensionProgressBar,
      @NonNull ImageView primeLogo) {
    this.rootView = rootView;
    this.primeExtensionLoadingText = primeExtensionLoadingText;
    this.primeExtensionProgressBar = primeExtensionProgressBar;
    this.primeLogo = primeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeExtensionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeExtensionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind casts; attaching,
    // when asked, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime_extension_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeExtensionLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, id still holds the id being searched, and the break skips the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.primeExtensionLoadingText;
      TextView primeExtensionLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (primeExtensionLoadingText == null) {
        break missingId;
      }

      id = R.id.primeExtensionProgressBar;
      ProgressBar primeExtensionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (primeExtensionProgressBar == null) {
        break missingId;
      }

      id = R.id.primeLogo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPrimeExtensionLoadingBinding((ConstraintLayout) rootView,
          primeExtensionLoadingText, primeExtensionProgressBar, primeLogo);
    }
    // For example, a layout lacking primeLogo leaves id equal to R.id.primeLogo, whose resource
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
