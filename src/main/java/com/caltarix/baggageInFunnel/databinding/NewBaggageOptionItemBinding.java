/*
 * Exposes typed references to two text views and two guidelines of an item layout whose content is
 * inflated straight into a caller-supplied parent. inflate attaches that content to parent and
 * then binds parent itself, so getRoot returns the parent rather than a newly created view. bind
 * looks up the four children in order and throws, naming the first one that is absent.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.baggageInFunnel.R;

public final class NewBaggageOptionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baggageDescription;

  @NonNull
  public final TextView baggagePrice;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  private NewBaggageOptionItemBinding(@NonNull View rootView, @NonNull TextView baggageDescription,
      @NonNull TextView baggagePrice, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.baggageDescription = baggageDescription;
    this.baggagePrice = baggagePrice;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBaggageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so this check makes a null parent fail
    // at once, with the parameter name as message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so the children end up
    // inside parent; that is why bind is given parent rather than a separate root.
    inflater.inflate(R.layout.new_baggage_option_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NewBaggageOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if both text views exist but end_guideline
    // does not, the break leaves id at R.id.end_guideline and the exception names that resource.
    missingId: {
      id = R.id.baggage_description;
      TextView baggageDescription = ViewBindings.findChildViewById(rootView, id);
      if (baggageDescription == null) {
        break missingId;
      }

      id = R.id.baggage_price;
      TextView baggagePrice = ViewBindings.findChildViewById(rootView, id);
      if (baggagePrice == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new NewBaggageOptionItemBinding(rootView, baggageDescription, baggagePrice, endGuideline,
          startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
