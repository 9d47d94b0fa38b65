/*
 * Holds typed references to the eight views of the last-chance widget, all found by id under one
 * root view. inflate attaches the layout to a parent the caller supplies and then binds against
 * that same parent. bind looks up each required child in a fixed order. It either builds the
 * binding with every view found or throws, naming the first id that was absent. The private
 * constructor sets every field once, so a built binding never holds a null view.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltarix.prime.R;

import java.util.Objects;

public final class PrimeLastChanceWidgetViewBinding implements ViewBinding {
  /**
   * The view that bind searched. When the binding comes from inflate, this is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ConstraintLayout lastChanceCard;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView priceTagTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView textNewChip;

  @NonNull
  public final TextView titleTextView;

  private PrimeLastChanceWidgetViewBinding(@NonNull View rootView, @NonNull Button applyButton,
      @NonNull TextView contentTextView, @NonNull ConstraintLayout lastChanceCard,
      @NonNull MaterialCardView materialCardView, @NonNull TextView priceTagTextView,
      @NonNull TextView priceTextView, @NonNull TextView textNewChip,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentTextView = contentTextView;
    this.lastChanceCard = lastChanceCard;
    this.materialCardView = materialCardView;
    this.priceTagTextView = priceTagTextView;
    this.priceTextView = priceTextView;
    this.textNewChip = textNewChip;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLastChanceWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into parent and every lookup runs against it, so a null parent fails
    // here with the message "parent" rather than deeper in the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. Its return value is dropped because
    // bind searches parent directly.
    inflater.inflate(R.layout.prime_last_chance_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PrimeLastChanceWidgetViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and control leaves the labeled
    // block, the message below names that id.
    int id;
    // Each null check breaks out of this block on the first absent view, and the remaining lookups
    // are skipped. For example, if textNewChip is absent, id is R.id.textNewChip at the break and
    // titleTextView is never looked up.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.lastChanceCard;
      ConstraintLayout lastChanceCard = ViewBindings.findChildViewById(rootView, id);
      if (lastChanceCard == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.priceTagTextView;
      TextView priceTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.textNewChip;
      TextView textNewChip = ViewBindings.findChildViewById(rootView, id);
      if (textNewChip == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new PrimeLastChanceWidgetViewBinding(rootView, applyButton, contentTextView,
          lastChanceCard, materialCardView, priceTagTextView, priceTextView, textNewChip,
          titleTextView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message for the example above ends in "id/textNewChip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
