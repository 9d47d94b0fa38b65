package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.travelpass.R;
import com.caltarix.travelpass.presentation.view.TravelPassSettingsTooltipView;

/**
 * View binding for layout_travelpass_settings_label, a <merge> layout bound inside its parent.
 */
public final class LayoutTravelpassSettingsLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TravelPassSettingsTooltipView labelTooltip;

  private LayoutTravelpassSettingsLabelBinding(@NonNull View rootView,
      @NonNull TextView labelName,
      @NonNull TravelPassSettingsTooltipView labelTooltip) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.labelTooltip = labelTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelpassSettingsLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_travelpass_settings_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTravelpassSettingsLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelTooltip;
      TravelPassSettingsTooltipView labelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltip == null) {
        break missingId;
      }

      return new LayoutTravelpassSettingsLabelBinding(rootView, labelName, labelTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
