/*
 * Binds the views of a header layout, rooted in a ConstraintLayout, to typed final fields so
 * callers reach them without repeated lookups. inflate creates the layout and passes its root to
 * bind; callers that already hold an inflated root, such as AddBagsPrimeInFunnelFragmentBinding
 * for its included header, call bind directly. bind looks up seven children by id in a fixed order
 * and either constructs the holder or throws, naming the first id it could not find. The
 * constructor only stores references, so every field points into the one view tree given to bind.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class AddBagsInFunnelFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainContainer;

  @NonNull
  public final FrameLayout frameLayoutDummyToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutUpTo;

  @NonNull
  public final TextView textViewBaggagePercentage;

  @NonNull
  public final TextView textViewBaggageTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeaderTitle;

  private AddBagsInFunnelFragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMainContainer,
      @NonNull FrameLayout frameLayoutDummyToolbar, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayoutUpTo, @NonNull TextView textViewBaggagePercentage,
      @NonNull TextView textViewBaggageTitle, @NonNull TextView textViewDescription,
      @NonNull TextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.constraintLayoutMainContainer = constraintLayoutMainContainer;
    this.frameLayoutDummyToolbar = frameLayoutDummyToolbar;
    this.imageView = imageView;
    this.linearLayoutUpTo = linearLayoutUpTo;
    this.textViewBaggagePercentage = textViewBaggagePercentage;
    this.textViewBaggageTitle = textViewBaggageTitle;
    this.textViewDescription = textViewDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBagsInFunnelFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBagsInFunnelFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_bags_in_funnel_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBagsInFunnelFragmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root is cast without an id check, so a root of any other type fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout constraintLayoutMainContainer = (ConstraintLayout) rootView;

      id = R.id.frameLayoutDummyToolbar;
      FrameLayout frameLayoutDummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDummyToolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpTo;
      LinearLayout linearLayoutUpTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpTo == null) {
        break missingId;
      }

      id = R.id.textViewBaggagePercentage;
      TextView textViewBaggagePercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaggagePercentage == null) {
        break missingId;
      }

      id = R.id.textViewBaggageTitle;
      TextView textViewBaggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaggageTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps every @NonNull field
      // true.
      return new AddBagsInFunnelFragmentHeaderBinding((ConstraintLayout) rootView,
          constraintLayoutMainContainer, frameLayoutDummyToolbar, imageView, linearLayoutUpTo,
          textViewBaggagePercentage, textViewBaggageTitle, textViewDescription, textViewHeaderTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup failed. Example: if
    // textViewBaggageTitle is absent, the first four child lookups succeed, id is
    // R.id.textViewBaggageTitle, and the message ends with that id's full resource name, of the
    // form package:id/entry. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
