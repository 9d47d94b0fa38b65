/*
 * Holds references to the button, icon, text and logo views of the
 * fragment_prime_extension_response layout under its ConstraintLayout root. inflate creates the
 * tree and hands its root to bind. bind checks the four ids in order, builds the binding through
 * the private constructor when all are found, and throws naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class FragmentPrimeExtensionResponseBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primeExtensionResponseButton;

  @NonNull
  public final ImageView primeExtensionResponseIcon;

  @NonNull
  public final TextView primeExtensionResponseText;

  /**
   * Looked up in this binding's own root, so it is a different view from the primeLogo of any
   * other binding inflated separately, even though the id matches.
   */
  @NonNull
  public final ImageView primeLogo;

  /**
   * Private; bind supplies only non-null views, matching the NonNull contracts on the fields.
   */
  private FragmentPrimeExtensionResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button primeExtensionResponseButton,
      @NonNull ImageView primeExtensionResponseIcon,
      @NonNull TextView primeExtensionResponseText, @NonNull ImageView primeLogo) {
    this.rootView = rootView;
    this.primeExtensionResponseButton = primeExtensionResponseButton;
    this.primeExtensionResponseIcon = primeExtensionResponseIcon;
    this.primeExtensionResponseText = primeExtensionResponseText;
    this.primeLogo = primeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeExtensionResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeExtensionResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; when attachToParent is true the root
    // is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_prime_extension_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeExtensionResponseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.primeExtensionResponseButton;
      // The result is assigned as a Button, so a view of another class under this id fails here
      // with a ClassCastException rather than a missing-view exception.
      Button primeExtensionResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (primeExtensionResponseButton == null) {
        break missingId;
      }

      id = R.id.primeExtensionResponseIcon;
      ImageView primeExtensionResponseIcon = ViewBindings.findChildViewById(rootView, id);
      if (primeExtensionResponseIcon == null) {
        break missingId;
      }

      id = R.id.primeExtensionResponseText;
      TextView primeExtensionResponseText = ViewBindings.findChildViewById(rootView, id);
      if (primeExtensionResponseText == null) {
        break missingId;
      }

      id = R.id.primeLogo;
      ImageView primeLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeLogo == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentPrimeExtensionResponseBinding((ConstraintLayout) rootView,
          primeExtensionResponseButton, primeExtensionResponseIcon, primeExtensionResponseText,
          primeLogo);
    }
    // Example: a layout without primeExtensionResponseIcon stops with id equal to
    // R.id.primeExtensionResponseIcon, the text and logo are never looked up, and that icon's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
