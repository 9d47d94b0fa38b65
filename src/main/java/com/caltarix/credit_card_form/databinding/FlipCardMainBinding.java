/*
 * Binds the container layout that holds three card variants: amex, default and unknown. Each
 * variant is a FrameLayout. The default and unknown variants also have a background view and
 * nested front and back bindings; the amex variant has only a nested front binding. bind finds
 * each child by id and passes nested layouts to their own bind methods. inflate places the layout
 * directly into a caller-supplied parent and binds that parent, so the parent becomes this
 * binding's root.
 */
package com.caltarix.credit_card_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.credit_card_form.R;

public final class FlipCardMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout amexCreditCard;

  /**
   * Unlike the other two groups, amex has a front binding only: there is no back or background
   * field for it.
   */
  @NonNull
  public final AmexFlipCardFrontBinding amexCreditCardFront;

  @NonNull
  public final FrameLayout defaultCreditCard;

  @NonNull
  public final FlipCardBackBinding defaultCreditCardBack;

  @NonNull
  public final View defaultCreditCardBackground;

  @NonNull
  public final FlipCardFrontBinding defaultCreditCardFront;

  @NonNull
  public final FrameLayout unknownCreditCard;

  @NonNull
  public final UnknownFlipCardBackBinding unknownCreditCardBack;

  @NonNull
  public final View unknownCreditCardBackground;

  @NonNull
  public final UnknownFlipCardFrontBinding unknownCreditCardFront;

  private FlipCardMainBinding(@NonNull View rootView, @NonNull FrameLayout amexCreditCard,
      @NonNull AmexFlipCardFrontBinding amexCreditCardFront,
      @NonNull FrameLayout defaultCreditCard, @NonNull FlipCardBackBinding defaultCreditCardBack,
      @NonNull View defaultCreditCardBackground,
      @NonNull FlipCardFrontBinding defaultCreditCardFront, @NonNull FrameLayout unknownCreditCard,
      @NonNull UnknownFlipCardBackBinding unknownCreditCardBack,
      @NonNull View unknownCreditCardBackground,
      @NonNull UnknownFlipCardFrontBinding unknownCreditCardFront) {
    this.rootView = rootView;
    this.amexCreditCard = amexCreditCard;
    this.amexCreditCardFront = amexCreditCardFront;
    this.defaultCreditCard = defaultCreditCard;
    this.defaultCreditCardBack = defaultCreditCardBack;
    this.defaultCreditCardBackground = defaultCreditCardBackground;
    this.defaultCreditCardFront = defaultCreditCardFront;
    this.unknownCreditCard = unknownCreditCard;
    this.unknownCreditCardBack = unknownCreditCardBack;
    this.unknownCreditCardBackground = unknownCreditCardBackground;
    this.unknownCreditCardFront = unknownCreditCardFront;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check, because the NonNull annotation alone does not stop a null argument; it fails
    // fast with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and the binding is built from parent
    // itself, not from the view that inflate returns. Child lookups then search the parent's whole
    // subtree.
    inflater.inflate(R.layout.flip_card_main, parent);
    return bind(parent);
  }

  @NonNull
  public static FlipCardMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amexCreditCard;
      FrameLayout amexCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditCard == null) {
        break missingId;
      }

      id = R.id.amexCreditCardFront;
      // Looked up as a plain View and then passed to the nested bind. If that bind finds a
      // grandchild missing, it throws its own exception before any later sibling here is checked.
      View amexCreditCardFront = ViewBindings.findChildViewById(rootView, id);
      if (amexCreditCardFront == null) {
        break missingId;
      }
      // The nested binding is built immediately, so a fault in the amex front surfaces before
      // defaultCreditCard is even looked up.
      AmexFlipCardFrontBinding binding_amexCreditCardFront = AmexFlipCardFrontBinding.bind(amexCreditCardFront);

      id = R.id.defaultCreditCard;
      FrameLayout defaultCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (defaultCreditCard == null) {
        break missingId;
      }

      id = R.id.defaultCreditCardBack;
      View defaultCreditCardBack = ViewBindings.findChildViewById(rootView, id);
      if (defaultCreditCardBack == null) {
        break missingId;
      }
      // The back binding is bound before the background and front lookups, following the order of
      // the fields.
      FlipCardBackBinding binding_defaultCreditCardBack = FlipCardBackBinding.bind(defaultCreditCardBack);

      id = R.id.defaultCreditCardBackground;
      View defaultCreditCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (defaultCreditCardBackground == null) {
        break missingId;
      }

      id = R.id.defaultCreditCardFront;
      View defaultCreditCardFront = ViewBindings.findChildViewById(rootView, id);
      if (defaultCreditCardFront == null) {
        break missingId;
      }
      FlipCardFrontBinding binding_defaultCreditCardFront = FlipCardFrontBinding.bind(defaultCreditCardFront);

      id = R.id.unknownCreditCard;
      FrameLayout unknownCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCard == null) {
        break missingId;
      }

      id = R.id.unknownCreditCardBack;
      View unknownCreditCardBack = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCardBack == null) {
        break missingId;
      }
      // Like the default back binding, this must succeed before the unknown background and front
      // are looked up.
      UnknownFlipCardBackBinding binding_unknownCreditCardBack = UnknownFlipCardBackBinding.bind(unknownCreditCardBack);

      id = R.id.unknownCreditCardBackground;
      View unknownCreditCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCardBackground == null) {
        break missingId;
      }

      id = R.id.unknownCreditCardFront;
      View unknownCreditCardFront = ViewBindings.findChildViewById(rootView, id);
      if (unknownCreditCardFront == null) {
        break missingId;
      }
      UnknownFlipCardFrontBinding binding_unknownCreditCardFront = UnknownFlipCardFrontBinding.bind(unknownCreditCardFront);

      // rootView is passed uncast because this binding's root type is View.
      return new FlipCardMainBinding(rootView, amexCreditCard, binding_amexCreditCardFront,
          defaultCreditCard, binding_defaultCreditCardBack, defaultCreditCardBackground,
          binding_defaultCreditCardFront, unknownCreditCard, binding_unknownCreditCardBack,
          unknownCreditCardBackground, binding_unknownCreditCardFront);
    }
    // Reached only through a break for a direct child; e.g. a missing unknownCreditCardBackground
    // is reported by that name, while a missing nested grandchild is reported by the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
