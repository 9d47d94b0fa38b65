/*
 * Binds one layout whose root is a RelativeLayout and holds two image children and two text
 * children found under it. inflate, with or without a parent, builds the tree and passes it to
 * bind. bind finds all four in a fixed order and constructs only when none is missing; otherwise
 * it throws, naming the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetInsuranceMandatoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView mandatoryInsuranceText;

  @NonNull
  public final TextView mandatoryInsuranceTitle;

  @NonNull
  public final ImageView nextImageview;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private WidgetInsuranceMandatoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImageview, @NonNull TextView mandatoryInsuranceText,
      @NonNull TextView mandatoryInsuranceTitle, @NonNull ImageView nextImageview) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.mandatoryInsuranceText = mandatoryInsuranceText;
    this.mandatoryInsuranceTitle = mandatoryInsuranceTitle;
    this.nextImageview = nextImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInsuranceMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInsuranceMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_insurance_mandatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInsuranceMandatoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters only for the error. With icon_imageview present and mandatory_insurance_text
    // absent, the last two are never searched and the message names mandatory_insurance_text.
    missingId: {
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.mandatory_insurance_text;
      // Each lookup is generic, so a child whose id matches but which is not a TextView throws
      // ClassCastException on assignment rather than breaking out.
      TextView mandatoryInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryInsuranceText == null) {
        break missingId;
      }

      id = R.id.mandatory_insurance_title;
      TextView mandatoryInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.next_imageview;
      ImageView nextImageview = ViewBindings.findChildViewById(rootView, id);
      if (nextImageview == null) {
        break missingId;
      }

      return new WidgetInsuranceMandatoryBinding((RelativeLayout) rootView, iconImageview,
          mandatoryInsuranceText, mandatoryInsuranceTitle, nextImageview);
    }
    // Reached only by a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
