/*
 * Binds the open-ticket conditions layout, whose root is a NestedScrollView, to typed references
 * for its button, advantage icons and texts, headers, barrier, benefits container, dots and
 * separators. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * every child id in a fixed order and builds the binding only when all are found. If any is
 * missing, it throws a NullPointerException naming the first missing id. Callers then read the
 * public final fields or getRoot.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was found at bind time.
 */
public final class LayoutOpenTicketConditionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts it to NestedScrollView, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final Button acceptButton;
  @NonNull
  public final ImageView advantage1;
  @NonNull
  public final TextView advantage1Description;
  @NonNull
  public final ImageView advantage2;
  @NonNull
  public final TextView advantage2Description;
  @NonNull
  public final ImageView advantage3;
  @NonNull
  public final TextView advantage3Description;
  /**
   * A ConstraintLayout Barrier, looked up like any other child even though it draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final ConstraintLayout benefits;
  @NonNull
  public final TextView consentRefundDescription1;
  @NonNull
  public final TextView consentRefundDescription2;
  @NonNull
  public final TextView descriptionHow1;
  @NonNull
  public final TextView descriptionHow2;
  @NonNull
  public final TextView descriptionWhat;
  @NonNull
  public final ImageView dot1;
  @NonNull
  public final ImageView dot2;
  @NonNull
  public final TextView headerAdvantages;
  @NonNull
  public final TextView headerHow;
  @NonNull
  public final TextView headerRefund;
  @NonNull
  public final TextView headerWhat;
  @NonNull
  public final ImageView present;
  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;
  @NonNull
  public final View separator2;

  /**
   * Stores each argument unchanged and checks nothing, relying on bind to pass only non-null
   * views.
   */
  private LayoutOpenTicketConditionsBinding(@NonNull NestedScrollView rootView, @NonNull Button acceptButton, @NonNull ImageView advantage1, @NonNull TextView advantage1Description, @NonNull ImageView advantage2, @NonNull TextView advantage2Description, @NonNull ImageView advantage3, @NonNull TextView advantage3Description, @NonNull Barrier barrier, @NonNull ConstraintLayout benefits, @NonNull TextView consentRefundDescription1, @NonNull TextView consentRefundDescription2, @NonNull TextView descriptionHow1, @NonNull TextView descriptionHow2, @NonNull TextView descriptionWhat, @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull TextView headerAdvantages, @NonNull TextView headerHow, @NonNull TextView headerRefund, @NonNull TextView headerWhat, @NonNull ImageView present, @NonNull View separator, @NonNull View separator2) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.advantage1 = advantage1;
    this.advantage1Description = advantage1Description;
    this.advantage2 = advantage2;
    this.advantage2Description = advantage2Description;
    this.advantage3 = advantage3;
    this.advantage3Description = advantage3Description;
    this.barrier = barrier;
    this.benefits = benefits;
    this.consentRefundDescription1 = consentRefundDescription1;
    this.consentRefundDescription2 = consentRefundDescription2;
    this.descriptionHow1 = descriptionHow1;
    this.descriptionHow2 = descriptionHow2;
    this.descriptionWhat = descriptionWhat;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.headerAdvantages = headerAdvantages;
    this.headerHow = headerHow;
    this.headerRefund = headerRefund;
    this.headerWhat = headerWhat;
    this.present = present;
    this.separator = separator;
    this.separator2 = separator2;
  }

  /**
   * Returns the root held since construction, the same view that was handed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static LayoutOpenTicketConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutOpenTicketConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. parent is still passed so the root's layout params are created from it.
    View root = inflater.inflate(R.layout.layout_open_ticket_conditions, parent, false);
    // Attaching here, after inflation, adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown after the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Walks 23 child ids in declaration order. The first id whose view is absent stops the walk and
   * is reported, and later ids are not checked. For example, if only dot2 is missing, acceptButton
   * through dot1 resolve and id holds R.id.dot2 when the block is left. The exception message then
   * ends with that id's full resource name in package:type/entry form.
   */
  @NonNull
  public static LayoutOpenTicketConditionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after the break.
    int id;
    // Each lookup leaves the block on a missing view so the failing id can be reported.
    missingId: {
      id = R.id.acceptButton;
      // The generic argument types the result, so a view of another class under this id fails with
      // ClassCastException at assignment.
      Button acceptButton = ViewBindings.<Button>findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.advantage1;
      ImageView advantage1 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (advantage1 == null) {
        break missingId;
      }

      id = R.id.advantage1_description;
      TextView advantage1Description = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (advantage1Description == null) {
        break missingId;
      }

      id = R.id.advantage2;
      ImageView advantage2 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (advantage2 == null) {
        break missingId;
      }

      id = R.id.advantage2_description;
      TextView advantage2Description = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (advantage2Description == null) {
        break missingId;
      }

      id = R.id.advantage3;
      ImageView advantage3 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (advantage3 == null) {
        break missingId;
      }

      id = R.id.advantage3_description;
      TextView advantage3Description = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (advantage3Description == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.<Barrier>findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.benefits;
      ConstraintLayout benefits = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.consent_refund_description_1;
      TextView consentRefundDescription1 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (consentRefundDescription1 == null) {
        break missingId;
      }

      id = R.id.consent_refund_description_2;
      TextView consentRefundDescription2 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (consentRefundDescription2 == null) {
        break missingId;
      }

      id = R.id.description_how1;
      TextView descriptionHow1 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (descriptionHow1 == null) {
        break missingId;
      }

      id = R.id.description_how2;
      TextView descriptionHow2 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (descriptionHow2 == null) {
        break missingId;
      }

      id = R.id.description_what;
      TextView descriptionWhat = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (descriptionWhat == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.header_advantages;
      TextView headerAdvantages = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (headerAdvantages == null) {
        break missingId;
      }

      id = R.id.header_how;
      TextView headerHow = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (headerHow == null) {
        break missingId;
      }

      id = R.id.header_refund;
      TextView headerRefund = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (headerRefund == null) {
        break missingId;
      }

      id = R.id.header_what;
      TextView headerWhat = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (headerWhat == null) {
        break missingId;
      }

      id = R.id.present;
      ImageView present = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.separator;
      // No type argument is given, so any View subclass under this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast assumes the layout root is a
      // NestedScrollView.
      return new LayoutOpenTicketConditionsBinding((NestedScrollView)rootView, acceptButton, advantage1, advantage1Description, advantage2, advantage2Description, advantage3, advantage3Description, barrier, benefits, consentRefundDescription1, consentRefundDescription2, descriptionHow1, descriptionHow2, descriptionWhat, dot1, dot2, headerAdvantages, headerHow, headerRefund, headerWhat, present, separator, separator2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
