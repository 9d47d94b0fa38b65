/*
 * Binds the enter-contact-flow fragment layout, a LinearLayout root containing six option rows,
 * each exposed as its own AccommodationEnterContactFlowItemBinding. bind finds each option view by
 * id in order from 1 to 6 and binds it as an item at once. Each row is therefore checked for its
 * own children before the next option is looked up. A missing option id ends in a
 * NullPointerException naming it. The root also serves as widgetContainer.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

@SuppressWarnings("PMD")
public final class AccommodationEnterContactFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option field is a nested item binding rather than a raw view; its getRoot is the option
   * view found under this root.
   */
  @NonNull
  public final AccommodationEnterContactFlowItemBinding option1;

  @NonNull
  public final AccommodationEnterContactFlowItemBinding option2;

  @NonNull
  public final AccommodationEnterContactFlowItemBinding option3;

  @NonNull
  public final AccommodationEnterContactFlowItemBinding option4;

  @NonNull
  public final AccommodationEnterContactFlowItemBinding option5;

  @NonNull
  public final AccommodationEnterContactFlowItemBinding option6;

  /**
   * Set to the root itself, so widgetContainer and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  private AccommodationEnterContactFlowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AccommodationEnterContactFlowItemBinding option1,
      @NonNull AccommodationEnterContactFlowItemBinding option2,
      @NonNull AccommodationEnterContactFlowItemBinding option3,
      @NonNull AccommodationEnterContactFlowItemBinding option4,
      @NonNull AccommodationEnterContactFlowItemBinding option5,
      @NonNull AccommodationEnterContactFlowItemBinding option6,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationEnterContactFlowFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccommodationEnterContactFlowFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is done separately, based on the
    // flag.
    View root = inflater.inflate(R.layout.accommodation_enter_contact_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccommodationEnterContactFlowFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.option1;
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      // Item bind runs right after each lookup and throws its own NullPointerException if the row
      // lacks a child. That error names the row's inner id and does not pass through the break
      // below. For example, an option1 without its text view fails here before option2 is looked
      // up.
      AccommodationEnterContactFlowItemBinding binding_option1 = AccommodationEnterContactFlowItemBinding.bind(option1);

      id = R.id.option2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      AccommodationEnterContactFlowItemBinding binding_option2 = AccommodationEnterContactFlowItemBinding.bind(option2);

      id = R.id.option3;
      View option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }
      AccommodationEnterContactFlowItemBinding binding_option3 = AccommodationEnterContactFlowItemBinding.bind(option3);

      id = R.id.option4;
      View option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }
      AccommodationEnterContactFlowItemBinding binding_option4 = AccommodationEnterContactFlowItemBinding.bind(option4);

      id = R.id.option5;
      View option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }
      AccommodationEnterContactFlowItemBinding binding_option5 = AccommodationEnterContactFlowItemBinding.bind(option5);

      id = R.id.option6;
      View option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }
      AccommodationEnterContactFlowItemBinding binding_option6 = AccommodationEnterContactFlowItemBinding.bind(option6);

      // The root is cast to LinearLayout; any other root type throws ClassCastException only after
      // all six options have been bound.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as widgetContainer.
      return new AccommodationEnterContactFlowFragmentBinding((LinearLayout) rootView,
          binding_option1, binding_option2, binding_option3, binding_option4, binding_option5,
          binding_option6, widgetContainer);
    }
    // id holds the option id tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
