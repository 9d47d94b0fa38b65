/*
 * Binds the credit_card_form_main layout. inflate creates the RelativeLayout-rooted tree and
 * passes it to bind, which resolves nineteen child views by id in a fixed order and stores them
 * with the root in one immutable holder. Callers reach the form's text inputs, card selector,
 * flip-card preview, save switch and continue button through public final fields. A missing child
 * stops binding with a NullPointerException naming the first absent id, so the layout and this
 * class must change together.
 */
package com.caltarix.credit_card_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.credit_card_form.R;
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView;
import com.ixvadex.material_drop_down_selector.MaterialDropdownSelector;

public final class CreditCardFormMainBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Editable card number field; its TextInputLayout is looked up separately in bind, and both must
   * exist for binding to succeed.
   */
  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  /**
   * Typed as the dropdown selector widget class; if the layout puts another type at this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialDropdownSelector cardSelector;

  /**
   * Guidelines are bound like any other view, so removing one from the layout breaks bind even if
   * no code reads it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText expirationDateEditText;

  @NonNull
  public final TextInputLayout expirationDateLayout;

  /**
   * FlipCardView from this module's presentation package, looked up the same way as the platform
   * widgets.
   */
  @NonNull
  public final FlipCardView flipCardView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Uses the platform android.widget.Switch; its label is a separate TextView bound right after
   * it.
   */
  @NonNull
  public final Switch saveSwitch;

  @NonNull
  public final TextView saveSwitchText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so any widget type at this id satisfies the binding.
   */
  @NonNull
  public final View topContainer;

  /**
   * Unlike the other three guidelines, held as View rather than Guideline, so Guideline methods
   * need a cast.
   */
  @NonNull
  public final View topGuideline;

  /**
   * Parameter order follows field order; with many parameters of the same type, any reordering
   * here must match the call in bind exactly.
   */
  private CreditCardFormMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText cardNumberEditText, @NonNull TextInputLayout cardNumberLayout,
      @NonNull MaterialDropdownSelector cardSelector, @NonNull Guideline centerGuideline,
      @NonNull Button continueButton, @NonNull TextInputEditText cvvEditText,
      @NonNull TextInputLayout cvvLayout, @NonNull TextInputEditText expirationDateEditText,
      @NonNull TextInputLayout expirationDateLayout, @NonNull FlipCardView flipCardView,
      @NonNull Guideline leftGuideline, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameLayout, @NonNull Guideline rightGuideline,
      @NonNull Switch saveSwitch, @NonNull TextView saveSwitchText,
      @NonNull NestedScrollView scrollView, @NonNull View topContainer,
      @NonNull View topGuideline) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.cardSelector = cardSelector;
    this.centerGuideline = centerGuideline;
    this.continueButton = continueButton;
    this.cvvEditText = cvvEditText;
    this.cvvLayout = cvvLayout;
    this.expirationDateEditText = expirationDateEditText;
    this.expirationDateLayout = expirationDateLayout;
    this.flipCardView = flipCardView;
    this.leftGuideline = leftGuideline;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.rightGuideline = rightGuideline;
    this.saveSwitch = saveSwitch;
    this.saveSwitchText = saveSwitchText;
    this.scrollView = scrollView;
    this.topContainer = topContainer;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardFormMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardFormMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, which bind then casts;
    // addView below does any attaching. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.credit_card_form_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardFormMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labelled block to the throw, while success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // Setting id before every lookup keeps the last attempted id available for the error
      // message.
      id = R.id.cardNumberEditText;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardSelector;
      MaterialDropdownSelector cardSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardSelector == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so when several views are missing the reported
      // one comes first in that order, e.g. continueButton before cvvEditText.
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.expirationDateEditText;
      TextInputEditText expirationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateEditText == null) {
        break missingId;
      }

      id = R.id.expirationDateLayout;
      TextInputLayout expirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLayout == null) {
        break missingId;
      }

      id = R.id.flipCardView;
      FlipCardView flipCardView = ViewBindings.findChildViewById(rootView, id);
      if (flipCardView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.saveSwitch;
      Switch saveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitch == null) {
        break missingId;
      }

      id = R.id.saveSwitchText;
      TextView saveSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitchText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Last lookup; once it passes, all nineteen children are non-null, matching the @NonNull
      // fields.
      id = R.id.topGuideline;
      View topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's top element changes
      // type.
      return new CreditCardFormMainBinding((RelativeLayout) rootView, cardNumberEditText,
          cardNumberLayout, cardSelector, centerGuideline, continueButton, cvvEditText, cvvLayout,
          expirationDateEditText, expirationDateLayout, flipCardView, leftGuideline, nameEditText,
          nameLayout, rightGuideline, saveSwitch, saveSwitchText, scrollView, topContainer,
          topGuideline);
    }
    // Converts the last assigned id to its package:type/entry resource name, e.g. one ending in
    // id/saveSwitch if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
