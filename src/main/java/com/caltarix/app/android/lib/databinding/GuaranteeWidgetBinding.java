/*
 * Binds the guarantee_widget layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up sixteen required children in a fixed order, stops at the first
 * missing one, and calls the private constructor only after all are found. The root is held twice,
 * as rootView for getRoot and as merge; both refer to the same LinearLayoutCompat. Callers read
 * the public fields directly, and the binding keeps no other state.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class GuaranteeWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as merge, because both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final TextView cover;

  @NonNull
  public final View dividerBody;

  @NonNull
  public final View dividerBottom;

  /**
   * bind requires both guidelines by id like any other child, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideleft;

  @NonNull
  public final Guideline guideright;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  /**
   * Not found by id. bind fills this field by casting the root, so it never differs from
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat merge;

  @NonNull
  public final TextView perPassenger;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout widgetContainer;

  /**
   * Private so that instances come only from bind, after every view has been found. The arguments
   * follow the field order.
   */
  private GuaranteeWidgetBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button addButton,
      @NonNull LinearLayout benefitsContainer, @NonNull TextView cover, @NonNull View dividerBody,
      @NonNull View dividerBottom, @NonNull Guideline guideleft, @NonNull Guideline guideright,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull LinearLayoutCompat merge,
      @NonNull TextView perPassenger, @NonNull TextView price, @NonNull Button removeButton,
      @NonNull TextView termsAndConditions, @NonNull TextView title, @NonNull View view2,
      @NonNull ConstraintLayout widgetContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.benefitsContainer = benefitsContainer;
    this.cover = cover;
    this.dividerBody = dividerBody;
    this.dividerBottom = dividerBottom;
    this.guideleft = guideleft;
    this.guideright = guideright;
    this.header = header;
    this.icon = icon;
    this.merge = merge;
    this.perPassenger = perPassenger;
    this.price = price;
    this.removeButton = removeButton;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
    this.view2 = view2;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root get layout params from the parent
    // without being attached. The explicit addView below then attaches it, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.guarantee_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaranteeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource, and
    // the code after the block turns it into an error. Reaching the return inside means every
    // lookup succeeded.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.benefitsContainer;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider_body;
      View dividerBody = ViewBindings.findChildViewById(rootView, id);
      if (dividerBody == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.guideleft;
      Guideline guideleft = ViewBindings.findChildViewById(rootView, id);
      if (guideleft == null) {
        break missingId;
      }

      id = R.id.guideright;
      Guideline guideright = ViewBindings.findChildViewById(rootView, id);
      if (guideright == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because ViewBindings.findChildViewById looks
      // only among the root's descendants and would not match the root's own id.
      LinearLayoutCompat merge = (LinearLayoutCompat) rootView;

      id = R.id.per_passenger;
      TextView perPassenger = ViewBindings.findChildViewById(rootView, id);
      if (perPassenger == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.widget_container;
      ConstraintLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The root is cast a second time here. If the layout's root is not a LinearLayoutCompat, the
      // earlier cast for merge has already thrown ClassCastException.
      return new GuaranteeWidgetBinding((LinearLayoutCompat) rootView, addButton, benefitsContainer,
          cover, dividerBody, dividerBottom, guideleft, guideright, header, icon, merge,
          perPassenger, price, removeButton, termsAndConditions, title, view2, widgetContainer);
    }
    // Example: if every view through icon exists but per_passenger does not, id still holds
    // R.id.per_passenger. The message then ends with its full resource name, in the form
    // package:id/per_passenger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
