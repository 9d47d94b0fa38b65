/*
 * Binds the baggage card layout's views to typed fields, so callers reach them without repeated
 * lookups. Either inflate variant inflates R.layout.widget_baggage_purchase_card and hands the
 * root to bind. bind resolves every required child by id and builds the immutable holder, and it
 * can also be called directly on a view that is already inflated. The root must be a LinearLayout,
 * and that one object is stored both as rootView and as baggageMainLayout.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

public final class WidgetBaggagePurchaseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baggageMainLayout;

  @NonNull
  public final Button buttonAddBags;

  @NonNull
  public final ImageView imageBaggage;

  @NonNull
  public final TextView textAddBagDescription;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private WidgetBaggagePurchaseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baggageMainLayout, @NonNull Button buttonAddBags,
      @NonNull ImageView imageBaggage, @NonNull TextView textAddBagDescription,
      @NonNull TextView textMessage, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.baggageMainLayout = baggageMainLayout;
    this.buttonAddBags = buttonAddBags;
    this.imageBaggage = imageBaggage;
    this.textAddBagDescription = textAddBagDescription;
    this.textMessage = textMessage;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaggagePurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBaggagePurchaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens on the next lines only when it is requested, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.widget_baggage_purchase_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaggagePurchaseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field rather than a looked-up child, so this cast throws
      // ClassCastException if the layout's root is any other view type.
      LinearLayout baggageMainLayout = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the view that was
      // not found. Lookups run in this order, and the first missing view is the one reported.
      id = R.id.buttonAddBags;
      Button buttonAddBags = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBags == null) {
        break missingId;
      }

      id = R.id.imageBaggage;
      ImageView imageBaggage = ViewBindings.findChildViewById(rootView, id);
      if (imageBaggage == null) {
        break missingId;
      }

      id = R.id.textAddBagDescription;
      TextView textAddBagDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAddBagDescription == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new WidgetBaggagePurchaseCardBinding((LinearLayout) rootView, baggageMainLayout,
          buttonAddBags, imageBaggage, textAddBagDescription, textMessage, textSubTitle, textTitle);
    }
    // For example, if imageBaggage is absent, the break leaves id at R.id.imageBaggage, and that
    // id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
