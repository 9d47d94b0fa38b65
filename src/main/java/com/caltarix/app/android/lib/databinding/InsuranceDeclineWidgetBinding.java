/*
 * Binds the tree inflated from R.layout.insurance_decline_widget: a LinearLayout root plus six
 * children, namely two LinearLayout containers, three TextViews and a Button. The children are
 * resolved once by ID and kept in final public fields. inflate builds the tree and passes it to
 * bind. bind checks the six IDs in a fixed order and either returns a complete instance or throws
 * before any instance exists, so a caller never holds a binding with a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class InsuranceDeclineWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final LinearLayout rejectConfirmationDescription;

  @NonNull
  public final TextView rejectConfirmationTitle;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView title;

  private InsuranceDeclineWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout expandedContent,
      @NonNull LinearLayout rejectConfirmationDescription, @NonNull TextView rejectConfirmationTitle,
      @NonNull Button selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.expandedContent = expandedContent;
    this.rejectConfirmationDescription = rejectConfirmationDescription;
    this.rejectConfirmationTitle = rejectConfirmationTitle;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDeclineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDeclineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive the root's layout params; the root is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.insurance_decline_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDeclineWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in the order description, expandedContent, rejectConfirmationDescription,
      // rejectConfirmationTitle, selectButton, title. If both expandedContent and title are
      // missing, id still holds R.id.expandedContent when the block is left, so only that name
      // appears in the message.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandedContent;
      LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.rejectConfirmationDescription;
      LinearLayout rejectConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (rejectConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.rejectConfirmationTitle;
      TextView rejectConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.selectButton;
      // The result is cast to Button on assignment; a view under this ID that is not a Button or a
      // subclass of it throws ClassCastException here.
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments go in the constructor's positional order; the three TextViews share a type, so
      // swapping two of them would still compile but wire the wrong views.
      return new InsuranceDeclineWidgetBinding((LinearLayout) rootView, description,
          expandedContent, rejectConfirmationDescription, rejectConfirmationTitle, selectButton,
          title);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
